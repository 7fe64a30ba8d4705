// Stand-in for an ads SDK pool that ObjectFactory creates; keeps its kind.
package unnamed;

public final class SizedPool {
    public final int kind;

    public SizedPool(int kind) {
        this.kind = kind;
    }
}
