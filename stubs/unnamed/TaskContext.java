// Stand-in for the Kotlin coroutine scheduler's task context.
package unnamed;

public final class TaskContext {
    public static final TaskContext DEFAULT = new TaskContext();
}
