// Stand-in for the media player's playback info: timeline, error and loading flag.
package unnamed;

public final class PlayerState {
    public TimelineData timeline;
    public PlaybackError playerError;
    public boolean loading;
}
