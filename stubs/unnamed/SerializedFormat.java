// Stand-in for the crypto library's Serialization: a serialized key format.
package unnamed;

public abstract class SerializedFormat {
}
