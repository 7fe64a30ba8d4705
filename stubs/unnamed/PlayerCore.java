// Stand-in for the media player's library info: its version number.
package unnamed;

public final class PlayerCore {
    public static final int VERSION = 0;
}
