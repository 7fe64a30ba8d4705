// Stand-in for the ads SDK's unified native ad binder interface.
package unnamed;

public interface UnifiedNativeAdInterface {
}
