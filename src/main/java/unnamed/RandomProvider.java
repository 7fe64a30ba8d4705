package unnamed;

import java.util.Random;

/**
 * Returns the Random held in randomHolder, passing it through a not-null check before the cast.
 */
public final class RandomProvider extends RandomBase {

    public final IndexedThreadLocal randomHolder = new IndexedThreadLocal(0);

    @Override
    public final Random getRandom() {
        Object obj = randomHolder.get();
        NullChecks.checkNotNullValue(obj, "get(...)");
        return (Random) obj;
    }
}
