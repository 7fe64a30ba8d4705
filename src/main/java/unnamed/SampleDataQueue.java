/*
 * Stores sample bytes in a linked chain of fixed-size byte allocations taken from a shared pool,
 * and reads them back into decoder buffers. The writer asks prepareForAppend how many bytes fit in
 * the current write node, and discardUpTo hands fully consumed nodes back to the pool. The static
 * read helpers walk the chain by absolute stream position and return the node where reading
 * stopped, so the next read can resume there. readSampleData first parses an optional encryption
 * header and an optional length prefix, then copies the payload out, moving readInfo's offset and
 * size past each part it consumes.
 */
package unnamed;

import android.media.MediaCodec;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.Arrays;

public final class SampleDataQueue {
    /**
     * Pool shared with other queues; every access to it is synchronized on the pool itself.
     */
    public final StateHolder allocator;
    /**
     * Absolute stream position of the next byte to be written; prepareForAppend measures free
     * space against it.
     */
    public long totalBytesWritten;
    /**
     * Scratch array reused for the header fields read by readSampleData.
     */
    public final ParsableByteArray sampleInfoBuffer = new ParsableByteArray(32);
    /**
     * All three nodes start as the same empty node at position 0; readHead is the oldest node
     * still held, writeSegment is the node being filled.
     */
    public AllocationNode readHead = new AllocationNode(0L);
    public AllocationNode readSegment = readHead;
    public AllocationNode writeSegment = readHead;

    public SampleDataQueue(StateHolder allocatorPool) {
        this.allocator = allocatorPool;
    }

    /**
     * Releases every node whose data lies wholly before position j; -1 means there is nothing to
     * discard.
     */
    public final void discardUpTo(long j) {
        AllocationNode allocationNode;
        if (j == -1) {
            return;
        }
        while (true) {
            allocationNode = this.readHead;
            // Stops at the first node that still holds position j or later. For example, with
            // nodes covering [0,65536) and [65536,131072), j=70000 frees only the first node.
            if (j < allocationNode.endPosition) {
                break;
            }
            StateHolder allocatorPool = this.allocator;
            Object obj = allocationNode.allocation;
            // Returns the allocation to the pool's free stack and lowers the handed-out count,
            // then wakes any thread waiting on the pool.
            synchronized (allocatorPool) {
                Allocation[] allocations = (Allocation[]) allocatorPool.data;
                int i = allocatorPool.third;
                allocatorPool.third = i + 1;
                allocations[i] = (Allocation) obj;
                allocatorPool.second--;
                allocatorPool.notifyAll();
            }
            AllocationNode head = this.readHead;
            // Unlinks the released node so the chain no longer refers to its allocation.
            head.allocation = null;
            AllocationNode nextNode = (AllocationNode) head.next;
            head.next = null;
            this.readHead = nextNode;
        }
        // If the read pointer was behind the new head, it is moved forward, because the nodes it
        // pointed at have just been freed.
        if (this.readSegment.startPosition < allocationNode.startPosition) {
            this.readSegment = allocationNode;
        }
    }

    /**
     * Ensures the write node owns an allocation and returns how many of the requestedLength bytes can
     * be written into it before its end.
     */
    public final int prepareForAppend(int requestedLength) {
        Object obj;
        AllocationNode allocationNode = this.writeSegment;
        if (allocationNode.allocation == null) {
            StateHolder allocatorPool = this.allocator;
            synchronized (allocatorPool) {
                // Counts one more allocation handed out, then reuses a pooled one if any are free,
                // otherwise creates a new 65536-byte one.
                int i2 = allocatorPool.second + 1;
                allocatorPool.second = i2;
                int i3 = allocatorPool.third;
                if (i3 > 0) {
                    Allocation[] allocations = (Allocation[]) allocatorPool.data;
                    int i4 = i3 - 1;
                    allocatorPool.third = i4;
                    obj = allocations[i4];
                    if (obj == null) {
                        throw null;
                    }
                    allocations[i4] = null;
                } else {
                    obj = new Allocation(new byte[65536]);
                    Allocation[] allocations = (Allocation[]) allocatorPool.data;
                    int length = allocations.length;
                    // grow the pool array when more allocations are handed out than it can hold
                    if (i2 > length) {
                        allocatorPool.data = Arrays.copyOf(allocations, length + length);
                    }
                }
            }
            // The following node begins where this one ends, so positions stay contiguous along
            // the chain.
            AllocationNode nextNode = new AllocationNode(this.writeSegment.endPosition);
            allocationNode.allocation = obj;
            allocationNode.next = nextNode;
        }
        // For example, if the node ends at 65536 and 65000 bytes are already written, a request of
        // 1000 returns 536.
        return Math.min(requestedLength, (int) (this.writeSegment.endPosition - this.totalBytesWritten));
    }

