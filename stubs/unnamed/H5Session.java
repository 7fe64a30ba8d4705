// Stand-in for the ads SDK's H5 ad session.
package unnamed;

public final class H5Session {
}
