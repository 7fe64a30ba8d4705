// Stand-in for the crypto library's serialization utility.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class SerializationUtil {
    public static TypeUrlBytes toTypeUrlBytes(String typeUrl) {
        return new TypeUrlBytes(typeUrl.getBytes(StandardCharsets.UTF_8));
    }
}
