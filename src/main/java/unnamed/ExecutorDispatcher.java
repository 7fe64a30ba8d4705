/*
 * Coroutine dispatcher that sends every task to one LimitedExecutor, which is built from the
 * constructor arguments and is also exposed as its Executor.
 */
package unnamed;

import java.util.concurrent.Executor;

public abstract class ExecutorDispatcher extends CoroutineDispatcher {
    public final LimitedExecutor executorScheduler;

    public ExecutorDispatcher(int corePoolSize, int maxPoolSize, String schedulerName, long idleWorkerKeepAliveNs) {
        this.executorScheduler = new LimitedExecutor(corePoolSize, maxPoolSize, schedulerName, idleWorkerKeepAliveNs);
    }

    @Override
    public final void dispatch(CoroutineContext coroutineContext, Runnable runnable) {
        // The context is ignored; each task is dispatched with the default task context and false
        // as the third argument.
        this.executorScheduler.dispatch(runnable, TaskContext.DEFAULT, false);
    }

    @Override
    public final Executor getExecutor() {
        return this.executorScheduler;
    }
}
