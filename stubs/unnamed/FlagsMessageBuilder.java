// Stand-in for the generated builder of FlagsMessage.
package unnamed;

public final class FlagsMessageBuilder extends MessageBuilderBase {
    public FlagsMessageBuilder(FlagsMessage messageType) {
        super(messageType);
    }
}
