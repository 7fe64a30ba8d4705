/*
 * A growable list backed by an Object array plus an explicit size, where only the first size slots
 * are live. Every mutator first calls ensureIsMutable and then bumps modCount so iterators can
 * detect changes. EMPTY_LIST is a shared zero-length instance frozen in the static block.
 */
package unnamed;

import java.util.Arrays;
import java.util.RandomAccess;

public final class ObjectArrayList extends AbstractArrayList implements RandomAccess {
    public static final ObjectArrayList EMPTY_LIST = new ObjectArrayList(new Object[0], 0);
    public Object[] elements;
    public int size;

    static {
        EMPTY_LIST.isMutable = false;
    }

    public ObjectArrayList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override
    public final GrowableList copyWithCapacity(int capacity) {
        // A capacity below size throws; otherwise the copy keeps the size and pads the extra slots
        // with null, so size 3 at capacity 10 leaves slots 3 to 9 empty.
        if (capacity >= this.size) {
            return new ObjectArrayList(Arrays.copyOf(this.elements, capacity), this.size);
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean add(Object obj) {
        ensureIsMutable();
        int currentSize = this.size;
        Object[] array = this.elements;
        if (currentSize == array.length) {
            // When the array is full, the new length is size*3/2+1: size 4 grows to 7, and the +1
            // lets a zero-length array grow to 1.
            this.elements = Arrays.copyOf(array, ((currentSize * 3) / 2) + 1);
        }
        this.elements[this.size] = obj;
        this.size++;
        modCount++;
        return true;
    }

    @Override
    public final Object get(int i) {
        checkIndex(i);
        return this.elements[i];
    }

    public final void checkIndex(int i) {
        if (i < 0 || i >= this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
    }

    /**
     * The message is built from the index and size, for example "Index:5, Size:3".
     */
    public final String outOfBoundsMessage(int i) {
        int currentSize = this.size;
        return new StringBuilder(35).append("Index:").append(i).append(", Size:").append(currentSize).toString();
    }

    @Override
    public final Object remove(int i) {
        ensureIsMutable();
        checkIndex(i);
        Object obj = this.elements[i];
        int currentSize = this.size;
        if (i < currentSize - 1) {
            // Shifts the tail left by one over the removed slot; removing the last element needs
            // no copy.
            System.arraycopy(this.elements, i + 1, this.elements, i, (currentSize - i) - 1);
        }
        this.size--;
        modCount++;
        return obj;
    }

    @Override
    public final Object set(int i, Object obj) {
        ensureIsMutable();
        checkIndex(i);
        Object previous = this.elements[i];
        this.elements[i] = obj;
        modCount++;
        return previous;
    }

    @Override
    public final int size() {
        return this.size;
    }

    @Override
    public final void add(int index, Object obj) {
        int i = index;
        ensureIsMutable();
        // Unlike get, this accepts an index equal to size, which appends.
        if (i < 0 || i > this.size) {
            throw new IndexOutOfBoundsException(outOfBoundsMessage(i));
        }
        int length = this.size;
        Object[] array = this.elements;
        // With spare room, the tail shifts right in place. Otherwise, a new array whose length
        // CapacityMath.scale derives from the size receives the head and the tail, leaving a gap
        // at index i.
        if (length < array.length) {
            System.arraycopy(array, i, array, i + 1, (length - i));
        } else {
            Object[] grown = new Object[CapacityMath.scale(length, 3, 2, 1)];
            System.arraycopy(array, 0, grown, 0, i);
            System.arraycopy(this.elements, i, grown, i + 1, this.size - i);
            this.elements = grown;
        }
        this.elements[i] = obj;
        this.size++;
        modCount++;
    }
}
