// Stand-in for the protobuf-lite runtime's message builder base: keeps the message type it builds.
package unnamed;

public abstract class MessageBuilderBase {
    public final GeneratedMessageBase messageType;

    public MessageBuilderBase(GeneratedMessageBase messageType) {
        this.messageType = messageType;
    }
}
