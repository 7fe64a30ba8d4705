// Stand-in for the media player's timeline held in its playback info.
package unnamed;

public final class TimelineData {
}
