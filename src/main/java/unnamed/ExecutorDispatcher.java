/*
 * Coroutine dispatcher that sends every task to one LimitedExecutor, which is built from the
 * constructor arguments and is also exposed as its Executor.
 */
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicLongFieldUpdater;

public abstract class ExecutorDispatcher extends CoroutineDispatcher {
    public final LimitedExecutor executorScheduler;

    public ExecutorDispatcher(int i, int i2, String str, long j) {
        this.executorScheduler = new LimitedExecutor(i, i2, str, j);
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        LimitedExecutor limitedExecutor = this.executorScheduler;
        AtomicLongFieldUpdater atomicLongFieldUpdater = LimitedExecutor.STATE_UPDATER;
        // The context is ignored; each task is dispatched with the default task context and false
        // as the third argument.
        limitedExecutor.dispatch(runnable, TaskContext.DEFAULT, false);
    }

    @Override
    public final Executor getExecutor() {
        return this.executorScheduler;
    }
}
