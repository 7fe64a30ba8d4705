// Stand-in for the ads SDK's configuration key: the value used when nothing overrides it.
package unnamed;

public class AdConfigKey {
    public final Object defaultValue;

    public AdConfigKey(String name, Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
