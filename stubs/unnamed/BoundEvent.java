// Stand-in for the media player's "iteration finished" event, made for a reporter and its player.
package unnamed;

public final class BoundEvent implements ListenerEvent {
    public BoundEvent(PlayerEventReporter reporter, int kind, PlayerHandle player) {
    }
}
