// Stand-in for an ads SDK rendering object; it holds nothing here.
package unnamed;

public final class AdSizeSpec {
}
