// Stand-in for Glide's stream rewinder marker.
package unnamed;

public interface StreamRewinder {
}
