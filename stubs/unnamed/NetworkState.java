// Stand-in for the SDK's network state: the current network's capabilities, or null.
package unnamed;

import android.net.NetworkCapabilities;

public final class NetworkState {
    public NetworkCapabilities capabilities;
}
