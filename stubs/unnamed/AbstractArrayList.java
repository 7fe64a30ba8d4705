// Stand-in for the protobuf runtime's AbstractProtobufList: a list that can be made immutable.
package unnamed;

import java.util.AbstractList;

public abstract class AbstractArrayList extends AbstractList<Object> implements GrowableList {
    public boolean isMutable = true;

    public void ensureIsMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }
}
