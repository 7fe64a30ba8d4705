package unnamed;

/**
 * Message holding an optional header and payload plus an int status, with presence recorded as
 * bits in bitField0. The setters are static and change the instance passed to them. The getters
 * return the type's default instance when a field is absent. Parsing and builders go through
 * GeneratedMessageBase, using the shared DEFAULT_INSTANCE that the static block creates and
 * registers.
 */
public final class ConfigMessage extends GeneratedMessageBase {
    private static final ConfigMessage DEFAULT_INSTANCE;
    /**
     * Bit 1 marks header as set and bit 2 marks payload; status has no bit.
     */
    private int bitField0;
    private ConfigHeader header;
    private int status;
    private ConfigPayload payload;

    public ConfigMessage() {
    }

    public final int getStatus() {
        return this.status;
    }

    public static void clearStatus(ConfigMessage message) {
        message.status = 0;
    }

    public final ConfigHeader getHeader() {
        return this.header == null ? ConfigHeader.getDefaultInstance() : this.header;
    }

    public static void setHeader(ConfigMessage message, ConfigHeader value) {
        message.header = value;
        message.bitField0 |= 1;
    }

    public final ConfigPayload getPayload() {
        return this.payload == null ? ConfigPayload.getDefaultInstance() : this.payload;
    }

    public static void setPayload(ConfigMessage message, ConfigPayload value) {
        message.payload = value;
        message.bitField0 |= 2;
    }

    public static ConfigMessage parseFrom(MessageInput input, ExtensionLookup extensionRegistry) {
        return (ConfigMessage) GeneratedMessageBase.parseMessage(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ConfigMessageBuilder newBuilder() {
        return (ConfigMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase _this) {
        // Codes start at 1, so method 1 maps to case 0; codes below 1 or above 6 return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                Object[] objArr = new Object[]{"", "", "", ""};
                return new RawSchemaInfo(DEFAULT_INSTANCE, "", objArr);
            case 3:
                return new ConfigMessage();
            case 4:
                return new ConfigMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }


    static {
        // Registered once at class load so GeneratedMessageBase can find the default instance by
        // class.
        ConfigMessage m = new ConfigMessage();
        DEFAULT_INSTANCE = m;
        GeneratedMessageBase.registerDefaultInstance(ConfigMessage.class, m);
    }
}
