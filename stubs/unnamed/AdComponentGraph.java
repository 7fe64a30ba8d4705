// Stand-in for the ads SDK's component graph: its root graph and module.
package unnamed;

public final class AdComponentGraph implements ComponentFactory {
    public AdComponentGraph root;
    public GraphModule module;
}
