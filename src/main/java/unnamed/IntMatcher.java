/*
 * Tests one int value and returns true when it is accepted.
 */
package unnamed;

public interface IntMatcher {


    boolean accept(int i);

}
