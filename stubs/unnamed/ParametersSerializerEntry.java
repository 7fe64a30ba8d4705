// Stand-in for the crypto library's ParametersSerializer: the parameters class and its function.
package unnamed;

public final class ParametersSerializerEntry {
    public final Class parametersClass;
    public final SerializationFunctions function;

    public ParametersSerializerEntry(Class parametersClass, SerializationFunctions function) {
        this.parametersClass = parametersClass;
        this.function = function;
    }
}
