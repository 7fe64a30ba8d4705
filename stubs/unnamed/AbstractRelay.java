// Stand-in for the SDK's relay base: keeps the target it forwards to.
package unnamed;

public abstract class AbstractRelay {
    public final RelayTarget target;

    public AbstractRelay(RelayTarget target) {
        this.target = target;
    }
}
