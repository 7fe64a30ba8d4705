// Stand-in for the media player's metadata listener event.
package unnamed;

public final class MetadataEvent implements ListenerEvent {
    public final EventTimeInfo eventTime;
    public final MetadataBundle metadata;

    public MetadataEvent(EventTimeInfo eventTime, MetadataBundle metadata) {
        this.eventTime = eventTime;
        this.metadata = metadata;
    }
}
