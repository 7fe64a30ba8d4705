/*
 * Executor whose kind picks the thread. Kind 0 posts the task to the MainThread handler and
 * returns at once; any other kind runs it inline on the caller's thread.
 */
package unnamed;

import java.util.concurrent.Executor;

public final class ThreadExecutor implements Executor {
    public final int kind;
    public ThreadExecutor(int kind) {
        this.kind = kind;
    }

    @Override
    public final void execute(Runnable runnable) {
        switch (kind) {
            case 0:
                MainThread.getHandler().post(runnable);
                break;
            default:
                runnable.run();
        }
    }
}
