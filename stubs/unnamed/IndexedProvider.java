// Stand-in for an SDK provider constant that carries only its kind.
package unnamed;

public final class IndexedProvider {
    public IndexedProvider(int kind) {
    }
}
