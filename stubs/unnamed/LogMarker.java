// Stand-in for the network library's marker: a named event, its thread and time.
package unnamed;

public final class LogMarker {
    public final String name;
    public final long threadId;
    public final long time;

    public LogMarker(String name, long threadId, long time) {
        this.name = name;
        this.threadId = threadId;
        this.time = time;
    }
}
