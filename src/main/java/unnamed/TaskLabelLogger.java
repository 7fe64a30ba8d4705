/*
 * Traces task lifecycles on a Logger2. A start opens a "task." plus name trace, and a completion
 * or failure ends it; for task types found in the label maps, a "label." trace is also started or
 * ended. Starts consult signalLabels while ends consult rendererLabels, so opening and closing
 * label traces depend on different maps.
 */
package unnamed;

import java.util.HashMap;
import java.util.Set;

public final class TaskLabelLogger implements TaskListener {
    public final Logger2 logger;
    public final HashMap signalLabels;
    public final HashMap rendererLabels;

    public TaskLabelLogger(Set signalListeners, Logger2 logger) {
        this.logger = logger;
        this.signalLabels = new HashMap();
        this.rendererLabels = new HashMap();
        // Every listener puts the same two entries, so after the loop each map holds at most one
        // entry, SIGNALS in signalLabels and RENDERER in rendererLabels, and both stay empty when
        // the set is empty.
        for (SignalListener signalListener : (Set<SignalListener>) signalListeners) {
            this.signalLabels.put(TaskType.SIGNALS, "");
            this.rendererLabels.put(TaskType.RENDERER, "");
        }
    }

    @Override
    public final void onTaskCompleted(String taskName, TaskType taskType) {
        String traceName = "task.".concat(String.valueOf(taskName));
        this.logger.endTrace(traceName, "");
        // Only rendererLabels is checked here, so a label trace is ended only for RENDERER tasks.
        if (this.rendererLabels.containsKey(taskType)) {
            this.logger.endTrace("label.".concat(String.valueOf((String) this.rendererLabels.get(taskType))), "");
        }
    }

    @Override
    public final void onTaskFailed(TaskType taskType, String taskName, Throwable error) {
        // Failure ends the traces exactly as completion does; the error itself is not passed to
        // the logger.
        String traceName = "task.".concat(String.valueOf(taskName));
        this.logger.endTrace(traceName, "");
        if (this.rendererLabels.containsKey(taskType)) {
            this.logger.endTrace("label.".concat(String.valueOf((String) this.rendererLabels.get(taskType))), "");
        }
    }

    @Override
    public final void onTaskNote(String note) {
    }

    @Override
    public final void onTaskStarted(String taskName, TaskType taskType) {
        String traceName = "task.".concat(String.valueOf(taskName));
        this.logger.startTrace(traceName);
        // Only signalLabels is checked here, so only SIGNALS tasks start a label trace.
        if (this.signalLabels.containsKey(taskType)) {
            this.logger.startTrace("label.".concat(String.valueOf((String) this.signalLabels.get(taskType))));
        }
    }
}
