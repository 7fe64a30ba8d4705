// Stand-in for the generated builder of ConfigMessage.
package unnamed;

public final class ConfigMessageBuilder extends MessageBuilderBase {
    public ConfigMessageBuilder(ConfigMessage messageType) {
        super(messageType);
    }
}
