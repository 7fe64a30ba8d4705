/*
 * Returns what aw() gives for the given player.
 */
package unnamed;

public abstract class PlayerAccess {
    public static com.applovin.exoplayer2.ak getPlayerParams(com.applovin.exoplayer2.q player) {
        return player.aw();
    }
}
