// Stand-in for the media player's timeline window holder.
package unnamed;

public final class TimelineWindow {
}
