// Stand-in for the crypto library's serialization registry builder: four maps of entries by index.
package unnamed;

import java.util.HashMap;

public final class RegistryBuilder {
    public final HashMap keyParsers;
    public final HashMap keySerializers;
    public final HashMap formatParsers;
    public final HashMap formatSerializers;

    public RegistryBuilder(int capacity) {
        this.keyParsers = new HashMap(capacity);
        this.keySerializers = new HashMap(capacity);
        this.formatParsers = new HashMap(capacity);
        this.formatSerializers = new HashMap(capacity);
    }

    public RegistryBuilder(RegistryTables tables) {
        this.keyParsers = new HashMap(tables.keyParsers);
        this.keySerializers = new HashMap(tables.keySerializers);
        this.formatParsers = new HashMap(tables.formatParsers);
        this.formatSerializers = new HashMap(tables.formatSerializers);
    }

    /**
     * An entry already stored under the same index is silently replaced here, whereas the crypto
     * library's registry builder throws when a different parser or serializer is registered for an
     * existing index.
     */
    public void addKeyParser(KeyParserEntry entry) {
        this.keyParsers.put(new ParserIndex(SerializedKey.class, entry.identifier), entry);
    }

    public void addKeySerializer(KeySerializerEntry entry) {
        this.keySerializers.put(new SerializerIndex(entry.keyClass, SerializedKey.class), entry);
    }

    public void addFormatParser(FormatParserEntry entry) {
        this.formatParsers.put(new ParserIndex(FormatSerialization.class, entry.identifier), entry);
    }

    public void addFormatSerializer(FormatSerializerEntry entry) {
        this.formatSerializers.put(new SerializerIndex(entry.formatClass, FormatSerialization.class), entry);
    }
}
