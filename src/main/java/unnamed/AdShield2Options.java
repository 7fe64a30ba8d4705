/*
 * Immutable value holding a client version string and two flags, all set once in the constructor.
 * equals compares all three fields, hashCode mixes the same three, and toString prints each, so
 * equal objects always hash alike. equals and hashCode both call methods on clientVersion, so a
 * null version throws NullPointerException there.
 */
package unnamed;

public final class AdShield2Options {
    public final String clientVersion;
    public final boolean shouldGetAdvertisingId;
    public final boolean isGooglePlayServicesAvailable;

    public AdShield2Options(String clientVersion, boolean shouldGetAdvertisingId, boolean isGooglePlayServicesAvailable) {
        this.clientVersion = clientVersion;
        this.shouldGetAdvertisingId = shouldGetAdvertisingId;
        this.isGooglePlayServicesAvailable = isGooglePlayServicesAvailable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof AdShield2Options) {
            String version = ((AdShield2Options) obj).clientVersion;
            if (clientVersion.equals(version) && shouldGetAdvertisingId == ((AdShield2Options) obj).shouldGetAdvertisingId && isGooglePlayServicesAvailable == ((AdShield2Options) obj).isGooglePlayServicesAvailable) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Starts from clientVersion's hash XOR 1000003, multiplies by 1000003, XORs in the first
        // flag's code, multiplies again and XORs in the second; true contributes 1231 and false
        // 1237.
        return ((((clientVersion.hashCode() ^ 1000003) * 1000003) ^ (true != shouldGetAdvertisingId ? 1237 : 1231)) * 1000003) ^ (true != isGooglePlayServicesAvailable ? 1237 : 1231);
    }

    @Override
    public final String toString() {
        return "AdShield2Options{clientVersion=" + clientVersion + ", shouldGetAdvertisingId=" + shouldGetAdvertisingId + ", isGooglePlayServicesAvailable=" + isGooglePlayServicesAvailable + "}";
    }

}
