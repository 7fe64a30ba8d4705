// Stand-in for the media player's playback exception raised by a source: the period it came from.
package unnamed;

public final class SourcePlaybackError extends PlaybackError {
    public final MediaPeriodKey mediaPeriodId;

    public SourcePlaybackError(String message, MediaPeriodKey mediaPeriodId) {
        super(message);
        this.mediaPeriodId = mediaPeriodId;
    }
}
