package unnamed;

import android.util.SparseArray;
import android.view.View;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.HomeActivity;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StickerOperationActivity;

import java.io.File;

public final class PreviewClickListener implements View.OnClickListener {
    public final StickerAdapter2 adapter;
    public final int position;

    public PreviewClickListener(StickerAdapter2 adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }
    
    @Override
    public final void onClick(View view) {
        StickerAdapter2 adapter = this.adapter;
        StickerOperationActivity activity = adapter.activity;
        SparseArray sparseArray = ImageCache.cache;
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
        int findFirstVisibleItemPosition = activity.layoutHelper.T0();
        int findLastVisibleItemPosition = activity.layoutHelper.U0();
        if (position == findFirstVisibleItemPosition || position == findFirstVisibleItemPosition + 1) {
            if (position != 0) {
                activity.categoryRecycler.smoothScrollToPosition(position - 1);
            }
        } else if (position == findLastVisibleItemPosition || position == findLastVisibleItemPosition - 1) {
            activity.categoryRecycler.smoothScrollToPosition(position + 1);
        }
        activity.selectedCategory = position;
        adapter.notifyDataSetChanged();
    }
}
