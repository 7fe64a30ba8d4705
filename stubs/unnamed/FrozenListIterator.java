// Stand-in for the media player's immutable list iterator.
package unnamed;

import java.util.NoSuchElementException;

/**
 * Forward only; a list iterator also steps back.
 */
public final class FrozenListIterator {
    private final FrozenList list;
    private int index;

    public FrozenListIterator(FrozenList list, int index) {
        this.list = list;
        this.index = index;
    }

    public boolean hasNext() {
        return index < list.size();
    }

    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return list.get(index++);
    }
}
