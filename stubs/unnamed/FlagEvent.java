// Stand-in for a media player listener event that carries only its kind.
package unnamed;

public final class FlagEvent implements ListenerEvent {
    public final int kind;

    public FlagEvent(int kind) {
        this.kind = kind;
    }
}
