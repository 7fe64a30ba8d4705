// Stand-in for the ads SDK's task chain runner.
package unnamed;

import java.util.Collections;

public class TaskRunner {
    public static final CompletedFuture NONE = new CompletedFuture(null);

    // A chain of one step that waits for the given future.
    public TaskChain chain(ResultFuture future, TaskType type) {
        return new TaskChain(this, type, null, future, Collections.emptyList(), future);
    }
}
