// Stand-in for the media player SDK's Format.Builder: the fields a Format is built from.
package unnamed;

public final class FormatBuilder {
    public String id;
    public String sampleMimeType;
    public int maxInputSize;
    public int channelCount;
    public int sampleRate;
    public String language;
}
