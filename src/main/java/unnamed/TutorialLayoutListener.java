package unnamed;

import android.content.SharedPreferences;
import android.view.ViewTreeObserver;

import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.StickerOperationActivity;

/**
 * The one-time tutorial: on the category strip's first layout it scrolls the strip to its end and
 * stores the key as seen.
 */
public final class TutorialLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final StickerOperationActivity activity;
    public final String key;

    public TutorialLayoutListener(StickerOperationActivity activity, String key) {
        this.activity = activity;
        this.key = key;
    }

    @Override
    public final void onGlobalLayout() {
        activity.categoryRecycler.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.categoryRecycler.smoothScrollToPosition(activity.categoryRecycler.getAdapter().getItemCount() - 1);
        SharedPreferences.Editor editor = (SharedPreferences.Editor) activity.prefsHelper.editor;
        editor.putBoolean(key, true);
        editor.commit();
    }
}
