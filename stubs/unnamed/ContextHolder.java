// Stand-in for the ads SDK's context provider: hands out the context it holds.
package unnamed;

import android.content.Context;

public final class ContextHolder implements Provider, ValueProvider {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }

    public Context getContext() {
        return context;
    }
}
