// Stand-in for the Unity Ads SCAR ad bridge.
package unnamed;

public final class ScarAdBridge {
}
