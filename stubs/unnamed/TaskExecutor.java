// Stand-in for the ads SDK's listening executor: runs tasks and hands back their futures.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

public interface TaskExecutor extends Executor, ExecutorSource {
    ResultFuture submit(Callable<Object> callable);
}
