// Stand-in for the media player SDK's data reader that a TrackOutput can read samples from.
package unnamed;

public interface SampleDataReader {
}
