/*
 * Network callback whose reaction depends on kind, each kind acting on a different target. Kind 0
 * posts a ConnectivityTask to the main handler on availability changes. Kind 1 stores or clears
 * the capabilities on a NetworkState. Kind 2 flips a NetworkMonitor's availability flag. Events a
 * kind does not handle fall through to the framework's default.
 */
package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

public final class NetworkCallbackHandler extends ConnectivityManager.NetworkCallback {
    /**
     * Selects the behaviour; target must be of the type that kind expects, or the casts below
     * fail.
     */
    public final int kind;
    public final Object target;

    public NetworkCallbackHandler(Object target, int kind) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onAvailable(Network network) {
        switch (kind) {
            case 0:
                // Moves the change onto the main thread; true marks the network available and
                // false, in onLost, marks it lost.
                MainHandlerProvider.getHandler().post(new ConnectivityTask(0, this, true));
                return;
            case 1:
            default:
                super.onAvailable(network);
                return;
            case 2:
                ((NetworkMonitor) target).networkAvailable.set(true);
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public void onCapabilitiesChanged(Network network, NetworkCapabilities networkCapabilities) {
        switch (kind) {
            case 0:
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
                return;
            case 1:
                // Locks on the class, so every NetworkState instance shares this single lock.
                synchronized (NetworkState.class) {
                    ((NetworkState) target).capabilities = networkCapabilities;
                }
                return;
        }
    }

    @Override // android.net.ConnectivityManager.NetworkCallback
    public final void onLost(Network network) {
        switch (kind) {
            case 0:
                MainHandlerProvider.getHandler().post(new ConnectivityTask(0, this, false));
                return;
            case 1:
                synchronized (NetworkState.class) {
                    ((NetworkState) target).capabilities = null;
                }
                return;
            // Default also covers kind 2, setting the monitor's flag back to false.
            default:
                ((NetworkMonitor) target).networkAvailable.set(false);
                return;
        }
    }
}
