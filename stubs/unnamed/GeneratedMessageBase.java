// Stand-in for the protobuf-lite runtime's generated message base: default instances and builders come
// from the message's own dynamic method; parsing is not part of this stand-in.
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class GeneratedMessageBase {
    public static final ConcurrentHashMap<Class<?>, GeneratedMessageBase> DEFAULT_INSTANCES = new ConcurrentHashMap<>();

    public static void registerDefaultInstance(Class<?> type, GeneratedMessageBase instance) {
        DEFAULT_INSTANCES.put(type, instance);
    }

    public static GeneratedMessageBase parseMessage(GeneratedMessageBase defaultInstance, MessageInput input, ExtensionLookup extensions) {
        throw new UnsupportedOperationException("protobuf parsing is not part of this stand-in");
    }

    // The two names of the generated dispatch method; a message overrides one of them.
    public Object dynamicMethod(int method, GeneratedMessageBase message) {
        return dispatch(method, message);
    }

    public Object dispatch(int method, GeneratedMessageBase message) {
        return dynamicMethod(method, message);
    }

    // Method 5 of the dispatch gives a new builder.
    public MessageBuilderBase createBuilder() {
        return (MessageBuilderBase) dynamicMethod(5, null);
    }
}
