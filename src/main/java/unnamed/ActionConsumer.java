/*
 * Forwards one player state change to a PlayerEventReporter, with a fixed kind code choosing the
 * notification: 0 for the timeline, 1 for a pause, 2 for an error carrying the state's
 * playerError, and any other value for release. The target state is captured at construction and
 * read only when accept runs.
 */
package unnamed;

public final class ActionConsumer implements EventConsumer {
    public final PlayerState target;
    public final int kind;

    /**
     * This constructor ignores its int argument and always sets kind to 0, so it only ever reports
     * timeline changes.
     */
    public ActionConsumer(PlayerState playerState, int i) {
        this.kind = 0;
        this.target = playerState;
    }

    @Override
    public final void accept(Object obj) {
        PlayerState state = target;
        // The argument must be a PlayerEventReporter, or the cast throws ClassCastException.
        PlayerEventReporter playerEventReporter = (PlayerEventReporter) obj;
        switch (kind) {
            case 0: {
                TimelineData timeline = state.timeline;
                playerEventReporter.notifyTimelineChanged();
                break;
            }
            case 1: {
                state.getClass();
                playerEventReporter.notifyPlaybackPaused();
                break;
            }
            case 2: {
                playerEventReporter.notifyPlayerErrorChanged(state.playerError);
                break;
            }
            default: {
                boolean loading = state.loading;
                playerEventReporter.notifyPlayerReleased();
                break;
            }
        }
    }

    /**
     * The unused byte only tells this constructor apart from the two-argument one; here kind is
     * stored as given.
     */
    public ActionConsumer(PlayerState playerState, int kind, byte b) {
        this.kind = kind;
        this.target = playerState;
    }
}
