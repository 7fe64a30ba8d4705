// Stand-in for a media player listener event that carries only its kind.
package unnamed;

public final class BasicEvent implements ListenerEvent {
    public final int kind;

    public BasicEvent(int kind) {
        this.kind = kind;
    }
}
