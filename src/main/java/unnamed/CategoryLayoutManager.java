/*
 * Sets up a left-to-right, non-reversed horizontal LinearLayoutManager bound to the sticker
 * screen.
 */
package unnamed;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StickerOperationActivity;

/**
 * Horizontal layout of the sticker screen's category strip.
 */
public final class CategoryLayoutManager extends LinearLayoutManager {
    public CategoryLayoutManager(StickerOperationActivity activity) {
        super(activity, LinearLayoutManager.HORIZONTAL, false);
    }
}
