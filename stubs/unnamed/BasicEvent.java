// Stand-in for a media player listener event made from its kind; no listener reads it here.
package unnamed;

public final class BasicEvent implements ListenerEvent {
    public BasicEvent(int kind) {
    }
}
