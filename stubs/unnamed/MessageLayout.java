// Stand-in for the protobuf-lite runtime's message schema info, made from default instance, info string and objects.
package unnamed;

public final class MessageLayout {
    public MessageLayout(GeneratedMessageBase defaultInstance, String info, Object[] objects) {
    }
}
