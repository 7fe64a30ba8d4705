/*
 * Shows a non-cancelable "Please Wait..." progress dialog, waits half a second on a background
 * thread, then closes the dialog and asks AdManager to show an interstitial on the activity.
 * AsyncTask runs onPreExecute and onPostExecute on the main thread and doInBackground on a worker
 * thread, so the dialog is only touched from the main thread. The mode changes only the code
 * passed to MultiAction and MultiCallback: mode 0 passes 27, and any other value passes 29.
 */
package unnamed;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.AsyncTask;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.MainActivity;

public final class AdLoadingTask extends AsyncTask<Void, Integer, Void>{
    public final ProgressDialog progressDialog;
    public final MainActivity activity;
    public final int mode;
    /**
     * Both branches store the same activity and create the dialog the same way, so every mode
     * builds the same task.
     */
    public AdLoadingTask(MainActivity activity, int mode) {
        super();
        this.mode = mode;

        switch (mode) {
            case 1: {
                this.activity = activity;
                this.progressDialog = new ProgressDialog(activity);
                break;
            }

            default: {
                this.activity = activity;
                this.progressDialog = new ProgressDialog(activity);
                break;
            }
        }
    }

    /**
     * Every mode sets up and shows the same dialog, and setCancelable(false) stops a back press
     * from closing it during the delay.
     */
    @Override
    public final void onPreExecute() {
        switch (mode) {
            case 0: {
                super.onPreExecute();
                this.progressDialog.setTitle("Showing Ads");
                this.progressDialog.setMessage("Please Wait...");
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
                break;
            }

            default: {
                super.onPreExecute();
                this.progressDialog.setTitle("Showing Ads");
                this.progressDialog.setMessage("Please Wait...");
                this.progressDialog.setCancelable(false);
                this.progressDialog.show();
                break;
            }
        }
    }

    /**
     * The 500 ms sleep only keeps the dialog on screen for a moment. If the sleep is interrupted,
     * the exception is printed and the task still finishes normally.
     */
    @Override
    public final Void doInBackground(Void... params) {
        switch (mode) {
            case 0: {
                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

            default: {
                try {
                    Thread.sleep(500);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                return null;
            }

        }
    }

    /**
     * Mode 0 shows the ad with code 27. Mode 1, for example, falls to the default branch and uses
     * 29.
     */
    @Override
    public final void onPostExecute(Void result) {
        switch (mode) {
            case 0: {
                super.onPostExecute(result);
                Dialog dialog = this.progressDialog;
                // The isShowing check skips dismiss when the dialog has already been closed.
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    // loadState is set to 2 before the call. Any exception from showInterstitial
                    // is printed instead of being thrown on the main thread.
                    AdManager.loadState = 2;
                    AdManager.showInterstitial(activity, new MultiAction(27), new MultiCallback(27));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }


            default: {
                super.onPostExecute(result);
                Dialog dialog = this.progressDialog;
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
                try {
                    AdManager.loadState = 2;
                    AdManager.showInterstitial(activity, new MultiAction(29), new MultiCallback(29));
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            }

        }
    }
}
