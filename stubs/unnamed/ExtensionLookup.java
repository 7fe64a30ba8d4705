// Stand-in for the protobuf runtime's extension registry.
package unnamed;

public final class ExtensionLookup {
}
