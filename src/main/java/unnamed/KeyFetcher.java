/*
 * Looks up a value by key name; a lookup may fail with GeneralSecurityException.
 */
package unnamed;

import java.security.GeneralSecurityException;

public interface KeyFetcher {
    Object fetchValue(String keyName) throws GeneralSecurityException;
}
