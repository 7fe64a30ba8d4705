// Stand-in for the media player's asynchronous codec buffer enqueuer: the codec, the first error met on
// the queueing thread, the flush signal, and the shared lock and parameter pool.
package unnamed;

import android.media.MediaCodec;
import android.os.ConditionVariable;
import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicReference;

public final class AsyncCodecQueue {
    public static final Object QUEUE_LOCK = new Object();
    public static final ArrayDeque<QueueParams> PARAMS_POOL = new ArrayDeque<>();

    public final MediaCodec codec;
    public final AtomicReference<RuntimeException> pendingError = new AtomicReference<>();
    public final ConditionVariable flushSignal = new ConditionVariable();

    public AsyncCodecQueue(MediaCodec codec) {
        this.codec = codec;
    }
}
