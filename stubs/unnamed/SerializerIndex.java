// Stand-in for the crypto library's serializer index: the class serialized and the serialization class.
package unnamed;

import java.util.Objects;

public final class SerializerIndex {
    public final Class sourceClass;
    public final Class serializationClass;

    public SerializerIndex(Class sourceClass, Class serializationClass) {
        this.sourceClass = sourceClass;
        this.serializationClass = serializationClass;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof SerializerIndex && ((SerializerIndex) o).sourceClass == this.sourceClass
                && ((SerializerIndex) o).serializationClass == this.serializationClass;
    }

    @Override
    public int hashCode() {
        return Objects.hash(this.sourceClass, this.serializationClass);
    }

    @Override
    public String toString() {
        return this.sourceClass.getSimpleName() + " to " + this.serializationClass.getSimpleName();
    }
}
