// Stand-in for an ads SDK interface the ad renderer is built with.
package unnamed;

public interface ComponentFactory {
}
