// Stand-in for the SDK's relay base: built with the target it forwards to.
package unnamed;

public abstract class AbstractRelay {
    public AbstractRelay(RelayTarget target) {
    }
}
