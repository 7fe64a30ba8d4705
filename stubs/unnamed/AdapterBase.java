// Stand-in for the mediation SDK's adapter base class.
package unnamed;

public abstract class AdapterBase {
}
