// Stand-in for a generated protobuf message used inside ConfigMessage: only its default instance.
package unnamed;

public final class ConfigHeader {
    private static final ConfigHeader DEFAULT_INSTANCE = new ConfigHeader();

    public static ConfigHeader getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
