// Stand-in for the crypto library's parser index: serialization class and key identifier.
package unnamed;

import java.util.Objects;

public final class ParserIndex {
    public final Class serializationClass;
    public final KeyIdentifier identifier;

    public ParserIndex(Class serializationClass, KeyIdentifier identifier) {
        this.serializationClass = serializationClass;
        this.identifier = identifier;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ParserIndex && ((ParserIndex) o).serializationClass == this.serializationClass
                && Objects.equals(((ParserIndex) o).identifier, this.identifier);
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.serializationClass, this.identifier);
    }

    @Override
    public String toString() {
        return this.serializationClass.getSimpleName() + ", " + this.identifier;
    }
}
