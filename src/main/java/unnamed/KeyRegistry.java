package unnamed;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Holds key parsers, key serializers, format parsers and format serializers in an immutable
 * RegistryTables snapshot behind an AtomicReference. Readers take a snapshot and look up entries
 * without locking. Each register method copies the current snapshot into a RegistryBuilder, adds
 * one entry and publishes a new snapshot. The shared instance starts with a serializer entry for
 * FallbackKey, and parseKey also uses FallbackKey to wrap keys that no parser claims.
 */
public final class KeyRegistry {
    public final AtomicReference registry;
    public static final KeyRegistry instance;

    static {
        try {
            instance = new KeyRegistry();
            instance.registerKeySerializer(new KeySerializerEntry(FallbackKey.class));
        } catch (Exception e) {
            // A registration failure during class initialization is rethrown unchecked, since a
            // static initializer cannot throw GeneralSecurityException.
            throw new InternalBugException(e);
        }
    }


    public KeyRegistry() {
        this.registry = new AtomicReference(new RegistryTables(new RegistryBuilder(16)));
    }

    public final CryptoKey parseKey(SerializedKey serializedKey) throws GeneralSecurityException {
        AtomicReference atomicReference = this.registry;
        RegistryTables tables = (RegistryTables) atomicReference.get();
        KeyIdentifier identifier = serializedKey.identifier;
        // Parsers are looked up by the SerializedKey class together with the key's identifier.
        ParserIndex index = new ParserIndex(SerializedKey.class, identifier);
        // Keys without a registered parser are wrapped as they are.
        if (!tables.keyParsers.containsKey(index)) {
            return new FallbackKey(serializedKey);
        }
        // The lookup is repeated on a freshly read snapshot; if that snapshot has no entry, a
        // GeneralSecurityException naming the index is thrown.
        RegistryTables currentTables = (RegistryTables) atomicReference.get();
        ParserIndex parserIndex = new ParserIndex(SerializedKey.class, identifier);
        HashMap hashMap = currentTables.keyParsers;
        if (hashMap.containsKey(parserIndex)) {
            return ((KeyParserEntry) hashMap.get(parserIndex)).parseFunction.parseKey(serializedKey);
        }
        throw new GeneralSecurityException(StringUtils.concat("No Key Parser for requested key type ", parserIndex.toString(), " available"));
    }

    public final SerializedFormat serializeFormat(KeyFormat keyFormat) throws GeneralSecurityException {
        RegistryTables tables = (RegistryTables) this.registry.get();
        Class<?> formatClass = keyFormat.getClass();
        // Format serializers are looked up by the runtime class of keyFormat paired with
        // FormatSerialization.
        SerializerIndex index = new SerializerIndex(formatClass, FormatSerialization.class);
        HashMap hashMap = tables.formatSerializers;
        if (hashMap.containsKey(index)) {
            return ((FormatSerializerEntry) hashMap.get(index)).serializeFunction.serializeFormat(keyFormat);
        }
        throw new GeneralSecurityException(StringUtils.concat("No Key Format serializer for ", index.toString(), " available"));
    }

    /**
     * Synchronized so two registrations cannot copy the same snapshot and then drop each other's
     * entry when they publish; the other register methods follow the same pattern. If the builder
     * throws, set is never reached and the old snapshot stays.
     */
    public final synchronized void registerKeyParser(KeyParserEntry parserEntry) throws GeneralSecurityException {
        RegistryBuilder builder = new RegistryBuilder((RegistryTables) this.registry.get());
        builder.addKeyParser(parserEntry);
        this.registry.set(new RegistryTables(builder));
    }

    public final synchronized void registerKeySerializer(KeySerializerEntry serializerEntry) throws GeneralSecurityException {
        RegistryBuilder builder = new RegistryBuilder((RegistryTables) this.registry.get());
        builder.addKeySerializer(serializerEntry);
        this.registry.set(new RegistryTables(builder));
    }

    public final synchronized void registerFormatParser(FormatParserEntry parserEntry) throws GeneralSecurityException {
        RegistryBuilder builder = new RegistryBuilder((RegistryTables) this.registry.get());
        builder.addFormatParser(parserEntry);
        this.registry.set(new RegistryTables(builder));
    }

    public final synchronized void registerFormatSerializer(FormatSerializerEntry serializerEntry) throws GeneralSecurityException {
        RegistryBuilder builder = new RegistryBuilder((RegistryTables) this.registry.get());
        builder.addFormatSerializer(serializerEntry);
        this.registry.set(new RegistryTables(builder));
    }
}
