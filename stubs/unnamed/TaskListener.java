// Stand-in for the ads SDK's task lifecycle listener.
package unnamed;

public interface TaskListener {
    void onTaskCompleted(String name, TaskType taskType);

    void onTaskFailed(TaskType taskType, String name, Throwable error);

    void onTaskNote(String note);

    void onTaskStarted(String name, TaskType taskType);
}
