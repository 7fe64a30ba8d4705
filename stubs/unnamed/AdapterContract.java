// Stand-in for the mediation SDK's adapter interface.
package unnamed;

public interface AdapterContract {
}
