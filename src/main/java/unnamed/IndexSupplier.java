/*
 * Supplier that, on each get(), calls a_2.a(index) when kind is 0 and a_2.b(index) for any other
 * kind, without caching the result.
 */
package unnamed;

import com.applovin.exoplayer2.common.base.Supplier;

public final class IndexSupplier implements Supplier {
    public final int kind;
    public final int index;
    /**
     * Takes index first, then kind.
     */
    public IndexSupplier(int index,int kind) {
        this.kind = kind;
        this.index = index;
    }

    @Override
    public final Object get() {
        switch (kind){
            case 0:
                return com.applovin.exoplayer2.f.a.a_2.a(index);
            default:
                return com.applovin.exoplayer2.f.a.a_2.b(index);
        }
    }
}
