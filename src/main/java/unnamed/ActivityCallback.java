package unnamed;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StickerOperationActivity;

/**
 * Makes a touched sticker the only selected one and the screen's selectedSticker.
 */
public final class ActivityCallback implements StickerListener {
    public final StickerOperationActivity activity;

    public ActivityCallback(StickerOperationActivity activity, int kind) {
        this.activity = activity;
    }

    @Override
    public final void onStickerTouched(StickerView stickerView) {
        activity.deselectAllStickers();
        stickerView.select();
        activity.selectedSticker = stickerView;
    }
}
