// Stand-in for the SDK's listener marker interface.
package unnamed;

public interface BaseListener {
}
