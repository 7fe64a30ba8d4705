// Stand-in for the ads SDK's custom render spec: name and id.
package unnamed;

public final class CustomRenderSpec {
    public String name;
    public String id;
}
