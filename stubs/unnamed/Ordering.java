// Stand-in for the collections library's Ordering: a Comparator base.
package unnamed;

import java.util.Comparator;

public abstract class Ordering<T> implements Comparator<T> {
}
