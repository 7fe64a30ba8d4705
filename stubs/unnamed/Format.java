// Stand-in for the media player SDK's Format: a track's format as built by FormatBuilder.
package unnamed;

public final class Format implements TrackFormat {
    public final String id;
    public final String sampleMimeType;
    public final int channelCount;
    public final int sampleRate;
    public final String language;

    public Format(FormatBuilder builder) {
        this.id = builder.id;
        this.sampleMimeType = builder.sampleMimeType;
        this.channelCount = builder.channelCount;
        this.sampleRate = builder.sampleRate;
        this.language = builder.language;
    }
}
