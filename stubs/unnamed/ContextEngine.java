// Stand-in for the ads SDK's context engine: keeps its context and bridge configuration.
package unnamed;

import android.content.Context;

public final class ContextEngine {
    public final Context context;
    public final JsBridgeConfig config;

    public ContextEngine(Context context, JsBridgeConfig config) {
        this.context = context;
        this.config = config;
    }
}
