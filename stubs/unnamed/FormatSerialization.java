// Stand-in for the crypto library's ProtoParametersSerialization: made from a key format's type URL and value.
package unnamed;

public final class FormatSerialization extends SerializedFormat {
    public FormatSerialization(String typeUrl, byte[] value) {
    }
}
