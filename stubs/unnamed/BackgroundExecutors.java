// Stand-in for the ads SDK's background executor: a cached thread pool.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class BackgroundExecutors implements TaskExecutor {
    public static final TaskExecutor DEFAULT = new BackgroundExecutors();

    private final ExecutorService pool = Executors.newCachedThreadPool();

    @Override
    public void execute(Runnable runnable) {
        pool.execute(runnable);
    }

    @Override
    public ResultFuture submit(Callable<Object> callable) {
        ResultFuture future = new ResultFuture(callable);
        execute(future);
        return future;
    }
}
