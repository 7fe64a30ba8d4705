// Stand-in for the ads SDK's client callbacks of one mode.
package unnamed;

public final class ModeClientCallbacks extends ClientCallbacks {
    public ModeClientCallbacks(int mode) {
    }
}
