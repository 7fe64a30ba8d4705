// Stand-in for a generated protobuf message used inside ConfigMessage: only its default instance.
package unnamed;

public final class ConfigPayload {
    private static final ConfigPayload DEFAULT_INSTANCE = new ConfigPayload();

    public static ConfigPayload getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
}
