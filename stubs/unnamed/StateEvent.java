// Stand-in for a media player listener event that carries only its kind.
package unnamed;

public final class StateEvent implements ListenerEvent {
    public final int kind;

    public StateEvent(int kind) {
        this.kind = kind;
    }
}
