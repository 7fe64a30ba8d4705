// Stand-in for the crypto library's parameters serializing function.
package unnamed;

import java.security.GeneralSecurityException;

public interface FormatSerializeFunction {
    SerializedFormat serializeFormat(KeyFormat keyFormat) throws GeneralSecurityException;
}
