/*
 * Interface extending BaseListener with no added methods.
 */
package unnamed;

public interface StreamListener extends BaseListener {
}
