// Stand-in for a media player listener event pairing an event time with load data.
package unnamed;

public final class PairedEvent implements ListenerEvent {
    public final EventTimeInfo eventTime;
    public final int kind;
    public final LoadData loadData;

    public PairedEvent(EventTimeInfo eventTime, int kind, LoadData loadData) {
        this.eventTime = eventTime;
        this.kind = kind;
        this.loadData = loadData;
    }
}
