// Stand-in for the crypto library's AES-CMAC key serializing function: a token naming the key class
// it serializes; nothing is serialized here.
package unnamed;

public enum KeyFunctions {
    KEY_FUNCTION(CmacKey.class);

    public final Class keyClass;

    KeyFunctions(Class keyClass) {
        this.keyClass = keyClass;
    }
}
