/*
 * Wraps a plain Comparator as an Ordering that can be serialized, and forwards compare, equals,
 * hashCode and toString to it, so two wrappers around equal comparators are themselves equal. Java
 * serialization of a wrapper succeeds only if the wrapped comparator is itself serializable.
 */
package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class SerializableComparator<T> extends Ordering<T> implements Serializable {
  public final Comparator<T> comparator;

  public SerializableComparator(Comparator<T> comparator) {
    this.comparator = comparator;
  }

  public final int compare(T left, T right) {
    return this.comparator.compare(left, right);
  }

  public final boolean equals(Object object) {
    if (object == this) {
      return true;
    } else if (!(object instanceof SerializableComparator)) {
      return false;
    } else {
      SerializableComparator<?> other = (SerializableComparator<?>)object;
      // Equality rests only on the wrapped comparators, which keeps it consistent with hashCode
      // below.
      return this.comparator.equals(other.comparator);
    }
  }

  public final int hashCode() {
    return this.comparator.hashCode();
  }

  public final String toString() {
    return this.comparator.toString();
  }
}
