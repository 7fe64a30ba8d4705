// Stand-in for the ads SDK's executor source marker.
package unnamed;

public interface ExecutorSource {
}
