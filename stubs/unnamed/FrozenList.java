// Stand-in for the media player's immutable list.
package unnamed;

public abstract class FrozenList {
    public static final FrozenListIterator EMPTY_ITERATOR = new FrozenListIterator(new ArrayFrozenList(new Object[0]), 0);

    public abstract Object get(int index);

    public abstract int size();

    public boolean isEmpty() {
        return size() == 0;
    }

    public FrozenListIterator listIterator(int index) {
        // No index range check, unlike Guava's ImmutableList.
        return new FrozenListIterator(this, index);
    }
}
