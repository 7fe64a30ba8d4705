// Stand-in for the crypto library's serialization registry: a fixed copy of a builder's maps.
package unnamed;

import java.util.HashMap;

public final class RegistryTables {
    public final HashMap keyParsers;
    public final HashMap keySerializers;
    public final HashMap formatParsers;
    public final HashMap formatSerializers;

    public RegistryTables(RegistryBuilder builder) {
        this.keyParsers = new HashMap(builder.keyParsers);
        this.keySerializers = new HashMap(builder.keySerializers);
        this.formatParsers = new HashMap(builder.formatParsers);
        this.formatSerializers = new HashMap(builder.formatSerializers);
    }
}
