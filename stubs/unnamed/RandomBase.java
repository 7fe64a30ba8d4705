// Stand-in for the Kotlin runtime's platform random base.
package unnamed;

import java.util.Random;

public abstract class RandomBase {
    public abstract Random getRandom();
}
