// Stand-in for the media player SDK's format type that a TrackOutput receives.
package unnamed;

public interface TrackFormat {
}
