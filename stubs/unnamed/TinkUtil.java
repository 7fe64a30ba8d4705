// Stand-in for the crypto library's utility.
package unnamed;

import java.nio.charset.StandardCharsets;

public final class TinkUtil {
    public static ByteSequence toBytes(String typeUrl) {
        return new ByteSequence(typeUrl.getBytes(StandardCharsets.UTF_8));
    }
}
