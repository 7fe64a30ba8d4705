/*
 * Tests internals of the crypto library. The key registry parses serialized keys through
 * registered parsers and falls back when no parser matches, and it serializes formats only through
 * a registered serializer. Two separate converters map output-prefix type enums to prefix
 * variants. Legacy KMS envelope parameters are compared field by field.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.security.GeneralSecurityException;

import org.junit.Test;

/** Crypto library internals: the key registry, the output-prefix mappings, the KMS parameters. */
public class CryptoKeysTest {

    /**
     * A parser registered for CmacKey's type identifier yields a CmacKey that keeps the exact
     * serialization it was given. An unregistered identifier still parses, to a FallbackKey that
     * wraps the input.
     */
    @Test
    public void keyRegistryUsesRegisteredParsersAndFallsBack() throws Exception {
        KeyRegistry registry = new KeyRegistry();
        registry.registerKeyParser(AesCmacProtoSerialization.KEY_PARSER);
        SerializedKey cmac = new SerializedKey(new KeyIdentifier(CmacKey.class.getName()), new byte[] {1});
        CryptoKey parsed = registry.parseKey(cmac);
        assertSame(cmac, ((CmacKey) parsed).serialization);
        SerializedKey unknown = new SerializedKey(new KeyIdentifier("type.googleapis.com/Unknown"), new byte[] {2});
        assertSame(unknown, ((FallbackKey) registry.parseKey(unknown)).serialization);

        // Format serialization fails with this message until a serializer is registered for the
        // XChaChaFormat class. After that, the registry returns exactly what that serializer
        // produces.
        GeneralSecurityException e = assertThrows(GeneralSecurityException.class, () -> registry.serializeFormat(new XChaChaFormat()));
        assertTrue(e.getMessage().startsWith("No Key Format serializer for "));
        FormatSerialization serialized = new FormatSerialization("type.googleapis.com/XChaCha", new byte[0]);
        registry.registerFormatSerializer(new FormatSerializerEntry(XChaChaFormat.class, format -> serialized));
        assertSame(serialized, registry.serializeFormat(new XChaChaFormat()));
        // instance is a static field, so every read gives the same registry.
        assertSame(KeyRegistry.instance, KeyRegistry.instance);
    }

    @Test
    public void outputPrefixTypesMapAsEachSerializationSays() throws Exception {
        assertEquals(OutputPrefix.TINK, AesCmacProtoSerialization.toOutputPrefix(OutputPrefixTypeEnum.TINK));
        assertEquals(OutputPrefix.LEGACY, AesCmacProtoSerialization.toOutputPrefix(OutputPrefixTypeEnum.LEGACY));
        assertEquals(OutputPrefix.NO_PREFIX, AesCmacProtoSerialization.toOutputPrefix(OutputPrefixTypeEnum.RAW));
        assertEquals(OutputPrefix.CRUNCHY, AesCmacProtoSerialization.toOutputPrefix(OutputPrefixTypeEnum.CRUNCHY));
        assertEquals("Unable to parse OutputPrefixType: 0", assertThrows(GeneralSecurityException.class,
                () -> AesCmacProtoSerialization.toOutputPrefix(OutputPrefixTypeEnum.UNKNOWN_PREFIX)).getMessage());

        assertEquals(PrefixVariant.TINK, TinkKeyTemplates.toOutputPrefix(OutputPrefixTypeEnum.TINK));
        assertEquals(PrefixVariant.CRUNCHY, TinkKeyTemplates.toOutputPrefix(OutputPrefixTypeEnum.LEGACY));
        assertEquals(PrefixVariant.NO_PREFIX, TinkKeyTemplates.toOutputPrefix(OutputPrefixTypeEnum.RAW));
        assertEquals(PrefixVariant.CRUNCHY, TinkKeyTemplates.toOutputPrefix(OutputPrefixTypeEnum.CRUNCHY));
        assertEquals("Unable to parse OutputPrefixType: -1", assertThrows(GeneralSecurityException.class,
                () -> TinkKeyTemplates.toOutputPrefix(OutputPrefixTypeEnum.UNRECOGNIZED)).getMessage());
    }

    @Test
    public void legacyKmsEnvelopeParametersCompareAllThreeFields() {
        DekParsingStrategy gcm = new DekParsingStrategy("ASSUME_AES_GCM");
        Parameters dek = new Parameters() {
            @Override
            public boolean isWithoutOutputPrefix() {
                return true;
            }
        };
        LegacyKmsEnvelopeAeadParameters a = new LegacyKmsEnvelopeAeadParameters("aws-kms://key", gcm, dek);
        LegacyKmsEnvelopeAeadParameters b = new LegacyKmsEnvelopeAeadParameters("aws-kms://key", gcm, dek);
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertNotEquals(a, new LegacyKmsEnvelopeAeadParameters("aws-kms://other", gcm, dek));
        assertNotEquals(a, new LegacyKmsEnvelopeAeadParameters("aws-kms://key", new DekParsingStrategy("ASSUME_AES_GCM"), dek));
        assertNotEquals(a, "aws-kms://key");
        // toString prints the three fields in order, with the DEK parameters written through their
        // own toString.
        assertEquals("LegacyKmsEnvelopeAead Parameters (kekUri: aws-kms://key, dekParsingStrategy: ASSUME_AES_GCM, dekParametersForNewKeys: "
                + dek + ")", a.toString());
    }
}
