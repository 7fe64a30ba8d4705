/*
 * Splits a byte stream of MPEG audio into frames and hands each frame to a TrackOutput. consume is
 * a state machine that carries over between calls: state 0 searches for the 0xFF sync pair, state
 * 1 collects a 4-byte header into headerScratch and decodes it with MpegAudioHeader, and state 2
 * copies the rest of the frame. The first valid header also builds and sends the Format. The
 * caller must run init before consume, and should call setStartTime so that finished frames get
 * timestamps.
 */
package unnamed;

public final class MpegAudioReader implements StreamReader {
    public final MpegAudioHeader header;
    public final String language;
    public final ParsableByteArray headerScratch;
    /**
     * Set when the last byte scanned was 0xFF. It is kept across consume calls so that a sync pair
     * split over two buffers is still found.
     */
    public boolean pendingSync;
    /**
     * 0 means scanning for sync, 1 means reading the header, and any other value means copying the
     * frame body.
     */
    public int state;
    /**
     * Counts the bytes of the current header or frame held so far. It counts both, because the
     * header bytes are included in frameSize.
     */
    public int bytesRead;
    public int frameSize;
    /**
     * Long.MIN_VALUE + 1 acts as "no time known". While timeUs holds it, frames are still written
     * but get no sample metadata.
     */
    public long timeUs;
    /**
     * Never cleared, not even by reset, so setFormat runs at most once for each reader.
     */
    public boolean formatSent;
    public long frameDurationUs;
    public TrackOutput output;
    public String trackId;

    @Override
    public void init(ExtractorOutput extractorOutput, TrackIdGenerator idGenerator) {
        // A new id is made and the generator is started before idString and id are read, so both
        // reflect the same new track.
        idGenerator.generateNewId();
        idGenerator.ensureStarted();
        this.trackId = idGenerator.idString;

        idGenerator.ensureStarted();
        this.output = extractorOutput.track(idGenerator.id, 1);
    }

    @Override
    public void reset() {
        // Drops any partial header or frame and any half-found sync, and forgets the timestamp.
        // formatSent and frameDurationUs are kept.
        this.state = 0;
        this.bytesRead = 0;
        this.pendingSync = false;
        this.timeUs = -9223372036854775807L;
    }

