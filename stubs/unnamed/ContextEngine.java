// Stand-in for the ads SDK's context engine: made from its context and bridge configuration.
package unnamed;

import android.content.Context;

public final class ContextEngine {
    public ContextEngine(Context context, JsBridgeConfig config) {
    }
}
