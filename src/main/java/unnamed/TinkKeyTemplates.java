package unnamed;

import java.security.GeneralSecurityException;

public abstract class TinkKeyTemplates {
    public static final FormatEncoder keyManager;
    public static final KeyDecoder rawLegacyKeyManager;
    public static final FormatDecoder rawKeyManager;
    public static final KeyEncoder legacyKeyManager;

    static {
        ByteSequence typeUrl = TinkUtil.toBytes("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key");
        keyManager = new FormatEncoder(XChaChaFormat.class, ProtoConverters.ENCODE_FORMAT);
        rawKeyManager = new FormatDecoder(typeUrl, ProtoParsers.DECODE_FORMAT);
        legacyKeyManager = new KeyEncoder(XChaChaKey.class);
        rawLegacyKeyManager = new KeyDecoder(typeUrl, ProtoConverters.DECODE_KEY);
    }

    public static PrefixVariant toOutputPrefix(OutputPrefixTypeEnum outputPrefixTypeEnum)
            throws GeneralSecurityException {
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
                throw new GeneralSecurityException(StringHelper.withPrefix(outputPrefixTypeEnum.getNumber(), "Unable to parse OutputPrefixType: "));
        }
    }
}