    /**
     * Copies i bytes starting at absolute position j into byteBuffer, crossing node boundaries as
     * needed. It first skips nodes that end at or before j. For example, with a node ending at
     * 65536, j=65530 and i=10 copy 6 bytes from that node and 4 from the next. It returns the node
     * holding the next unread byte.
     */
    public static AllocationNode readIntoBuffer(AllocationNode allocationNode, long j, ByteBuffer byteBuffer, int i) {
        while (j >= allocationNode.endPosition) {
            allocationNode = (AllocationNode) allocationNode.next;
        }
        while (i > 0) {
            int min = Math.min(i, (int) (allocationNode.endPosition - j));
            byteBuffer.put(((Allocation) allocationNode.allocation).data, (int) (j - allocationNode.startPosition), min);
            i -= min;
            j += min;
            // Ending exactly on a boundary moves to the next node, so the returned node always
            // holds position j.
            if (j == allocationNode.endPosition) {
                allocationNode = (AllocationNode) allocationNode.next;
            }
        }
        return allocationNode;
    }

    /**
     * Same walk as readIntoBuffer, but fills target from index 0, because the write index is i -
     * remaining.
     */
    public static AllocationNode readIntoArray(AllocationNode allocationNode, long j, byte[] target, int i) {
        while (j >= allocationNode.endPosition) {
            allocationNode = (AllocationNode) allocationNode.next;
        }
        int remaining = i;
        while (remaining > 0) {
            int min = Math.min(remaining, (int) (allocationNode.endPosition - j));
            System.arraycopy(((Allocation) allocationNode.allocation).data, (int) (j - allocationNode.startPosition), target, i - remaining, min);
            remaining -= min;
            j += min;
            if (j == allocationNode.endPosition) {
                allocationNode = (AllocationNode) allocationNode.next;
            }
        }
        return allocationNode;
    }

