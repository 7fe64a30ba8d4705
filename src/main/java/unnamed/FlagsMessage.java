/*
 * Generated-style message with one boolean field and one int field. The static block creates a
 * single shared default instance and registers it with GeneratedMessageBase; newBuilder and
 * dynamicMethod both start from that instance. The static setters write a field and record it in
 * bitField.
 */
package unnamed;

public final class FlagsMessage extends GeneratedMessageBase {
    private static final FlagsMessage DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new FlagsMessage();
        GeneratedMessageBase.registerDefaultInstance(FlagsMessage.class, DEFAULT_INSTANCE);
    }

    public static FlagsMessageBuilder newBuilder() {
        return (FlagsMessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static FlagsMessage getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void setFlag(FlagsMessage flagsMessage, boolean flag){
        // Bit value 1 marks flag as set and setCount uses 2, so setting both leaves bitField at 3.
        flagsMessage.bitField |= 1;
        flagsMessage.flag = flag;
    }

    public static void setCount(FlagsMessage flagsMessage, int count){
        flagsMessage.bitField |= 2;
        flagsMessage.count = count;
    }

    private boolean flag;
    private int count;
    private int bitField;

    @Override
    public final Object dynamicMethod(int method, GeneratedMessageBase message) {
        // Codes are shifted down by one. Code 1 returns byte 1, 3 a layout built from the default
        // instance, 4 a new empty message, 5 a builder and 6 the default instance. Code 2 and any
        // other code return null.
        switch (method - 1) {
            case 0:
                return (byte) 1;
            case 1:
                return null;
            case 2:
                String info = "";
                return new MessageLayout(DEFAULT_INSTANCE, info, new Object[] {info, info, info});
            case 3:
                return new FlagsMessage();
            case 4:
                return new FlagsMessageBuilder(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            default:
                return null;
        }
    }
}
