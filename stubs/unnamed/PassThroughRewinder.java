// Stand-in for Glide's default rewinder: keeps the data as it is.
package unnamed;

public final class PassThroughRewinder implements Rewinder {
    public final Object data;

    public PassThroughRewinder(Object data) {
        this.data = data;
    }
}
