/*
 * Tests internals of the media player. MPEG audio header decoding is checked on valid and rejected
 * headers. The MPEG audio reader scans a chunked byte stream for frames and reports one format and
 * one sample per complete frame to a recording TrackOutput. A SampleDataQueue stores appended
 * bytes in pooled allocation nodes and reads plain, length-prefixed and encrypted samples back out
 * across node boundaries. A PRIV frame is round-tripped through a Parcel.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Media player internals: MPEG audio headers and frames, the sample queue, the PRIV frame. */
@RunWith(RobolectricTestRunner.class)
public class MediaParsingTest {

    @Test
    public void mpegAudioHeaderDecodesValidAndRejectsReservedHeaders() {
        MpegAudioHeader header = new MpegAudioHeader();
        // MPEG-1 layer III at 128 kbit/s and 44100 Hz gives 144 × 128000 / 44100 = 417.96,
        // truncated to 417 bytes, and 1152 samples per frame.
        assertTrue(header.populateFromHeader(0xFFFB9064));
        assertEquals(3, header.version);
        assertEquals("audio/mpeg", header.mimeType);
        assertEquals(44100, header.sampleRate);
        assertEquals(1152, header.samplesPerFrame);
        assertEquals(128000, header.bitrate);
        assertEquals(417, header.frameSize);
        assertEquals(2, header.channelCount);
        // MPEG-2 layer III, 64 kbit/s at 22050 Hz, mono: 72 * 64000 / 22050 = 208 bytes.
        assertTrue(header.populateFromHeader(0xFFF380C4));
        assertEquals(22050, header.sampleRate);
        assertEquals(576, header.samplesPerFrame);
        assertEquals(208, header.frameSize);
        assertEquals(1, header.channelCount);
        // MPEG-1 layer I with padding, 384 kbit/s: (384000 * 12 / 44100 + 1) * 4 = 420 bytes.
        assertTrue(header.populateFromHeader(0xFFFFC200));
        assertEquals("audio/mpeg-L1", header.mimeType);
        assertEquals(384, header.samplesPerFrame);
        assertEquals(420, header.frameSize);
        // Bad sync, reserved version, free bitrate and reserved sample rate leave the fields alone.
        for (int bad : new int[] {0x7FFB9064, 0xFFEB9064, 0xFFFB0064, 0xFFFB9C64}) {
            assertFalse(header.populateFromHeader(bad));
            // frameSize still holds 420 from the last valid header, which shows a refused header
            // changes no field.
            assertEquals(420, header.frameSize);
        }
    }

    @Test
    public void mpegAudioReaderSendsFormatAndEvenlySpacedFrames() {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // Junk, then a false sync whose header is refused (free bitrate): the scan resumes after it.
        stream.write(new byte[] {0x12, (byte) 0xFF, 0x34, (byte) 0xFF, (byte) 0xE0, 0, 0, 0x12}, 0, 8);
        byte[] frame = mpegFrame();
        stream.write(frame, 0, frame.length);
        stream.write(0x00);
        stream.write(frame, 0, frame.length);
        stream.write(frame, 0, 100);
        byte[] bytes = stream.toByteArray();

        RecordingOutput output = new RecordingOutput();
        MpegAudioReader reader = new MpegAudioReader("en");
        // The generator gives the track id "1/0", the prefix followed by the first id.
        reader.init((id, type) -> output, new TrackIdGenerator("1/", 0, 1));
        // The first sample is stamped at 1000 µs. The second follows one frame later: 1152 / 44100
        // s = 26122.4 µs, truncated to 26122.
        reader.setStartTime(0, 1000L);
        for (int start = 0; start < bytes.length; start += 97) {
            int length = Math.min(97, bytes.length - start);
            ParsableByteArray chunk = new ParsableByteArray(length);
            System.arraycopy(bytes, start, chunk.data, 0, length);
            reader.consume(chunk);
        }

        assertEquals(1, output.formats.size());
        Format format = (Format) output.formats.get(0);
        assertEquals("1/0", format.id);
        assertEquals("audio/mpeg", format.sampleMimeType);
        assertEquals(44100, format.sampleRate);
        assertEquals(2, format.channelCount);
        assertEquals("en", format.language);
        assertEquals(Arrays.asList(1000L, 1000L + 26122L), output.times);
        assertEquals(Arrays.asList(417, 417), output.sizes);
        assertArrayEquals(frame, Arrays.copyOf(output.data.toByteArray(), 417));
    }

