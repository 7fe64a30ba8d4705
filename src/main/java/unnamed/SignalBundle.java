/*
 * Pairs a string key with a Bundle of extras in final fields; note that the constructor takes the
 * bundle first.
 */
package unnamed;

import android.os.Bundle;

public final class SignalBundle {
    public final String key;
    public final Bundle extras;

    public SignalBundle(Bundle extras, String key) {
        this.key = key;
        this.extras = extras;
    }
}
