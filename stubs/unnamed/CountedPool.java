// Stand-in for an ads SDK pool that ObjectFactory creates; keeps its kind.
package unnamed;

public final class CountedPool {
    public final int kind;

    public CountedPool(int kind) {
        this.kind = kind;
    }
}
