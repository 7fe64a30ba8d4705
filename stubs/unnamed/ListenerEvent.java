// Stand-in for the media player's listener event marker: an event queued in a ListenerRegistry.
package unnamed;

public interface ListenerEvent {
}
