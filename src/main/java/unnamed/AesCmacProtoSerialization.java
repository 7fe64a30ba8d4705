/*
 * Builds the AES-CMAC serialization entries once, in a static initializer: the parameters
 * serializer for CmacParameters, the key serializer, the parser for CmacKey and the legacy key
 * serializer. toOutputPrefix converts a proto output prefix enum to the matching OutputPrefix
 * constant.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class AesCmacProtoSerialization {
  public static final KeyParserEntry KEY_PARSER;
  public static final LegacyKeySerializerEntry LEGACY_KEY_SERIALIZER;
  public static final ParametersSerializerEntry PARAMETERS_SERIALIZER;
  public static final KeySerializerEntry KEY_SERIALIZER;

  static {
    // Converted once and shared by the key serializer and the legacy key serializer.
    TypeUrlBytes typeUrl = SerializationUtil.toTypeUrlBytes("type.googleapis.com/google.crypto.tink.AesCmacKey");
    PARAMETERS_SERIALIZER = new ParametersSerializerEntry(CmacParameters.class, SerializationFunctions.PARAMETERS_FUNCTION);
    KEY_SERIALIZER = new KeySerializerEntry(typeUrl, KeyFunctions.KEY_FUNCTION);
    KEY_PARSER = new KeyParserEntry(CmacKey.class);
    LEGACY_KEY_SERIALIZER = new LegacyKeySerializerEntry(typeUrl, SerializationFunctions.LEGACY_KEY_FUNCTION);
  }

  public static OutputPrefix toOutputPrefix(OutputPrefixTypeEnum pref) throws GeneralSecurityException {
    // Ordinals 1 to 4 map to TINK, LEGACY, NO_PREFIX and CRUNCHY; ordinal 0 and any other value
    // throw GeneralSecurityException carrying the enum's number.
    switch (pref.ordinal()) {
      case 1:
        return OutputPrefix.TINK;
      case 2:
        return OutputPrefix.LEGACY;
      case 3:
        return OutputPrefix.NO_PREFIX;
      case 4:
        return OutputPrefix.CRUNCHY;
      default:
        throw new GeneralSecurityException(ErrorMessages.concat(pref.getNumber(), "Unable to parse OutputPrefixType: "));
    }
  }
}
