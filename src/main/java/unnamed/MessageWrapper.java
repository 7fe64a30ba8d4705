/*
 * MessageBuilderBase subclass that passes its message type unchanged to the superclass.
 */
package unnamed;

public final class MessageWrapper extends MessageBuilderBase {
  public MessageWrapper(GeneratedMessageBase messageType) {
    super(messageType);
  }
}
