// Stand-in for the media player's timeline. This base timeline has no windows and no periods; a
// timeline with content overrides the lookups.
package unnamed;

public class MediaTimeline {
    public static final MediaTimeline EMPTY = new MediaTimeline();

    public int getWindowCount() {
        return 0;
    }

    public boolean isEmpty() {
        return getWindowCount() == 0;
    }

    public TimelinePeriod getPeriod(int periodIndex, TimelinePeriod period, int flags) {
        throw new IndexOutOfBoundsException("period " + periodIndex + " of an empty timeline");
    }

    public TimelinePeriod getPeriodByUid(Object periodUid, TimelineWindow window) {
        throw new IndexOutOfBoundsException("no period " + periodUid + " in an empty timeline");
    }
}
