// Stand-in for the crypto library's KeyParser: parses serialized keys of one identifier.
// Made from a key class, it takes serialized keys identified by the class name and builds that
// class through its (SerializedKey) constructor.
package unnamed;

import java.security.GeneralSecurityException;

public final class KeyParserEntry {
    public final KeyIdentifier identifier;
    public final KeyParseFunction parseFunction;

    public KeyParserEntry(KeyIdentifier identifier, KeyParseFunction parseFunction) {
        this.identifier = identifier;
        this.parseFunction = parseFunction;
    }

    public KeyParserEntry(Class<? extends CryptoKey> keyClass) {
        this(new KeyIdentifier(keyClass.getName()), serializedKey -> {
            try {
                return keyClass.getConstructor(SerializedKey.class).newInstance(serializedKey);
            } catch (ReflectiveOperationException e) {
                throw new GeneralSecurityException(e);
            }
        });
    }
}
