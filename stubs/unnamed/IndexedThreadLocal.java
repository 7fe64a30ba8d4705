// Stand-in for the Kotlin runtime's per-thread Random holder.
package unnamed;

import java.util.Random;

public final class IndexedThreadLocal extends ThreadLocal<Object> {
    public IndexedThreadLocal(int kind) {
    }

    @Override
    protected Object initialValue() {
        return new Random();
    }
}
