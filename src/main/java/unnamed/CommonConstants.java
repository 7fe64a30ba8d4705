/*
 * Shared constants built once in the static block: the UTF-8 charset, FlagOption.DEFAULT, and an
 * IndexedProvider constructed with 21.
 */
package unnamed;

import java.nio.charset.Charset;

public abstract class CommonConstants {
  /** The {@link Charset} for UTF-8. */
  public static final Charset UTF_8;
  public static final IndexedProvider FIXED_PROVIDER;
  public static final FlagOption DEFAULT_FLAG;

  static {
    UTF_8 = Charset.forName("UTF-8");
    DEFAULT_FLAG  = FlagOption.DEFAULT;
    FIXED_PROVIDER  = new IndexedProvider(21);
  }
}
