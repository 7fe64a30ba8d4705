// Stand-in for the media player's player event listener marker.
package unnamed;

public interface PlayerEventListener {
}
