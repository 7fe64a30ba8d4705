// Stand-in for the SDK's connectivity change task: which callback saw the change and whether the
package unnamed;
// network is up; nothing listens for it here.

public final class ConnectivityTask implements Runnable {
    public final int kind;
    public final NetworkCallbackHandler source;
    public final boolean available;

    public ConnectivityTask(int kind, NetworkCallbackHandler source, boolean available) {
        this.kind = kind;
        this.source = source;
        this.available = available;
    }

    @Override
    public void run() {
    }
}
