// Stand-in for the media player's timeline period holder: the window it belongs to.
package unnamed;

public final class TimelinePeriod {
    public int windowIndex;
}
