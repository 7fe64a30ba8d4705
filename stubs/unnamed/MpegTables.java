// Stand-in for the media player SDK's MPEG audio tables (ISO/IEC 11172-3 and 13818-3), indexed as
// MpegAudioHeader reads them: bitrates in bit/s for bitrate indexes 1 to 14.
package unnamed;

public final class MpegTables {
    // MIME types of layers I, II and III.
    public static final String[] mimeTypes = {"audio/mpeg-L1", "audio/mpeg-L2", "audio/mpeg"};
    // MPEG-1 sample rates; MPEG-2 halves them and MPEG-2.5 quarters them.
    public static final int[] sampleRates = {44100, 48000, 32000};
    public static final int[] bitratesV1L1 = {32000, 64000, 96000, 128000, 160000, 192000, 224000, 256000, 288000, 320000, 352000, 384000, 416000, 448000};
    public static final int[] bitratesV2L1 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000, 176000, 192000, 224000, 256000};
    public static final int[] bitratesV1L2 = {32000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000, 384000};
    public static final int[] bitratesV1L3 = {32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 160000, 192000, 224000, 256000, 320000};
    // MPEG-2 and MPEG-2.5 layers II and III.
    public static final int[] bitratesV2 = {8000, 16000, 24000, 32000, 40000, 48000, 56000, 64000, 80000, 96000, 112000, 128000, 144000, 160000};
}
