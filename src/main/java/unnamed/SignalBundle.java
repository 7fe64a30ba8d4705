package unnamed;

import android.os.Bundle;

public final class SignalBundle {
    public final String key;
    public final Bundle extras;

    public SignalBundle(Bundle bundle, String str) {
        this.key = str;
        this.extras = bundle;
    }
}
