/*
 * Shows the loading dialog, then counts the files of the selected category on a background thread.
 * The folder is sharedPath plus "/symbol/" when stickerType is 1, or "/hairstyles/" otherwise,
 * followed by the category name. On the UI thread it then sets a new HairstyleAdapter for that
 * count and dismisses the dialog.
 */
package unnamed;

import android.os.AsyncTask;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.HomeActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StickerOperationActivity;

import java.io.File;

/**
 * Fills the sticker grid with the selected category's stickers while the loading dialog shows.
 */
public final class CategoryLoadTask extends AsyncTask<Void, Void, Integer> {
    public final StickerOperationActivity activity;

    public CategoryLoadTask(StickerOperationActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onPreExecute() {
        activity.loadingDialog.show();
    }

    @Override
    public final Integer doInBackground(Void... voids) {
        String top = activity.stickerType == 1 ? "/symbol/" : "/hairstyles/";
        // listFiles counts every entry in the folder, so subfolders count as stickers too.
        return new File(HomeActivity.sharedPath + top + activity.symbolNames[activity.selectedCategory]).listFiles().length;
    }

    @Override
    public final void onPostExecute(Integer count) {
        // Each run replaces the grid's adapter.
        activity.stickerRecycler.setAdapter(new HairstyleAdapter(activity, activity.symbolNames[activity.selectedCategory], count, activity.stickerType));
        activity.loadingDialog.dismiss();
    }
}
