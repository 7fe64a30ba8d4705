// Stand-in for the ads SDK's engine settings.
package unnamed;

public final class EngineSettings {
}
