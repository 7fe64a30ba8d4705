// Stand-in for Glide's data rewinder marker.
package unnamed;

public interface Rewinder {
}
