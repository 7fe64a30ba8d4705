package unnamed;

import android.view.MotionEvent;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Holds a scheduled executor and one reusable event each for ACTION_UP and ACTION_DOWN. Both
 * events sit at coordinates 0,0, with zero down and event times and no meta state.
 */
public final class TouchEvents {

    public MotionEvent upEvent;
    public MotionEvent downEvent;
    public final ScheduledExecutorService executor;

    public TouchEvents(final ScheduledExecutorService executor) {
        this.executor = executor;
        this.upEvent = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_UP, 0.0f, 0.0f, 0);
        this.downEvent = MotionEvent.obtain(0L, 0L, MotionEvent.ACTION_DOWN, 0.0f, 0.0f, 0);
    }
}
