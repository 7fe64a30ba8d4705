/*
 * Turns each progress change of a seek bar straight into the alpha of a sticker's image view; only
 * onProgressChanged acts, and the touch callbacks do nothing.
 */
package unnamed;

import android.widget.SeekBar;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StickerOperationActivity;

/**
 * The opacity bar (0..255): kind 0 changes the screen's selected sticker, kind 1 the sticker it
 * was made for.
 */
public final class OpacityChangeListener implements SeekBar.OnSeekBarChangeListener {
    public final Object target;
    public final int kind;

    public OpacityChangeListener(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // With kind 0 the sticker is looked up on every change, so the bar follows whichever
        // sticker is selected at that moment, and that field must not be null while the bar moves.
        StickerView stickerView = kind == 0 ? ((StickerOperationActivity) target).selectedSticker : (StickerView) target;
        // For example, progress 128 gives an alpha of about 0.50.
        stickerView.imageView.setAlpha(progress / 255.0f);
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
