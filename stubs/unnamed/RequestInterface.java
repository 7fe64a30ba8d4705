// Stand-in for an ads SDK binder request interface.
package unnamed;

public interface RequestInterface {
}