    @Test
    public void sampleDataQueueReadsAcrossNodesAndReturnsAllocations() {
        StateHolder pool = new StateHolder(1);
        pool.data = new Allocation[1];
        SampleDataQueue queue = new SampleDataQueue(pool);
        assertEquals(65536, queue.prepareForAppend(70000));
        Allocation first = (Allocation) queue.readHead.allocation;
        byte[] padding = new byte[65530];
        append(queue, padding);
        // A plain sample over the node boundary, a length-prefixed one and two encrypted ones.
        append(queue, new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10});
        append(queue, new byte[] {0, 0, 0, 3, 11, 12, 13, 14, 15});
        append(queue, new byte[] {8, 21, 22, 23, 24, 25, 26, 27, 28, 31, 32, 33});
        append(queue, new byte[] {(byte) 0x84, 41, 42, 43, 44, 0, 1, 0, 1, 0, 0, 0, 2, 51, 52, 53});
        assertEquals(2, ((Allocation[]) pool.data).length);
        assertEquals(2, pool.second);

        byte[] array = new byte[10];
        // The returned node is the one the read ended in, which is the second node starting at
        // 65536.
        AllocationNode node = SampleDataQueue.readIntoArray(queue.readHead, 65530, array, 10);
        assertArrayEquals(new byte[] {1, 2, 3, 4, 5, 6, 7, 8, 9, 10}, array);
        assertEquals(65536, node.startPosition);

        DecoderInputBuffer plain = new DecoderInputBuffer();
        SampleDataQueue.readSampleData(queue.readHead, plain, readInfo(65530, 10, null), queue.sampleInfoBuffer);
        assertArrayEquals(array, written(plain.data));

        DecoderInputBuffer prefixed = new DecoderInputBuffer();
        // With this flag set, the first four bytes (0,0,0,3) give the main data length of 3. The
        // remaining 2 bytes of the 9-byte sample go to supplementalData.
        prefixed.flags = 268435456;
        SampleDataQueue.readSampleData(queue.readHead, prefixed, readInfo(65540, 9, null), queue.sampleInfoBuffer);
        assertArrayEquals(new byte[] {11, 12, 13}, written(prefixed.data));
        assertArrayEquals(new byte[] {14, 15}, written(prefixed.supplementalData));

        TrackEncryption encryption = new TrackEncryption(1, new byte[] {9}, 0, 0);
        DecoderInputBuffer encrypted = new DecoderInputBuffer();
        // The first byte, 8, sets an 8-byte IV. Bytes 21 to 28 are copied and zero-padded to 16
        // bytes. The offset moves past the 1 + 8 header bytes, 65549 + 9 = 65558, and the
        // remaining 3 bytes form one encrypted block.
        encrypted.flags = 1073741824;
        ReadInfo info = readInfo(65549, 12, encryption);
        SampleDataQueue.readSampleData(queue.readHead, encrypted, info, queue.sampleInfoBuffer);
        assertArrayEquals(new byte[] {21, 22, 23, 24, 25, 26, 27, 28, 0, 0, 0, 0, 0, 0, 0, 0}, encrypted.cryptoInfo.iv);
        assertArrayEquals(new int[] {3}, encrypted.cryptoInfo.numBytesOfEncryptedData);
        assertEquals(65558, info.offset);
        assertArrayEquals(new byte[] {31, 32, 33}, written(encrypted.data));

        DecoderInputBuffer subsamples = new DecoderInputBuffer();
        subsamples.flags = 1073741824;
        // First byte 0x84 sets the high bit, so a subsample table follows, with a 4-byte IV (41 to
        // 44). The bytes 0,1 give one subsample, 0,1 give 1 clear byte and 0,0,0,2 give 2
        // encrypted bytes, which leaves 3 data bytes.
        SampleDataQueue.readSampleData(queue.readHead, subsamples, readInfo(65561, 16, encryption), queue.sampleInfoBuffer);
        assertEquals(1, subsamples.cryptoInfo.numSubSamples);
        assertArrayEquals(new int[] {1}, subsamples.cryptoInfo.numBytesOfClearData);
        assertArrayEquals(new int[] {2}, subsamples.cryptoInfo.numBytesOfEncryptedData);
        assertArrayEquals(new byte[] {9}, subsamples.cryptoInfo.frameworkCryptoInfo.key);
        assertArrayEquals(new byte[] {51, 52, 53}, written(subsamples.data));

