/*
 * Runs codec work on the handler's looper: plain and secure input-buffer submissions, plus a flush
 * marker. Failures are stored in the owner's pendingError instead of being thrown on this thread.
 * Parameter objects are recycled through a shared pool.
 */
package unnamed;

import android.media.MediaCodec;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.util.ArrayDeque;

// Handles queued input-buffer and flush messages for a codec on the given looper.
public final class CodecMessageHandler extends Handler {

    public final AsyncCodecQueue owner;

    public CodecMessageHandler(AsyncCodecQueue owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    /**
     * msg.what picks the work: 0 queues a plain buffer, 1 queues a secure buffer, and 2 opens the
     * flush signal.
     */
    @Override
    public final void handleMessage(Message msg) {
        QueueParams params = null;
        switch (msg.what) {
            case 0:
                params = (QueueParams) msg.obj;
                try {
                    // The buffer always starts at offset 0. A RuntimeException is recorded for the
                    // owner instead of being thrown.
                    owner.codec.queueInputBuffer(params.index,
                            0,
                            params.size,
                            params.presentationTimeUs,
                            params.flags);
                } catch (RuntimeException e) {
                    ErrorRefs.storeError(owner.pendingError, e);
                }
                break;
            case 1:
                params = (QueueParams) msg.obj;
                MediaCodec.CryptoInfo cryptoInfo = params.cryptoInfo;
                try {
                    // Secure submissions hold the class-wide QUEUE_LOCK, so they never overlap
                    // with other code that synchronizes on that lock.
                    synchronized (AsyncCodecQueue.QUEUE_LOCK) {
                        owner.codec.queueSecureInputBuffer(
                                params.index, 0, cryptoInfo, params.presentationTimeUs, params.flags);
                    }
                } catch (RuntimeException e) {
                    ErrorRefs.storeError(owner.pendingError, e);
                }
                break;
            case 2:
                // The looper handles messages in order, so opening the signal here means every
                // message sent before this one has already run.
                owner.flushSignal.open();
                break;
            default:
                // An unknown code is recorded as an IllegalStateException that carries the code.
                ErrorRefs.storeError(owner.pendingError, new IllegalStateException(String.valueOf(msg.what)));
        }

        // Return the used parameters to the shared pool.
        if (params != null) {
            // Only codes 0 and 1 set params, so only their parameter objects return to the pool.
            // The lock guards the shared deque.
            ArrayDeque pool = AsyncCodecQueue.PARAMS_POOL;
            synchronized (pool) {
                pool.add(params);
            }
        }
    }
}
