// Stand-in for the media player's "iteration finished" event bound to a reporter and its player.
package unnamed;

public final class BoundEvent implements ListenerEvent {
    public final PlayerEventReporter reporter;
    public final int kind;
    public final PlayerHandle player;

    public BoundEvent(PlayerEventReporter reporter, int kind, PlayerHandle player) {
        this.reporter = reporter;
        this.kind = kind;
        this.player = player;
    }
}
