// Stand-in for the ads SDK's task chain: owner, tag, name, input, dependencies and the step's future.
package unnamed;

import java.util.List;

public final class TaskChain {
    public Object owner;
    public Object tag;
    public Object name;
    public Object input;
    public Object dependencies;
    public Object future;

    public TaskChain(int kind) {
    }

    public TaskChain(TaskRunner owner, Object tag, String name, ResultFuture input, List dependencies, ResultFuture future) {
        this.owner = owner;
        this.tag = tag;
        this.name = name;
        this.input = input;
        this.dependencies = dependencies;
        this.future = future;
    }

    public ResultFuture build() {
        return (ResultFuture) future;
    }
}
