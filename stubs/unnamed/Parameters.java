// Stand-in for the crypto library's Parameters: the settings a key is made with.
package unnamed;

public abstract class Parameters {
    public abstract boolean isWithoutOutputPrefix();
}
