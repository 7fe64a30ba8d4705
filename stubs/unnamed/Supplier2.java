// Stand-in for the ads SDK's provider interface, known under two method names: an implementation
// overrides one and the other returns the same.
package unnamed;

public interface Supplier2 {
    default Object get() {
        return create();
    }

    default Object create() {
        return get();
    }
}
