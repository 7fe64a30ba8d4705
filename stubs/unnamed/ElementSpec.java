// Stand-in for the SDK's element interface.
package unnamed;

public interface ElementSpec {
}
