// Stand-in for the Kotlin coroutine dispatcher backed by an executor.
package unnamed;

import java.util.concurrent.Executor;

public abstract class CoroutineDispatcher {
    public abstract void dispatch(CoroutineContext context, Runnable block);

    public abstract Executor getExecutor();
}
