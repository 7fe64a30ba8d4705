// Stand-in for the protobuf runtime's coded input.
package unnamed;

public abstract class MessageInput {
}
