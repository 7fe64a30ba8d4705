/*
 * Writes a bitmap to a file as PNG on a background thread, then hands control back to the screen
 * that asked for it. The mode selects the host: 0 for MainActivity, 1 for SkinSmoothningActivity,
 * and any other value for StickerOperationActivity. doInBackground writes the file the same way in
 * every mode, while onPreExecute and onPostExecute manage progress and, for the last two modes,
 * return the saved path to the caller and finish the activity. The host must be the activity class
 * its mode expects, or the casts fail.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.MainActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.SkinSmoothningActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StickerOperationActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public final class BitmapSaveTask extends AsyncTask {
    public final int mode;
    public final AppCompatActivity host;
    public final File outputFile;
    public final Bitmap bitmap;

    public BitmapSaveTask(AppCompatActivity appCompatActivity, File file, Bitmap bitmap, int mode) {
        this.mode = mode;
        this.host = appCompatActivity;
        this.outputFile = file;
        this.bitmap = bitmap;
    }

    @Override
    public final void onPreExecute() {
        // Mode 1 shows no progress here, yet its onPostExecute still calls hideProgress.
        switch (mode) {
            case 0:
                super.onPreExecute();
                MainActivity mainActivity = (MainActivity) host;
                ActivityUtils.showProgress(mainActivity);
                break;
            case 1:
                super.onPreExecute();
                break;
            default:
                super.onPreExecute();
                StickerOperationActivity stickerOperationActivity = (StickerOperationActivity) host;
                ActivityUtils.showProgress(stickerOperationActivity);
                break;
        }
    }

    @Override
    public final Object doInBackground(Object[] params) {
        File file;
        Bitmap bitmap;
        // All three branches are identical; mode matters only before and after the write.
        switch (mode) {
            case 0:
                file = this.outputFile;
                bitmap = this.bitmap;
                // Try-with-resources closes the stream even when writing fails. An IOException is
                // only printed, and null is still returned, so onPostExecute runs as if the save
                // had worked.
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    // PNG is lossless, so the platform ignores the quality value of 100.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    Log.d("V1_Original : ", " : " + file.getAbsolutePath());
                    fileOutputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            case 1:
                file = this.outputFile;
                bitmap = this.bitmap;
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    Log.d("V1_Original : ", " : " + file.getAbsolutePath());
                    fileOutputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
            default:
                file = this.outputFile;
                bitmap = this.bitmap;
                try (FileOutputStream fileOutputStream = new FileOutputStream(file)) {
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
                    Log.d("V1_Original : ", " : " + file.getAbsolutePath());
                    fileOutputStream.flush();
                } catch (IOException e) {
                    e.printStackTrace();
                }
                return null;
        }
    }

    @Override
    public final void onPostExecute(Object result) {
        AppCompatActivity appCompatActivity = this.host;
        File file = this.outputFile;
        switch (mode) {
            case 0:
                super.onPostExecute(result);
                ActivityUtils.hideProgress();
                break;
            case 1:
                super.onPostExecute(result);
                ActivityUtils.hideProgress();
                // Mode 1 returns the absolute path under "myResult" with RESULT_OK, then closes
                // the activity with the slide_out exit animation.
                final Intent resultIntent = new Intent();
                resultIntent.putExtra("myResult", file.getAbsolutePath());
                SkinSmoothningActivity skinSmoothningActivity = (SkinSmoothningActivity) appCompatActivity;
                skinSmoothningActivity.setResult(Activity.RESULT_OK, resultIntent);
                skinSmoothningActivity.finish();
                skinSmoothningActivity.overridePendingTransition(0, R.anim.slide_out);
                break;
            default:
                super.onPostExecute(result);
                StickerOperationActivity stickerOperationActivity = (StickerOperationActivity) appCompatActivity;
                // adStickCnt counts saves between interstitials. Counts 0 and 1 are stored as 1
                // and 2, and the next save, reading 2, tries the ad and stores 0, so an ad is
                // attempted about once every three saves.
                int adCount = stickerOperationActivity.prefsHelper.getInt("adStickCnt");
                if (adCount == 2) {
                    try {
                        // The interstitial is tried only when the network is available, and
                        // loadState is set to 2 just before it is shown.
                        if (AdManager.isNetworkAvailable(stickerOperationActivity)) {
                            AdManager.loadState = 2;
                            AdManager.showInterstitial(stickerOperationActivity, new MultiAction(5), new MultiCallback(5));
                        }
                        ActivityUtils.hideProgress();
                        Intent intent = new Intent();
                        intent.putExtra("myResult22", file.getAbsolutePath());
                        // stickerType 0 and 1 set the same result; for any other value the
                        // activity finishes without calling setResult, so the caller gets the
                        // platform default, RESULT_CANCELED.
                        if (stickerOperationActivity.stickerType == 0) {
                            stickerOperationActivity.setResult(Activity.RESULT_OK, intent);
                        }
                        if (stickerOperationActivity.stickerType == 1) {
                            stickerOperationActivity.setResult(Activity.RESULT_OK, intent);
                        }
                        stickerOperationActivity.finish();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    AdPreferences prefs = stickerOperationActivity.prefsHelper;
                    SharedPreferences.Editor editor = prefs.editor;
                    editor.putInt("adStickCnt", 0);
                    // commit writes synchronously on the calling main thread.
                    editor.commit();
                } else {
                    AdPreferences prefs = stickerOperationActivity.prefsHelper;
                    int nextCount = prefs.getInt("adStickCnt").intValue() + 1;
                    SharedPreferences.Editor editor = prefs.editor;
                    editor.putInt("adStickCnt", nextCount);
                    editor.commit();
                    // Unlike the ad branch, this path also applies the slide_out exit animation
                    // after finishing.
                    ActivityUtils.hideProgress();
                    Intent intent2 = new Intent();
                    intent2.putExtra("myResult22", file.getAbsolutePath());
                    if (stickerOperationActivity.stickerType == 0) {
                        stickerOperationActivity.setResult(Activity.RESULT_OK, intent2);
                    }
                    if (stickerOperationActivity.stickerType == 1) {
                        stickerOperationActivity.setResult(Activity.RESULT_OK, intent2);
                    }
                    stickerOperationActivity.finish();
                    stickerOperationActivity.overridePendingTransition(0, R.anim.slide_out);
                }
                break;
        }
    }
}
