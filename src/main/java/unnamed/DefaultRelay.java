/*
 * AbstractRelay subclass that only hands its RelayTarget to the superclass constructor.
 */
package unnamed;

public final class DefaultRelay extends AbstractRelay {
    public DefaultRelay(RelayTarget target) {
        super(target);
    }

}
