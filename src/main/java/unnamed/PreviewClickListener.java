/*
 * Click handler with two roles, fixed by which constructor is used: a category item in
 * CategoryAdapter, or a button on the preview screen. Exactly one of adapter and previewActivity
 * is non-null. onClick routes to the preview handler whenever previewActivity is set. Otherwise it
 * loads the tapped category's stickers into the sticker list, scrolls the category strip so that
 * neighbors stay in view, marks the category selected and redraws the adapter.
 */
package unnamed;

import android.os.Environment;
import android.view.View;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.Activity_PreviewActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.HomeActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StickerOperationActivity;

import java.io.File;

public final class PreviewClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final int position;
    /** Set in the preview role, where position is the button kind: 0 back, 1 delete, 2 share. */
    public final Activity_PreviewActivity previewActivity;

    public PreviewClickListener(CategoryAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
        this.previewActivity = null;
    }

    public PreviewClickListener(Activity_PreviewActivity previewActivity, int kind) {
        this.adapter = null;
        this.position = kind;
        this.previewActivity = previewActivity;
    }
    
    @Override
    public final void onClick(View view) {
        if (previewActivity != null) {
            onPreviewClick();
            return;
        }
        StickerOperationActivity activity = adapter.activity;
        // Type 0 reads from the hairstyles folder and any other type from symbol. The file count
        // of sharedPath/<folder>/<category> sizes the new HairstyleAdapter. If the folder is
        // missing, listFiles returns null, and the resulting exception is caught, leaving the old
        // adapter in place.
        if (activity.stickerType == 0){
            try {
                activity.getAssets();
                activity.stickerRecycler.setAdapter(new HairstyleAdapter(activity,adapter.categoryNames [position], new File(HomeActivity.sharedPath + "/" + "hairstyles/" + adapter.categoryNames [position]).listFiles().length,activity.stickerType));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }else {
            try {
                activity.getAssets();
                activity.stickerRecycler.setAdapter(new HairstyleAdapter(activity,adapter.categoryNames [position], new File(HomeActivity.sharedPath + "/" + "symbol/" + adapter.categoryNames [position]).listFiles().length,activity.stickerType));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        int firstVisible = activity.categoryLayoutManager.findFirstVisibleItemPosition();
        int lastVisible = activity.categoryLayoutManager.findLastVisibleItemPosition();
        // A tap on one of the first two visible items scrolls back one, unless it is item 0; a tap
        // on one of the last two scrolls forward one. For example, with items 3 to 8 visible,
        // tapping 4 scrolls to 3 and tapping 7 scrolls to 8.
        if (position == firstVisible || position == firstVisible + 1) {
            if (position != 0) {
                activity.categoryRecycler.smoothScrollToPosition(position - 1);
            }
        } else if (position == lastVisible || position == lastVisible - 1) {
            activity.categoryRecycler.smoothScrollToPosition(position + 1);
        }
        activity.selectedCategory = position;
        adapter.notifyDataSetChanged();
    }

    private void onPreviewClick() {
        Activity_PreviewActivity activity = previewActivity;
        int current = activity.pager.getCurrentItem();
        switch (position) {
            case 0:
                activity.finish();
                break;
            case 1:
                // Deletes the shown file, rescans the folder and pages on from the same index.
                new File(((String) Activity_PreviewActivity.imagePaths.get(current)).substring(7)).delete();
                Activity_PreviewActivity.loadPhotos(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + activity.getResources().getString(R.string.app_name) + "/");
                if (Activity_PreviewActivity.imagePaths.isEmpty()) {
                    activity.finish();
                } else {
                    activity.pager.setAdapter(new PreviewPagerAdapter(activity, Activity_PreviewActivity.imagePaths));
                    // Clamps the index to the shorter list: deleting item 4 of 5 leaves 4 items,
                    // so min(4, 3) shows item 3.
                    activity.pager.setCurrentItem(Math.min(current, Activity_PreviewActivity.imagePaths.size() - 1));
                }
                break;
            // Any kind other than 0 and 1 shares the current image.
            default:
                activity.shareImage(current);
        }
    }
}