    /**
     * Decodes one sample starting at readInfo.offset into decoderInputBuffer and returns the node
     * where reading ended.
     */
    public static AllocationNode readSampleData(AllocationNode allocationNode, DecoderInputBuffer decoderInputBuffer, ReadInfo readInfo, ParsableByteArray parsableByteArray) {
        int subsampleCount;
        ByteBuffer allocate;
        // When flag 1073741824 is set, the sample begins with a signal byte, an IV and optional
        // subsample sizes, and these fill cryptoInfo.
        if (decoderInputBuffer.hasFlag(1073741824)) {
            long offset = readInfo.offset;
            parsableByteArray.reset(1);
            AllocationNode signalNode = readIntoArray(allocationNode, offset, parsableByteArray.data, 1);
            long ivOffset = offset + 1;
            byte signalByte = parsableByteArray.data[0];
            // The high bit of the signal byte marks subsample data; the low 7 bits give the IV
            // length.
            boolean subsampleEncryption = (signalByte & 128) != 0;
            int ivSize = signalByte & Byte.MAX_VALUE;
            CryptoInfoHolder cryptoInfoHolder = decoderInputBuffer.cryptoInfo;
            byte[] iv = cryptoInfoHolder.iv;
            if (iv == null) {
                cryptoInfoHolder.iv = new byte[16];
            } else {
                // The IV is zero-filled first, so a shorter IV (for example 8 bytes) leaves the
                // rest of the 16-byte array as zeros.
                Arrays.fill(iv, (byte) 0);
            }
            allocationNode = readIntoArray(signalNode, ivOffset, cryptoInfoHolder.iv, ivSize);
            long position = ivOffset + ivSize;
            if (subsampleEncryption) {
                parsableByteArray.reset(2);
                allocationNode = readIntoArray(allocationNode, position, parsableByteArray.data, 2);
                position += 2;
                subsampleCount = parsableByteArray.readUnsignedShort();
            } else {
                subsampleCount = 1;
            }
            int[] clearDataSizes = cryptoInfoHolder.numBytesOfClearData;
            // Existing size arrays are reused when they are long enough; otherwise new arrays of
            // exactly subsampleCount are made.
            if (clearDataSizes == null || clearDataSizes.length < subsampleCount) {
                clearDataSizes = new int[subsampleCount];
            }
            int[] encryptedDataSizes = cryptoInfoHolder.numBytesOfEncryptedData;
            if (encryptedDataSizes == null || encryptedDataSizes.length < subsampleCount) {
                encryptedDataSizes = new int[subsampleCount];
            }
            if (subsampleEncryption) {
                // Each subsample entry is 6 bytes: a 2-byte clear count followed by a 4-byte
                // encrypted count.
                int i3 = subsampleCount * 6;
                parsableByteArray.reset(i3);
                allocationNode = readIntoArray(allocationNode, position, parsableByteArray.data, i3);
                position += i3;
                parsableByteArray.setPosition(0);
                for (int i4 = 0; i4 < subsampleCount; i4++) {
                    clearDataSizes[i4] = parsableByteArray.readUnsignedShort();
                    encryptedDataSizes[i4] = parsableByteArray.readUnsignedIntToInt();
                }
            } else {
                clearDataSizes[0] = 0;
                // Without subsamples, the whole rest of the sample counts as encrypted. For
                // example, size 1000 with an 8-byte IV gives a 9-byte header and 991 encrypted
                // bytes.
                encryptedDataSizes[0] = readInfo.size - ((int) (position - readInfo.offset));
            }
            TrackEncryption trackEncryption = (TrackEncryption) readInfo.cryptoData;
            byte[] key = trackEncryption.key;
            byte[] ivData = cryptoInfoHolder.iv;
            cryptoInfoHolder.numSubSamples = subsampleCount;
            cryptoInfoHolder.numBytesOfClearData = clearDataSizes;
            cryptoInfoHolder.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoInfoHolder.key = key;
            cryptoInfoHolder.iv = ivData;
            int mode = cryptoInfoHolder.mode = trackEncryption.mode;
            int encryptedBlocks = cryptoInfoHolder.encryptedBlocks = trackEncryption.encryptedBlocks;
            int clearBlocks = cryptoInfoHolder.clearBlocks = trackEncryption.clearBlocks;
            MediaCodec.CryptoInfo cryptoInfo = cryptoInfoHolder.frameworkCryptoInfo;
            cryptoInfo.numSubSamples = subsampleCount;
            cryptoInfo.numBytesOfClearData = clearDataSizes;
            cryptoInfo.numBytesOfEncryptedData = encryptedDataSizes;
            cryptoInfo.key = key;
            cryptoInfo.iv = ivData;
            cryptoInfo.mode = mode;
            // The encryption pattern is set on the framework object only on API level 24 and
            // above.
            if (Util.SDK_INT >= 24) {
                PatternHolder patternHolder = cryptoInfoHolder.patternHolder;
                ((MediaCodec.CryptoInfo.Pattern) patternHolder.pattern).set(encryptedBlocks, clearBlocks);
                ((MediaCodec.CryptoInfo) patternHolder.cryptoInfo).setPattern((MediaCodec.CryptoInfo.Pattern) patternHolder.pattern);
            }
            // Moves offset and size past the header so that later steps see only the payload.
            long j5 = readInfo.offset;
            int i5 = (int) (position - j5);
            readInfo.offset = j5 + i5;
            readInfo.size -= i5;
        }
        // Without flag 268435456, the remaining bytes are all sample data.
        if (!decoderInputBuffer.hasFlag(268435456)) {
            decoderInputBuffer.ensureSpaceForWrite(readInfo.size);
            return readIntoBuffer(allocationNode, readInfo.offset, decoderInputBuffer.data, readInfo.size);
        }
        // With that flag, a 4-byte length comes first; that many bytes go to data and the
        // remainder goes to supplementalData. For example, 1204 bytes with a length of 1000 leave
        // 200 supplemental bytes.
        parsableByteArray.reset(4);
        AllocationNode lengthNode = readIntoArray(allocationNode, readInfo.offset, parsableByteArray.data, 4);
        int sampleSize = parsableByteArray.readUnsignedIntToInt();
        readInfo.offset += 4;
        readInfo.size -= 4;
        decoderInputBuffer.ensureSpaceForWrite(sampleSize);
        AllocationNode dataNode = readIntoBuffer(lengthNode, readInfo.offset, decoderInputBuffer.data, sampleSize);
        readInfo.offset += sampleSize;
        int i6 = readInfo.size - sampleSize;
        readInfo.size = i6;
        Buffer buffer = decoderInputBuffer.supplementalData;
        // The supplemental buffer is reused after clear() when its capacity is enough, and is
        // reallocated otherwise.
        if (buffer == null || buffer.capacity() < i6) {
            allocate = ByteBuffer.allocate(i6);
            decoderInputBuffer.supplementalData = allocate;
        } else {
            ((Buffer) decoderInputBuffer.supplementalData).clear();
            allocate = decoderInputBuffer.supplementalData;
        }
        return readIntoBuffer(dataNode, readInfo.offset, allocate, readInfo.size);
    }
}
