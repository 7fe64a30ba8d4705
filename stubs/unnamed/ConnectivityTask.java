// Stand-in for the SDK's connectivity change task, made from the callback that saw the change and
// whether the network is up; nothing listens for it here.
package unnamed;

public final class ConnectivityTask implements Runnable {
    public ConnectivityTask(int kind, NetworkCallbackHandler source, boolean available) {
    }

    @Override
    public void run() {
    }
}
