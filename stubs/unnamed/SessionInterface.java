// Stand-in for an ads SDK binder session interface.
package unnamed;

public interface SessionInterface {
}
