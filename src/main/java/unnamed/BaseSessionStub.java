/*
 * Abstract binder base for SessionInterface that passes null to BaseBinder's constructor and sets
 * DEFAULT_FLAGS to 0.
 */
package unnamed;

public abstract class BaseSessionStub extends BaseBinder implements SessionInterface {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
    }

    protected BaseSessionStub() {
        super(null);
    }
}
