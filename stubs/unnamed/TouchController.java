// Stand-in for the ads SDK's touch controller: the last touch-down event and the click and touch callbacks.
package unnamed;

import android.view.MotionEvent;

public final class TouchController {
    public final TouchState touchState = new TouchState();
    public Trigger clickCallback;
    public TouchCallback touchCallback;

    public static final class TouchState {
        public MotionEvent lastDownEvent;
    }

    public interface Trigger {
        void onTriggered();
    }

    public interface TouchCallback {
        void onTouched();
    }
}
