/*
 * Runs one of four image jobs as an AsyncTask, picked by mode: 0 saves a crop from CropActivity, 1
 * reloads the top of MainActivity's undo stack, 2 applies skin smoothing through SkinSmoothParams,
 * and any other value saves a crop from StartCropActivity. The object passed as target must match
 * the mode, because every callback casts it without checking. doInBackground always returns null
 * and leaves its result in fields of that object (imagePath, currentBitmap, previewBitmap,
 * cachedPath). onPostExecute then reads those same fields back on the UI thread to show the image
 * or pass the saved path to the next screen.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import com.amnix.skinsmoothness.AmniXSkinSmooth;
import com.safedk.android.utils.Logger;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.CropActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.MainActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.SkinSmoothningActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StartCropActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapTask extends AsyncTask<Object, Object, Object> {
    /**
     * Target of the job; its runtime type must match mode, or the casts in each callback throw
     * ClassCastException.
     */
    public final Object target;
    /**
     * Selects the branch in all three callbacks; in onPreExecute the StartCropActivity loader is
     * shown only when mode is 3.
     */
    public final int mode;

    public BitmapTask(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object doInBackground(Object[] args) {
        Bitmap b;

        switch (this.mode) {
            case 0:
                CropActivity activity5 = (CropActivity)target;
                Context context = activity5.getApplicationContext();
                // measure(b) is called before width and height are read, so the scaled size comes
                // from the loader after it has seen this crop; createScaledBitmap is called with
                // filtering on.
                BitmapLoader loader = BitmapLoader.getInstance(context);
                b = activity5.cropImageView.getCroppedBitmap();
                loader.measure(b);
                Bitmap resized = Bitmap.createScaledBitmap(b, loader.width, loader.height, true);

                // The millisecond timestamp gives repeated saves different names, such as
                // snap_crop followed by the time and ImageCache.fileExtension, unless two saves
                // land in the same millisecond; getDir with MODE_PRIVATE returns the app-private
                // Images directory and creates it if needed.
                String name = "crop" + System.currentTimeMillis();
                File dir = new ContextWrapper(activity5.getApplicationContext()).getDir("Images", Context.MODE_PRIVATE);
                File file = new File(dir, "snap_" + name + ImageCache.fileExtension);
                // An IOException is printed and not rethrown, and the path below is stored either
                // way.
                try (FileOutputStream stream = new FileOutputStream(file)) {
                    resized.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                // onPostExecute returns this absolute path to the calling activity under the extra
                // myResult.
                activity5.imagePath = Uri.parse(file.getAbsolutePath()).toString();
                return null;
            case 1:
                MainActivity activity = (MainActivity)target;
                // peek leaves the path on the stack, so it stays there for later undo steps;
                // BitmapFactory.decodeFile yields null if the file cannot be decoded, and
                // onPostExecute shows whatever was stored.
                String path = (String) activity.undoStack.peek();
                activity.currentBitmap = BitmapFactory.decodeFile(path);
                return null;
            case 2:
                SkinSmoothParams params2 = (SkinSmoothParams)target;
                SkinSmoothningActivity activity2 = params2.activity;
                AmniXSkinSmooth smoother = activity2.skinSmoother;
                // The smoother is called in this fixed order, with the smoothness value passed to
                // d; the bitmap returned by a replaces previewBitmap before f is called.
                smoother.e(activity2.previewBitmap);
                smoother.b();

                float smoothRadius = params2.smoothness;
                smoother.d(smoothRadius);

                activity2.previewBitmap = smoother.a();
                smoother.f();

                return null;
            default:
                // Same save steps as mode 0, but the path goes into cachedPath and onPostExecute
                // later hands it to MainActivity.
                StartCropActivity activity3 = (StartCropActivity)target;
                context = activity3.getApplicationContext();
                loader = BitmapLoader.getInstance(context);
                b = activity3.cropImageView.getCroppedBitmap();
                loader.measure(b);
                Bitmap reduced = Bitmap.createScaledBitmap(b, loader.width, loader.height, true);

                name = "crop" + System.currentTimeMillis();
                dir = new ContextWrapper(activity3.getApplicationContext()).getDir("Images", Context.MODE_PRIVATE);
                file = new File(dir, "snap_" + name + ImageCache.fileExtension);
                try (FileOutputStream stream = new FileOutputStream(file)) {
                    reduced.compress(Bitmap.CompressFormat.PNG, 100, stream);
                    stream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                activity3.cachedPath = Uri.parse(file.getAbsolutePath()).toString();

                return null;
        }

    }

    @Override
    public void onPreExecute() {
        switch (this.mode) {
            case 0:
                // Each branch calls super first and then prepares the UI before the background
                // work starts; modes 0 and 3 show the loader that onPostExecute dismisses.
                super.onPreExecute();
                CropActivity activity3 = (CropActivity)target;
                ActivityUtils.showProgress(activity3);
                break;
            case 1:
                super.onPreExecute();
                MainActivity activity = (MainActivity)target;
                Context context = activity.getApplicationContext();
                // Hides the filter panel with scale_down, moves the header, footer and ad layouts
                // back to translationY 0, and shows the bottom layout with scale_up.
                Animation anim = AnimationUtils.loadAnimation(context, R.anim.scale_down);
                activity.filterPanel.startAnimation(anim);
                activity.filterPanel.setVisibility(View.GONE);
                View panel = activity.headerLayout;
                panel.animate().translationY(0.0F);
                panel = activity.footerLayout;
                panel.animate().translationY(0.0F);
                panel = activity.adLayout;
                panel.animate().translationY(0.0F);
                activity.bottomLayout.setVisibility(View.VISIBLE);
                context = activity.getApplicationContext();
                anim = AnimationUtils.loadAnimation(context, R.anim.scale_up);
                activity.bottomLayout.startAnimation(anim);
                // Resets the shared ImageCache.selectedPosition to 0 before the reloaded image is
                // shown.
                ImageCache.selectedPosition = 0;
                break;
            case 3:
                super.onPreExecute();
                StartCropActivity activity2 = (StartCropActivity)target;
                ActivityUtils.showProgress(activity2);
                break;
            default:
                super.onPreExecute();

        }
    }

    @Override
    public final void onPostExecute(Object result) {
        switch (this.mode) {
            case 0:
                CropActivity activity = (CropActivity)target;
                super.onPostExecute(result);

                try {
                    // When online, AdCounterTask is built with this task and started; offline, the
                    // loader is dismissed and the result is returned at once. Any exception is
                    // printed, and the slide-out transition below still runs.
                    if (AdManager.isNetworkAvailable(activity)) {
                        (new AdCounterTask(this)).execute(new Void[0]);
                    } else {
                        ActivityUtils.hideProgress();
                        Intent data = new Intent();
                        data.putExtra("myResult", activity.imagePath);
                        // The caller receives imagePath under myResult.
                        activity.setResult(Activity.RESULT_OK, data);
                        Log.d("V1_Original : ", " : " + activity.imagePath);
                        activity.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                activity.overridePendingTransition(0, R.anim.slide_out);
                break;
            case 1:
                super.onPostExecute(result);
                MainActivity activity1 = (MainActivity)target;

                activity1.mainimageview.setImageBitmap(activity1.currentBitmap);
                break;
            case 2:
                super.onPostExecute(result);
                SkinSmoothParams params = (SkinSmoothParams)target;
                SkinSmoothningActivity activity2 = params.activity;
                // Shows the previewBitmap that doInBackground replaced, then dismisses the loader.
                activity2.imageView.setImageBitmap(activity2.previewBitmap);
                ActivityUtils.hideProgress();

                break;
            default:
                StartCropActivity activity3 = (StartCropActivity)target;
                super.onPostExecute(result);

                try {
                    if (AdManager.isNetworkAvailable(activity3)) {
                        (new AdCounterTask(this, (byte) 0)).execute(new Void[0]);
                    } else {
                        ActivityUtils.hideProgress();
                        // Offline path: opens MainActivity with the saved crop path under the
                        // extra picture, then finishes this screen.
                        Intent intent = new Intent(activity3, MainActivity.class);
                        intent.putExtra("picture", activity3.cachedPath);
                        startActivitySafely(activity3, intent);
                        Log.d("V1_Original : ", " : " + activity3.cachedPath);
                        activity3.finish();
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }

                activity3.overridePendingTransition(0, R.anim.slide_out);
        }
    }

    /**
     * After the Logger.d call, a null intent makes this return without starting anything;
     * otherwise context.startActivity runs directly.
     */
    public static void startActivitySafely(Context context, Intent intent) {
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/content/Context;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
