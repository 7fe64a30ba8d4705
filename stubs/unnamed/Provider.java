// Stand-in for the ads SDK's provider marker interface.
package unnamed;

public interface Provider {
}
