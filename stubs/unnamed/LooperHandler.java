// Stand-in for the media player's handler wrapper; no handler is made here.
package unnamed;

public final class LooperHandler {
}
