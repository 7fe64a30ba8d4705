// Stand-in for the ads SDK's value provider marker interface.
package unnamed;

public interface ValueProvider {
}
