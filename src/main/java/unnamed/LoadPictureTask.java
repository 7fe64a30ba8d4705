/*
 * Which role runs is decided by whether activity is null: the Home constructor leaves it null, the
 * sticker constructor sets it, and all three callbacks branch on it. onPreExecute shows a progress
 * indicator, doInBackground returns whether the file decoded or whether any face was found, and
 * onPostExecute hides the indicator and acts on that result on the UI thread. In the sticker role,
 * ImageCache.entries is replaced on every run, and it is left empty when no face is found.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.PointF;
import android.media.FaceDetector;
import android.os.AsyncTask;
import android.util.SparseArray;
import android.widget.Toast;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.HomeActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StickerOperationActivity;

/**
 * Two roles. For Home: checks in the background that the picked picture decodes, then starts the
 * intent with it as "picture". For the sticker screen: finds the faces on the photo into
 * ImageCache.entries, then places the sticker on them, or at the default spot when there are none.
 */
public final class LoadPictureTask extends AsyncTask<Void, Void, Boolean> {
    public final HomeActivity home;
    public final Intent intent;
    public final StickerOperationActivity activity;
    public final String path;

    public LoadPictureTask(HomeActivity home, Intent intent, String path) {
        this.home = home;
        this.intent = intent;
        this.activity = null;
        this.path = path;
    }

    public LoadPictureTask(StickerOperationActivity activity, String path) {
        this.home = null;
        this.intent = null;
        this.activity = activity;
        this.path = path;
    }

    @Override
    public final void onPreExecute() {
        if (activity == null) {
            ActivityUtils.showProgress(home);
        } else {
            activity.loadingDialog.show();
        }
    }

    @Override
    public final Boolean doInBackground(Void... voids) {
        if (activity == null) {
            // Only success matters here, so the decoded bitmap is not kept.
            return BitmapLoader.decodeFile(path) != null;
        }
        // The detector wants an RGB_565 bitmap of even width.
        Bitmap photo = activity.mainBitmap;
        // The mask & ~1 clears the lowest bit, so a width of 1081 becomes 1080 and the last odd
        // column is dropped.
        Bitmap copy = Bitmap.createBitmap(photo.getWidth() & ~1, photo.getHeight(), Bitmap.Config.RGB_565);
        new Canvas(copy).drawBitmap(photo, 0, 0, null);
        // At most 10 faces are reported, and found counts how many slots were filled.
        FaceDetector.Face[] faces = new FaceDetector.Face[10];
        int found = new FaceDetector(copy.getWidth(), copy.getHeight(), faces.length).findFaces(copy, faces);
        SparseArray<StickerPlacement> entries = new SparseArray<>();
        for (int i = 0; i < found; i++) {
            PointF center = new PointF();
            faces[i].getMidPoint(center);
            float eyes = faces[i].eyesDistance();
            // The two sizes are 2 and 2.5 times the eye distance, so eyes 40 px apart give 80 and
            // 100 around the face's midpoint.
            entries.put(i, new StickerPlacement(center, eyes * 2.0f, eyes * 2.5f));
        }
        ImageCache.entries = entries;
        return found > 0;
    }

    @Override
    public final void onPostExecute(Boolean result) {
        if (activity == null) {
            ActivityUtils.hideProgress();
            if (result) {
                // The picked path travels to the target screen as the "picture" extra of the
                // caller's intent.
                HomeActivity.startActivitySafely(home, intent.putExtra("picture", path));
            } else {
                Toast.makeText(home, home.getString(R.string.no_image), Toast.LENGTH_SHORT).show();
            }
            return;
        }
        activity.loadingDialog.dismiss();
        if (result) {
            // Placement uses the entries just cached in ImageCache.
            activity.applyStickerPlacement(path);
        } else {
            Toast.makeText(activity.getApplicationContext(), R.string.nf, Toast.LENGTH_SHORT).show();
            // With no face found, the sticker is still added, after the toast.
            activity.addStickerView(path);
        }
    }
}
