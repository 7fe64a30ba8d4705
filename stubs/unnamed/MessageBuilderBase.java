// Stand-in for the protobuf-lite runtime's message builder base: made from the message type it builds.
package unnamed;

public abstract class MessageBuilderBase {
    public MessageBuilderBase(GeneratedMessageBase messageType) {
    }
}
