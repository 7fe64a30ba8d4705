// Stand-in for the protobuf-lite runtime's message schema info: default instance, info string, objects.
package unnamed;

public final class MessageLayout {
    public final GeneratedMessageBase defaultInstance;
    public final String info;
    public final Object[] objects;

    public MessageLayout(GeneratedMessageBase defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
