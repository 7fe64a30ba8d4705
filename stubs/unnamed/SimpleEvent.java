// Stand-in for a media player listener event that carries only its kind.
package unnamed;

public final class SimpleEvent implements ListenerEvent {
    public final int kind;

    public SimpleEvent(byte unused, int kind) {
        this.kind = kind;
    }
}
