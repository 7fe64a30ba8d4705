/*
 * Abstract type that combines the inherited AdapterBase behavior with the AdapterContract
 * interface and adds nothing.
 */
package unnamed;

public abstract class AbstractAdapter extends AdapterBase implements AdapterContract {

}
