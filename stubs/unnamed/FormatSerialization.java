// Stand-in for the crypto library's ProtoParametersSerialization: a key format's type URL and value.
package unnamed;

public final class FormatSerialization extends SerializedFormat {
    public final String typeUrl;
    public final byte[] value;

    public FormatSerialization(String typeUrl, byte[] value) {
        this.typeUrl = typeUrl;
        this.value = value;
    }
}
