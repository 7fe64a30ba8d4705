/*
 * Sink for one track's output. It receives the format, appends or reads sample bytes, and gets
 * per-sample metadata: time, flags, size, offset and optional crypto data.
 */
package unnamed;

import java.io.IOException;

public interface TrackOutput
{
    void appendSampleData(int length, ParsableByteArray data);

    void appendSampleDataAt(int length, ParsableByteArray data);

    int readSampleData(SampleDataReader input, int length, boolean allowEndOfInput) throws IOException;

    int readSampleDataAt(SampleDataReader input, int length, boolean allowEndOfInput) throws IOException;

    void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData);

    void setFormat(TrackFormat format);
}
