package unnamed;

import java.util.HashMap;
import java.util.Set;

public final class TaskLabelLogger implements TaskListener {
    public final Logger2 logger;
    public final HashMap signalLabels;
    public final HashMap rendererLabels;

    public TaskLabelLogger(Set set, Logger2 logger2) {
        this.logger = logger2;
        this.signalLabels = new HashMap();
        this.rendererLabels = new HashMap();
        for (SignalListener signalListener : (Set<SignalListener>) set) {
            this.signalLabels.put(TaskType.SIGNALS, "");
            this.rendererLabels.put(TaskType.RENDERER, "");
        }
    }

    @Override
    public final void onTaskCompleted(String str, TaskType taskType) {
        String concat = "task.".concat(String.valueOf(str));
        Logger2 logger2 = this.logger;
        logger2.endTrace(concat, "");
        if (this.rendererLabels.containsKey(taskType)) {
            logger2.endTrace("label.".concat(String.valueOf((String) this.rendererLabels.get(taskType))), "");
        }
    }

    @Override
    public final void onTaskFailed(TaskType taskType, String str, Throwable th) {
        String concat = "task.".concat(String.valueOf(str));
        Logger2 logger2 = this.logger;
        logger2.endTrace(concat, "");
        if (this.rendererLabels.containsKey(taskType)) {
            logger2.endTrace("label.".concat(String.valueOf((String) this.rendererLabels.get(taskType))), "");
        }
    }

    @Override
    public final void onTaskNote(String str) {
    }

    @Override
    public final void onTaskStarted(String str, TaskType taskType) {
        String concat = "task.".concat(String.valueOf(str));
        Logger2 logger2 = this.logger;
        logger2.startTrace(concat);
        if (this.signalLabels.containsKey(taskType)) {
            logger2.startTrace("label.".concat(String.valueOf((String) this.signalLabels.get(taskType))));
        }
    }
}
