/*
 * The smoothing (kind 0) and brightness (kind 1) bars of SkinSmoothningActivity. When the user
 * lets go, the bar's value is stored, previewBitmap is rebuilt from the original picture with the
 * brightness raised, and it is smoothed through BitmapTask mode 2 when smoothing is on.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.SeekBar;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.SkinSmoothningActivity;

public final class SeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final SkinSmoothningActivity activity;
    public final int kind;

    public SeekBarListener(SkinSmoothningActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        if (kind == 0) {
            activity.smoothingValue = seekBar.getProgress() * 8;
        } else {
            activity.brightnessValue = seekBar.getProgress() / 5f;
        }
        activity.previewBitmap = brighten(BitmapFactory.decodeFile(activity.imagePath), activity.brightnessValue);
        if (activity.smoothingValue > 0) {
            ActivityUtils.showProgress(activity);
            new BitmapTask(new SkinSmoothParams(activity, activity.smoothingValue), 2).execute();
        } else {
            activity.imageView.setImageBitmap(activity.previewBitmap);
        }
    }

    /** Adds the brightness to each colour channel, capped at 255. */
    private static Bitmap brighten(Bitmap original, float brightness) {
        int w = original.getWidth();
        int h = original.getHeight();
        int[] pixels = new int[w * h];
        original.getPixels(pixels, 0, w, 0, 0, w, h);
        int add = Math.round(brightness);
        for (int i = 0; i < pixels.length; i++) {
            int c = pixels[i];
            int r = Math.min(255, ((c >> 16) & 0xff) + add);
            int g = Math.min(255, ((c >> 8) & 0xff) + add);
            int b = Math.min(255, (c & 0xff) + add);
            pixels[i] = (c & 0xff000000) | (r << 16) | (g << 8) | b;
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }
}
