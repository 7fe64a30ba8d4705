/*
 * Abstract binder base for RequestInterface that passes null to BaseBinder and fixes DEFAULT_FLAGS
 * at 0.
 */
package unnamed;

public abstract class BaseRequestStub extends BaseBinder implements RequestInterface {
  public static final int DEFAULT_FLAGS;

  static {
    DEFAULT_FLAGS = 0;
  }

  protected BaseRequestStub() {
    super(null);
  }
}