    @Override
    public final void consume(ParsableByteArray parsableByteArray) {
        // The output must already be set by init.
        ActivityUtils.checkNotNull(this.output);
        l1:
        while (parsableByteArray.bytesLeft() > 0) {
            switch (this.state) {
                case 0:
                    byte[] data = parsableByteArray.data;
                    int i = parsableByteArray.position;
                    int limit = parsableByteArray.limit;
                    // Scan for the frame sync: a 0xFF byte followed by a byte with its top three bits set.
                    while (true) {
                        // The buffer ran out without a sync. The whole rest is consumed, and
                        // pendingSync keeps whether its last byte was 0xFF.
                        if (i >= limit) {
                            parsableByteArray.setPosition(limit);
                            continue l1;
                        } else {
                            int next = i + 1;
                            boolean isFF = (data[i] & 255) == 255;
                            // A sync needs the byte before it to be 0xFF, which pendingSync holds,
                            // and this byte to have bits 0xE0 all set. pendingSync is updated only
                            // after that test.
                            boolean foundSync = this.pendingSync && (data[i] & 224) == 224;
                            this.pendingSync = isFF;
                            if (foundSync) {
                                parsableByteArray.setPosition(next);
                                this.pendingSync = false;
                                // Only byte 1 is copied: byte 0 is always 0xFF from the
                                // constructor. bytesRead therefore starts at 2.
                                this.headerScratch.data[1] = data[i];
                                this.bytesRead = 2;
                                this.state = 1;
                                continue l1;
                            }
                            i = next;
                        }
                    }
                case 1:
                    ParsableByteArray parsableByteArray2 = this.headerScratch;
                    // Reads only up to the 4-byte header. For example, with bytesRead 2 and a
                    // single byte left, min is 1 and bytesRead becomes 3, so the header finishes
                    // on the next call.
                    int min = Math.min(parsableByteArray.bytesLeft(), 4 - this.bytesRead);
                    parsableByteArray.readBytes(parsableByteArray2.data, this.bytesRead, min);
                    int headerBytesRead = this.bytesRead + min;
                    this.bytesRead = headerBytesRead;
                    if (headerBytesRead < 4) {
                        break;
                    } else {
                        parsableByteArray2.setPosition(0);
                        int readInt = parsableByteArray2.readInt();
                        MpegAudioHeader mpegAudioHeader = this.header;
                        // The header is not accepted, so the false sync is dropped and the scan
                        // for the next sync pair starts again.
                        if (!mpegAudioHeader.populateFromHeader(readInt)) {
                            this.bytesRead = 0;
                            this.state = 0;
                            break;
                        } else {
                            // The 4 header bytes already written count toward frameSize, so state
                            // 2 copies frameSize − 4 more bytes.
                            this.frameSize = mpegAudioHeader.frameSize;
                            if (this.formatSent) {
                                parsableByteArray2.setPosition(0);
                                this.output.appendSampleData(4, parsableByteArray2);
                                this.state = 2;
                                break;
                            } else {
                                // Duration in whole microseconds, rounded down. For example, 1152
                                // samples at 44100 Hz gives 1152000000 / 44100 = 26122 µs. Every
                                // later frame reuses this value, because it is set only with the
                                // first format.
                                this.frameDurationUs = (((long) mpegAudioHeader.samplesPerFrame) * 1000000) / ((long) mpegAudioHeader.sampleRate);
                                String id = this.trackId;
                                int channelCount = mpegAudioHeader.channelCount;
                                int sampleRate = mpegAudioHeader.sampleRate;
                                String mimeType = mpegAudioHeader.mimeType;
                                String lang = this.language;
                                FormatBuilder formatBuilder = new FormatBuilder();
                                formatBuilder.id = id;
                                // The MIME type that the header picks by its layer is used for the samples.
                                formatBuilder.sampleMimeType = mimeType;
                                formatBuilder.maxInputSize = 4096;
                                formatBuilder.channelCount = channelCount;
                                formatBuilder.sampleRate = sampleRate;
                                formatBuilder.language = lang;

                                Format format = new Format(formatBuilder);
                                this.output.setFormat(format);
                                this.formatSent = true;
                                parsableByteArray2.setPosition(0);
                                this.output.appendSampleData(4, parsableByteArray2);
                                this.state = 2;
                                break;
                            }
                        }
                    }
                default:
                    // Copies no more than what the frame still lacks. For example, with frameSize
                    // 417 and bytesRead 4, up to 413 bytes are taken, and any extra input stays
                    // for the next sync scan.
                    int min2 = Math.min(parsableByteArray.bytesLeft(), this.frameSize - this.bytesRead);
                    this.output.appendSampleData(min2, parsableByteArray);
                    int frameBytesRead = this.bytesRead + min2;
                    this.bytesRead = frameBytesRead;
                    int size = this.frameSize;
                    if (frameBytesRead >= size) {
                        long time = this.timeUs;
                        // The sample is committed only when a start time is known. timeUs then
                        // moves ahead by one frame duration, so frames get evenly spaced times.
                        if (time != -9223372036854775807L) {
                            this.output.sampleMetadata(time, 1, size, 0, null);
                            this.timeUs += this.frameDurationUs;
                        }
                        this.bytesRead = 0;
                        this.state = 0;
                        break;
                    } else {
                        break;
                    }
            }
        }
    }

    @Override
    public final void setStartTime(int flags, long startTimeUs) {
        // flags is ignored. The sentinel value never overwrites a time already set.
        if (startTimeUs != -9223372036854775807L) {
            this.timeUs = startTimeUs;
        }
    }

    @Override
    public final void onDiscontinuity(boolean finished) {
    }

    public MpegAudioReader(String language) {
        ParsableByteArray parsableByteArray = new ParsableByteArray(4);
        this.state = 0;
        this.headerScratch = parsableByteArray;
        // −1 is the 0xFF sync byte. It stays in place because the sync scan consumes that byte
        // without copying it.
        parsableByteArray.data[0] = -1;
        this.header = new MpegAudioHeader();
        this.timeUs = -9223372036854775807L;
        this.language = language;
    }
}
