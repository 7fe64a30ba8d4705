// Stand-in for the ads SDK's signal listener marker.
package unnamed;

public interface SignalListener {
}
