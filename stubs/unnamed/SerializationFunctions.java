// Stand-in for the crypto library's AES-CMAC parameters and legacy key serializing functions:
// tokens; nothing is serialized here.
package unnamed;

public enum SerializationFunctions {
    PARAMETERS_FUNCTION,
    LEGACY_KEY_FUNCTION
}
