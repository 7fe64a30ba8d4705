// Stand-in for the Unity Ads SCAR (AdMob bridge) ad holder base.
package unnamed;

public abstract class ScarAdBase {
}
