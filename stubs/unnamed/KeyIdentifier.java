// Stand-in for the crypto library's key type identifier (its type URL): equal when the names are.
package unnamed;

public final class KeyIdentifier {
    public final String name;

    public KeyIdentifier(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyIdentifier && ((KeyIdentifier) o).name.equals(this.name);
    }

    @Override
    public int hashCode() {
        return this.name.hashCode();
    }

    @Override
    public String toString() {
        return this.name;
    }
}
