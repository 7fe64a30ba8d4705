// Stand-in for the media player's listener set: events are queued under their flag and a flush hands
// them to the registered listeners (none are registered in this stand-in, so a flush just drains).
package unnamed;

import android.os.Looper;
import java.util.ArrayDeque;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ListenerRegistry {
    public final CopyOnWriteArraySet<Object> listeners;
    public final TimeSource timeSource;
    public final boolean checkThread;
    public final ArrayDeque<ListenerEvent> queuedEvents = new ArrayDeque<>();

    public ListenerRegistry(Looper looper, TimeSource timeSource, Object iterationFinishedEvent) {
        this(new CopyOnWriteArraySet<>(), looper, timeSource, iterationFinishedEvent, true);
    }

    public ListenerRegistry(CopyOnWriteArraySet<Object> listeners, Looper looper, TimeSource timeSource,
            Object iterationFinishedEvent, boolean checkThread) {
        this.listeners = listeners;
        this.timeSource = timeSource;
        this.checkThread = checkThread;
    }

    public void queueEvent(int eventFlag, ListenerEvent event) {
        queuedEvents.add(event);
    }

    public void flushEvents() {
        queuedEvents.clear();
    }
}
