/*
 * Implemented by keys that write their contents into a MessageDigest. The interface also
 * redeclares equals and hashCode, and UTF_8 is a shared charset constant.
 */
package unnamed;

import java.nio.charset.Charset;
import java.security.MessageDigest;

public interface DigestKey {
    Charset UTF_8 = Charset.forName("UTF-8");

    void updateDigest(MessageDigest messageDigest);

    @Override
    boolean equals(Object obj);

    @Override
    int hashCode();
}
