// Stand-in for Glide's default rewinder: only passed around here.
package unnamed;

public final class PassThroughRewinder implements Rewinder {
    public PassThroughRewinder(Object data) {
    }
}
