// Stand-in for the protobuf runtime's ProtobufList: a list that copies itself with more capacity.
package unnamed;

public interface GrowableList {
    GrowableList copyWithCapacity(int capacity);
}
