package unnamed;

/**
 * Posted by StickerScrollListener when the tutorial scroll has reached the end: scrolls the
 * category strip back to its start.
 */
public final class DelayedAction implements Runnable {
    public final StickerScrollListener listener;

    public DelayedAction(StickerScrollListener listener, int kind) {
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.activity.categoryRecycler.smoothScrollToPosition(0);
    }
}
