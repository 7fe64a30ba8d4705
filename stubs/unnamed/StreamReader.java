// Stand-in for the media player SDK's elementary stream reader interface.
package unnamed;

public interface StreamReader {
    void init(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator);

    void reset();

    void consume(ParsableByteArray data);

    void setStartTime(int flags, long startTimeUs);

    void onDiscontinuity(boolean finished);
}
