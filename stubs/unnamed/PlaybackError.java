// Stand-in for the media player's playback exception.
package unnamed;

public class PlaybackError extends Exception {
    public PlaybackError(String message) {
        super(message);
    }
}
