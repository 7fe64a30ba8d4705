// Stand-in for a media player value object passed through the event reporter.
package unnamed;

public final class LoadInfo {
}
