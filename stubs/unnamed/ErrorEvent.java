// Stand-in for the media player's player error listener event.
package unnamed;

public final class ErrorEvent implements ListenerEvent {
    public ErrorEvent(EventTimeInfo eventTime, PlaybackError error) {
    }
}
