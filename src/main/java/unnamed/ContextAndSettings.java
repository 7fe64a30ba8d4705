/*
 * Immutable pair of a ContextEngine and its EngineSettings, stored without null checks.
 */
package unnamed;

public final class ContextAndSettings {
    public final ContextEngine engine;
    public final EngineSettings settings;

    public ContextAndSettings(final ContextEngine engine, final EngineSettings settings) {
        this.engine = engine;
        this.settings = settings;
    }
}
