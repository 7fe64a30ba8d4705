// Stand-in for an ads SDK pool that ObjectFactory creates.
package unnamed;

public final class CountedPool {
    public CountedPool(int kind) {
    }
}
