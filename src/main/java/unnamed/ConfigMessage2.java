/*
 * A message type whose single default instance is created and registered with GeneratedMessageBase
 * in the static initializer; dispatch answers that base class's requests by numeric code.
 */
package unnamed;

public final class ConfigMessage2 extends GeneratedMessageBase {
    private static final ConfigMessage2 DEFAULT_INSTANCE;
    private ConfigHeader header;
    private long timestamp;
    private int bitField;
    private String title = "";
    private String description = "";

    static {
        ConfigMessage2 configMessage2 = new ConfigMessage2();
        DEFAULT_INSTANCE = configMessage2;
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage2.class, configMessage2);
    }

    @Override
    public final Object dispatch(int method, GeneratedMessageBase message) {
        // Codes are shifted down by one. Code 1 gives byte 1, 3 gives message info built on
        // DEFAULT_INSTANCE, 4 a new empty message, 5 a MessageWrapper around the default, and 6
        // the default itself; 2 and every other code give null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
            default:
                return null;
            case 2: {
                Object[] objects = {"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            }
            case 3:
                return new ConfigMessage2();
            case 4:
                return new MessageWrapper(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
        }
    }
}
