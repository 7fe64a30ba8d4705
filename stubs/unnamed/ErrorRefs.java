// Stand-in for the media player's error holder helper: keeps the first error stored.
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorRefs {
    public static <T> void storeError(AtomicReference<T> ref, T error) {
        ref.compareAndSet(null, error);
    }
}
