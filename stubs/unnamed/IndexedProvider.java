// Stand-in for an SDK provider constant that carries only its kind.
package unnamed;

public final class IndexedProvider {
    public final int kind;

    public IndexedProvider(int kind) {
        this.kind = kind;
    }
}
