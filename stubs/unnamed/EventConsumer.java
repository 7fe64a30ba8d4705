// Stand-in for the SDKs' consumer callback.
package unnamed;

public interface EventConsumer {
    void accept(Object obj);
}
