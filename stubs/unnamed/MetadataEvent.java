// Stand-in for the media player's metadata listener event.
package unnamed;

public final class MetadataEvent implements ListenerEvent {
    public MetadataEvent(EventTimeInfo eventTime, MetadataBundle metadata) {
    }
}
