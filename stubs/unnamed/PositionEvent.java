// Stand-in for a media player listener event with a reason and, for play-when-ready, two position states.
package unnamed;

public final class PositionEvent implements ListenerEvent {
    public final EventTimeInfo eventTime;
    public final int reason;
    public final PositionState oldPosition;
    public final PositionState newPosition;

    public PositionEvent(EventTimeInfo eventTime, int reason) {
        this(eventTime, reason, null, null);
    }

    public PositionEvent(EventTimeInfo eventTime, int reason, PositionState oldPosition, PositionState newPosition) {
        this.eventTime = eventTime;
        this.reason = reason;
        this.oldPosition = oldPosition;
        this.newPosition = newPosition;
    }
}
