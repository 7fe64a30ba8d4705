/*
 * Parses a 32-bit MPEG audio frame header into version, layer, sample rate, samples per frame,
 * bitrate, frame size and channel count. It returns false without changing any field if the sync
 * bits or any reserved field value are wrong.
 */
package unnamed;

public final class MpegAudioHeader {
    public int bitrate;
    public int channelCount;
    public String mimeType;
    public int sampleRate;
    public int samplesPerFrame;
    public int version;
    public int frameSize;

    public boolean populateFromHeader(int headerData) {
        int coefficient;
        // the top 11 bits must be the frame sync pattern; reserved field values are rejected
        if ((headerData & ~0x1fffff) != -2097152 || ((headerData >>> 19) & 3) == 1 || ((headerData >>> 17) & 3) == 0 || ((headerData >>> 12) & 15) == 0 || ((headerData >>> 12) & 15) == 15 || ((headerData >>> 10) & 3) == 3) {
            return false;
        }
        // Indexes 0 and 15 are rejected above, so the tables are indexed from 0 to 13.
        int bitrateIndex = ((headerData >>> 12) & 15) - 1;
        this.version = (headerData >>> 19) & 3;
        this.mimeType = MpegTables.mimeTypes[3 - ((headerData >>> 17) & 3)];
        int sampleRate = MpegTables.sampleRates[(headerData >>> 10) & 3];
        this.sampleRate = sampleRate;
        // A table value of 44100 becomes 22050 for version 2 and 11025 for version 0.
        if (this.version == 2) {
            sampleRate /= 2;
        } else if (this.version == 0) {
            sampleRate /= 4;
        }
        this.sampleRate = sampleRate;
        int padding = (headerData >>> 9) & 1;
        int samplesPerFrame = 1152;
        // Layer bits 3 give 384 samples; bits 2 give 1152; bits 1 give 1152 for version 3 and 576
        // otherwise.
        switch ((headerData >>> 17) & 3) {
            case 1:
                samplesPerFrame = this.version == 3 ? 1152 : 576;
                break;
            case 2:
                samplesPerFrame = 1152;
                break;
            case 3:
                samplesPerFrame = 384;
                break;
        }
        this.samplesPerFrame = samplesPerFrame;
        if (((headerData >>> 17) & 3) == 3) {
            this.bitrate = this.version == 3 ? MpegTables.bitratesV1L1[bitrateIndex] : MpegTables.bitratesV2L1[bitrateIndex];
            // For example, a bitrate of 128000 at 44100 with no padding gives (1536000 / 44100 +
            // 0) * 4 = 34 * 4 = 136 bytes.
            this.frameSize = (((this.bitrate * 12) / this.sampleRate) + padding) * 4;
        } else if (this.version == 3) {
            this.bitrate = ((headerData >>> 17) & 3) == 2 ? MpegTables.bitratesV1L2[bitrateIndex] : MpegTables.bitratesV1L3[bitrateIndex];
            this.frameSize = FrameMath.computeFrameSize(this.bitrate, 144, this.sampleRate, padding);
        } else {
            coefficient = ((headerData >>> 17) & 3) == 1 ? 72 : 144;
            this.bitrate = MpegTables.bitratesV2[bitrateIndex];
            this.frameSize = FrameMath.computeFrameSize(coefficient, this.bitrate, this.sampleRate, padding);
        }
        // Channel mode 3 means one channel; every other mode is treated as two.
        this.channelCount = ((headerData >> 6) & 3) == 3 ? 1 : 2;
        return true;
    }
}
