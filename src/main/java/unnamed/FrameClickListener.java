/*
 * FrameActivity's buttons by kind: 0 closes the screen; 1 draws the framed picture, writes it to
 * the private file "tempImg" and to Pictures/<app_name>/Img<n>.jpg, then opens SavedImageActivity.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.media.MediaScannerConnection;
import android.os.Environment;
import android.view.View;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.FrameActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.SavedImageActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Random;

public final class FrameClickListener implements View.OnClickListener {
    public final FrameActivity activity;
    public final int kind;

    public FrameClickListener(FrameActivity frameActivity, int kind) {
        this.activity = frameActivity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        FrameActivity activity = this.activity;
        // Kind 0 only closes the screen, and every other kind saves.
        if (this.kind == 0) {
            activity.finish();
            return;
        }
        // The bitmap matches frameLayout's laid-out size. Drawing the layout onto it captures the
        // picture together with its frame overlay, and createBitmap throws if either size is 0.
        Bitmap bitmap = Bitmap.createBitmap(activity.frameLayout.getWidth(), activity.frameLayout.getHeight(), Bitmap.Config.ARGB_8888);
        activity.frameLayout.draw(new Canvas(bitmap));
        try {
            // The private copy uses quality 100. An exception is only printed, and the public copy
            // is still written.
            FileOutputStream privateOut = activity.openFileOutput("tempImg", Context.MODE_PRIVATE);
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, privateOut);
            privateOut.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        File myDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + activity.getResources().getString(R.string.app_name));
        if (!myDir.exists())
            myDir.mkdirs();
        // nextInt can be negative, which gives names such as "Img-42.jpg", and an equal name would
        // replace the file already there.
        File file = new File(myDir, "Img" + new Random().nextInt() + ImageCache.fileExtension);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The public copy uses quality 80, and try-with-resources closes the stream even when
            // writing fails.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
            out.flush();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The scan makes the new file visible to gallery apps. It runs whether or not the write
        // succeeded.
        MediaScannerConnection.scanFile(activity, new String[]{file.getAbsolutePath()}, null, null);
        // No extra is passed, and FrameActivity stays open beneath the new screen.
        activity.startActivity(new Intent(activity, SavedImageActivity.class));
    }
}
