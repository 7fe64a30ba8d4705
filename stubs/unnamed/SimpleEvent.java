// Stand-in for a media player listener event made from its kind; no listener reads it here.
package unnamed;

public final class SimpleEvent implements ListenerEvent {
    public SimpleEvent(byte unused, int kind) {
    }
}
