/*
 * Abstract element base that hands null to the BaseElement constructor and exposes defaultFlags,
 * set to 0 when the class loads.
 */
package unnamed;

public abstract class AbstractBase extends BaseElement implements ElementSpec {
    public static final int defaultFlags;

    static {
        defaultFlags = 0;
    }

    protected AbstractBase() {
        super(null);
    }

}
