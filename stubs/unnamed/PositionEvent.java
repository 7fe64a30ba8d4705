// Stand-in for a media player listener event, made from a reason and, for play-when-ready, two position states.
package unnamed;

public final class PositionEvent implements ListenerEvent {
    public PositionEvent(EventTimeInfo eventTime, int reason) {
        this(eventTime, reason, null, null);
    }

    public PositionEvent(EventTimeInfo eventTime, int reason, PositionState oldPosition, PositionState newPosition) {
    }
}
