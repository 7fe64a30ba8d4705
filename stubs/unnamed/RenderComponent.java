// Stand-in for the ads SDK's render component. No renderer is bundled, so it provides nothing and has
package unnamed;
// no result.

public final class RenderComponent {
    public final GraphModule module;
    public final AdComponentGraph root;
    public final ResponseContext responseContext;
    public final RenderInputs inputs;
    public Supplier2 viewLoaderProvider;
    public Supplier2 eventNotifierProvider;
    public Supplier2 clickHandlerProvider;
    public Supplier2 impressionTrackerProvider;
    public Supplier2 listenerHubProvider;

    public RenderComponent(GraphModule module, AdComponentGraph root, ResponseContext responseContext, RenderInputs inputs) {
        this.module = module;
        this.root = root;
        this.responseContext = responseContext;
        this.inputs = inputs;
    }

    public Object getResult() {
        return null;
    }
}
