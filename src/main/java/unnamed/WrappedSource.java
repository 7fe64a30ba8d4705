/*
 * Hands a wrapped RelayTarget to AbstractRelay and adds no behavior of its own.
 */
package unnamed;

public final class WrappedSource extends AbstractRelay {
    public WrappedSource(RelayTarget wrapped) {
        super(wrapped);
    }
}
