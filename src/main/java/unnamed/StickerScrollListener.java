/*
 * Scroll listener that runs once when the sticker list's last visible position equals its item
 * count - 1.
 */
package unnamed;

import android.os.Handler;

import androidx.recyclerview.widget.RecyclerView;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StickerOperationActivity;

public final class StickerScrollListener extends RecyclerView.OnScrollListener {
    public final StickerOperationActivity activity;

    public StickerScrollListener(StickerOperationActivity stickerOperationActivity) {
        this.activity = stickerOperationActivity;
    }

    @Override // androidx.recyclerview.widget.RecyclerView.OnScrollListener
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        if (activity.stickerLayoutManager.findLastVisibleItemPosition() == activity.stickerLayoutManager.getItemCount() - 1) {
            // Removes all scroll listeners, this one included, so the delayed action below is
            // scheduled only once.
            activity.categoryRecycler.clearOnScrollListeners();
            // Posts DelayedAction with kind 10 after 500 ms on a handler for the current thread.
            new Handler().postDelayed(new DelayedAction(this, 10), 500L);
        }
    }
}
