// Stand-in for an ads SDK object that ObjectFactory creates; it holds nothing here.
package unnamed;

public final class TimeoutTracker {
}
