// Stand-in for the crypto library's key parsing function.
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyParseFunction {
    CryptoKey parseKey(SerializedKey serializedKey) throws GeneralSecurityException;
}
