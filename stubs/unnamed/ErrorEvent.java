// Stand-in for the media player's player error listener event.
package unnamed;

public final class ErrorEvent implements ListenerEvent {
    public final EventTimeInfo eventTime;
    public final PlaybackError error;

    public ErrorEvent(EventTimeInfo eventTime, PlaybackError error) {
        this.eventTime = eventTime;
        this.error = error;
    }
}
