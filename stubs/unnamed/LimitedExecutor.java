// Stand-in for the Kotlin coroutine scheduler: a thread pool of corePoolSize to maxPoolSize threads that
// drop after idleWorkerKeepAliveNs of idleness.
package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public final class LimitedExecutor extends ThreadPoolExecutor {
    public static final AtomicLongFieldUpdater<LimitedExecutor> STATE_UPDATER =
            AtomicLongFieldUpdater.newUpdater(LimitedExecutor.class, "state");

    public volatile long state;

    public LimitedExecutor(int corePoolSize, int maxPoolSize, String schedulerName, long idleWorkerKeepAliveNs) {
        super(corePoolSize, maxPoolSize, idleWorkerKeepAliveNs, TimeUnit.NANOSECONDS, new LinkedBlockingQueue<>());
    }

    public void dispatch(Runnable block, TaskContext taskContext, boolean tailDispatch) {
        execute(block);
    }
}
