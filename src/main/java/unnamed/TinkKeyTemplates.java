/*
 * Holds serialization helpers for the XChaCha20-Poly1305 key type, built once from its type URL in
 * the static block, and maps output prefix types to prefix variants.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class TinkKeyTemplates {
    public static final FormatEncoder formatEncoder;
    public static final KeyDecoder keyDecoder;
    public static final FormatDecoder formatDecoder;
    public static final KeyEncoder keyEncoder;

    static {
        ByteSequence typeUrl = TinkUtil.toBytes("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        formatEncoder = new FormatEncoder(XChaChaFormat.class, ProtoConverters.ENCODE_FORMAT);
        formatDecoder = new FormatDecoder(typeUrl, ProtoParsers.DECODE_FORMAT);
        keyEncoder = new KeyEncoder(XChaChaKey.class);
        keyDecoder = new KeyDecoder(typeUrl, ProtoConverters.DECODE_KEY);
    }

    public static PrefixVariant toOutputPrefix(OutputPrefixTypeEnum outputPrefixTypeEnum)
            throws GeneralSecurityException {
        // The mapping depends on enum declaration order: ordinal 1 gives TINK, 3 gives NO_PREFIX,
        // 2 and 4 give CRUNCHY, and any other ordinal throws, so reordering the enum changes the
        // result.
        int ordinal = outputPrefixTypeEnum.ordinal();
        switch (ordinal) {
            case 1:
                return PrefixVariant.TINK;
            case 3:
                return PrefixVariant.NO_PREFIX;
            case 2:
            case 4:
                return PrefixVariant.CRUNCHY;
            default:
                // The message reports getNumber(), not the ordinal used by the switch.
                throw new GeneralSecurityException(StringHelper.withPrefix(outputPrefixTypeEnum.getNumber(), "Unable to parse OutputPrefixType: "));
        }
    }
}
