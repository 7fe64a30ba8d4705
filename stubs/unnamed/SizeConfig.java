// Stand-in for the ads SDK's pool size setting.
package unnamed;

public final class SizeConfig {
    public int size;
}
