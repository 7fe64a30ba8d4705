// Stand-in for a media player listener event made from its kind; no listener reads it here.
package unnamed;

public final class FlagEvent implements ListenerEvent {
    public FlagEvent(int kind) {
    }
}
