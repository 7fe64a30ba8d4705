/*
 * Decodes pictures no larger than 2048 px a side and works out the size a bitmap gets when it is
 * fitted inside the screen. getInstance keeps one loader holding the screen size.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.DisplayMetrics;

public final class BitmapLoader {
    public static BitmapLoader instance;
    public final int screenWidth;
    public final int screenHeight;
    // The size measure() worked out last.
    public int width;
    public int height;

    public BitmapLoader(Context context) {
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        this.screenWidth = metrics.widthPixels;
        this.screenHeight = metrics.heightPixels;
    }

    public static BitmapLoader getInstance(Context context) {
        if (instance == null) {
            instance = new BitmapLoader(context);
        }
        return instance;
    }

    // Returns null when the file does not decode.
    public static Bitmap decodeFile(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while ((options.outWidth + sampleSize - 1) / sampleSize > 2048 || (options.outHeight + sampleSize - 1) / sampleSize > 2048) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        return BitmapFactory.decodeFile(path, options);
    }

    // Sets width and height to the bitmap's size fitted inside the screen, aspect kept, never enlarged.
    public void measure(Bitmap bitmap) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();
        float scale = Math.min(1f, Math.min((float) this.screenWidth / bitmapWidth, (float) this.screenHeight / bitmapHeight));
        this.width = Math.max(1, Math.round(bitmapWidth * scale));
        this.height = Math.max(1, Math.round(bitmapHeight * scale));
    }
}
