/*
 * Builds a fresh ContextEngine on every get() call from the context and bridge config that its two
 * providers return at that moment. The fields are typed as Provider, but get() casts them back to
 * the holder types the constructor takes.
 */
package unnamed;

import android.content.Context;

public final class ContextEngineFactory implements Supplier2 {
    public final Provider contextProvider;
    public final Provider configProvider;
    public ContextEngineFactory(ContextHolder contextProvider, JsBridgeConfigHolder configProvider) {
        this.contextProvider = contextProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final ContextEngine get() {
        Context context = ((ContextHolder) this.contextProvider).getContext();
        JsBridgeConfig config = ((JsBridgeConfigHolder) this.configProvider).getConfig();
        return new ContextEngine(context, config);
    }
}