        // The first node goes back to the pool and is handed out again for the third node.
        queue.discardUpTo(65536);
        assertEquals(65536, queue.readHead.startPosition);
        assertEquals(1, pool.third);
        queue.totalBytesWritten = 131072;
        queue.writeSegment = queue.writeSegment.next;
        assertEquals(10, queue.prepareForAppend(10));
        assertSame(first, queue.writeSegment.allocation);
        assertEquals(0, pool.third);
    }

    @Test
    public void privFrameSurvivesParcelAndComparesOwnerAndData() {
        PrivFrame frame = new PrivFrame("owner", new byte[] {1, 2, 3});
        Parcel parcel = Parcel.obtain();
        frame.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        PrivFrame copy = PrivFrame.CREATOR.createFromParcel(parcel);
        parcel.recycle();
        assertEquals(frame, copy);
        assertEquals(frame.hashCode(), copy.hashCode());
        assertEquals("PRIV: owner=owner", copy.toString());
        assertNotEquals(frame, new PrivFrame("owner", new byte[] {1, 2, 4}));
        assertNotEquals(frame, new PrivFrame("other", new byte[] {1, 2, 3}));
    }

    // An MPEG-1 layer III frame of 417 bytes whose body counts up.
    private static byte[] mpegFrame() {
        byte[] frame = new byte[417];
        for (int i = 4; i < frame.length; i++) {
            frame[i] = (byte) (i % 100);
        }
        frame[0] = (byte) 0xFF;
        frame[1] = (byte) 0xFB;
        frame[2] = (byte) 0x90;
        frame[3] = 0x64;
        return frame;
    }

    // Writes bytes into the queue's allocations as the sample queue's writer does.
    private static void append(SampleDataQueue queue, byte[] bytes) {
        int done = 0;
        while (done < bytes.length) {
            int length = queue.prepareForAppend(bytes.length - done);
            AllocationNode node = queue.writeSegment;
            System.arraycopy(bytes, done, ((Allocation) node.allocation).data, (int) (queue.totalBytesWritten - node.startPosition), length);
            done += length;
            queue.totalBytesWritten += length;
            if (queue.totalBytesWritten == node.endPosition) {
                queue.writeSegment = node.next;
            }
        }
    }

    private static ReadInfo readInfo(long offset, int size, CryptoData cryptoData) {
        ReadInfo info = new ReadInfo();
        info.offset = offset;
        info.size = size;
        info.cryptoData = cryptoData;
        return info;
    }

    /**
     * Returns only the bytes written so far, up to the buffer's position.
     */
    private static byte[] written(ByteBuffer buffer) {
        return Arrays.copyOf(buffer.array(), buffer.position());
    }

    /**
     * Keeps every format, every sample time and size, and all appended bytes so the test can
     * compare them. Its readSampleData variants consume nothing and return 0.
     */
    private static final class RecordingOutput implements TrackOutput {
        final List<TrackFormat> formats = new ArrayList<>();
        final List<Long> times = new ArrayList<>();
        final List<Integer> sizes = new ArrayList<>();
        final ByteArrayOutputStream data = new ByteArrayOutputStream();

        @Override
        public void appendSampleData(int length, ParsableByteArray bytes) {
            byte[] target = new byte[length];
            bytes.readBytes(target, 0, length);
            data.write(target, 0, length);
        }

        @Override
        public void appendSampleDataAt(int length, ParsableByteArray bytes) {
            appendSampleData(length, bytes);
        }

        @Override
        public int readSampleData(SampleDataReader input, int length, boolean allowEndOfInput) {
            return 0;
        }

        @Override
        public int readSampleDataAt(SampleDataReader input, int length, boolean allowEndOfInput) {
            return 0;
        }

        @Override
        public void sampleMetadata(long timeUs, int flags, int size, int offset, CryptoData cryptoData) {
            times.add(timeUs);
            sizes.add(size);
        }

        @Override
        public void setFormat(TrackFormat format) {
            formats.add(format);
        }
    }
}
