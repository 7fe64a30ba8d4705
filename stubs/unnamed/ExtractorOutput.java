// Stand-in for the media player SDK's extractor output: hands out a TrackOutput per track.
package unnamed;

public interface ExtractorOutput {
    TrackOutput track(int id, int type);
}
