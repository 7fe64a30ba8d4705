// Stand-in for the ads SDK's store object held by ConfigHolder.
package unnamed;

public final class Store {
}
