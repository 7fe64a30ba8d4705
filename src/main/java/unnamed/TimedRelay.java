/*
 * AbstractRelay subclass that only hands its delegate to the superclass constructor.
 */
package unnamed;

public final class TimedRelay extends AbstractRelay {
    public TimedRelay(RelayTarget delegate) {
        super(delegate);
    }

}
