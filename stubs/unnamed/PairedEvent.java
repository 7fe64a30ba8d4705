// Stand-in for a media player listener event, made from an event time and load data.
package unnamed;

public final class PairedEvent implements ListenerEvent {
    public PairedEvent(EventTimeInfo eventTime, int kind, LoadData loadData) {
    }
}
