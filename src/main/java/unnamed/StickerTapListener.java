/*
 * Makes a tapped sticker the screen's single selected sticker and copies its path and colour into
 * the screen's fields, then refreshes and scrolls the sticker and colour lists so their highlights
 * follow. The path is the one given at construction, not read back from the sticker.
 */
package unnamed;

import android.view.View;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.R;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StickerOperationActivity;

/**
 * A tap on a sticker selects it and brings the screen's path, colour, colour button and lists in
 * line with it.
 */
public final class StickerTapListener implements View.OnClickListener {
    public final StickerOperationActivity activity;
    public final StickerView stickerView;
    public final String path;

    public StickerTapListener(StickerOperationActivity activity, StickerView stickerView, String path) {
        this.activity = activity;
        this.stickerView = stickerView;
        this.path = path;
    }

    @Override
    public final void onClick(View view) {
        StickerOperationActivity activity = this.activity;
        // All stickers are deselected first, so only this one shows its frame and delete handle.
        activity.deselectAllStickers();
        stickerView.select();
        activity.selectedSticker = stickerView;
        activity.currentPath = path;
        activity.lastPath = path;
        // All the screen fields are set before the refreshes below, so both lists redraw with this
        // sticker's path and colour.
        activity.stickerColor = stickerView.getColor();
        // Same colour-button rule as the screen's add branch.
        if (path.split("/")[0].equals(activity.getString(R.string.assets_hairstyle)) || path.split("/")[1].equals(activity.getString(R.string.assets_beard)) || path.split("/")[1].equals(activity.getString(R.string.assets_mustache))) {
            activity.stickColorButton.setVisibility(View.VISIBLE);
        } else {
            activity.stickColorButton.setVisibility(View.GONE);
        }
        activity.stickerAdapter.notifyDataSetChanged();
        activity.colorAdapter.notifyDataSetChanged();
        // getSelectedIndex searches for the lastPath set above; a sticker from another category
        // matches nothing, so the list scrolls to position 0.
        activity.stickerListRecycler.scrollToPosition(activity.stickerAdapter.getSelectedIndex());
        activity.colorRecycler.scrollToPosition(activity.colorAdapter.getSelectedIndex());
    }
}
