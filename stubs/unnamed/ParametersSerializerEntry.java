// Stand-in for the crypto library's ParametersSerializer: made from the parameters class and its function.
package unnamed;

public final class ParametersSerializerEntry {
    public ParametersSerializerEntry(Class parametersClass, SerializationFunctions function) {
    }
}
