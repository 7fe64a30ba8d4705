// Stand-in for the SDK's network monitor: whether a network is available.
package unnamed;

import java.util.concurrent.atomic.AtomicBoolean;

public final class NetworkMonitor {
    public final AtomicBoolean networkAvailable = new AtomicBoolean();
}
