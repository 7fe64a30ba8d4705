// Stand-in for the media player interface the event reporter reads.
package unnamed;

public interface PlayerHandle {
    MediaTimeline getCurrentTimeline();

    int getCurrentWindowIndex();

    long getContentPosition();

    int getCurrentAdGroupIndex();

    int getCurrentAdIndex();

    long getCurrentPosition();

    long getBufferedDuration();
}
