/*
 * Tracks per-NAL parsing state and emits sample metadata to a TrackOutput. checkNalHeader reads a
 * deferred header byte to set keyframe. onSample writes metadata when a type 182 NAL ends a
 * sample.
 */
package unnamed;

public final class NalUnitReader {
    public final TrackOutput output;
    public int nalType;
    public boolean seenSync;
    public long pendingTimestamp;
    public long lastNalStartPosition;
    public boolean pendingCheck;
    public boolean keyframe;
    public int headerOffset;

    public NalUnitReader(TrackOutput output) {
        this.output = output;
    }

    public final void checkNalHeader(byte[] nalBuffer, int positionInBuffer, int nalStartOffset) {
        if (pendingCheck) {
            int i = positionInBuffer + 1 - headerOffset;
            if (i < nalStartOffset) {
                // A keyframe is one whose top two bits are zero: byte 63 gives 0, so true; byte 64
                // gives 1, so false.
                keyframe = ((nalBuffer[i] & 192) >> 6) == 0;
                pendingCheck = false;
            } else {
                headerOffset += nalStartOffset - positionInBuffer;
            }
        }
    }

    public final void onSample(long position, int absoluteEndOfNalOffset, boolean isCurrentNalLastInSample) {
        if (nalType == 182) {
            if (isCurrentNalLastInSample && seenSync) {
                long timestamp = pendingTimestamp;
                if (timestamp != -9223372036854775807L) {
                    // The size is the distance from the last recorded start: position 5000 after a
                    // start at 4200 gives 800.
                    output.sampleMetadata(timestamp, keyframe ? 1 : 0, (int) (position - lastNalStartPosition), absoluteEndOfNalOffset, null);
                }
            }
        }
        if (nalType != 179) {
            // Type 179 NALs leave the recorded start unchanged, so the next size counts from the
            // earlier start.
            lastNalStartPosition = position;
        }
    }
}
