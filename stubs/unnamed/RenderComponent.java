// Stand-in for the ads SDK's render component. No renderer is bundled, so it provides nothing and has
// no result.
package unnamed;

public final class RenderComponent {
    public Supplier2 viewLoaderProvider;
    public Supplier2 eventNotifierProvider;
    public Supplier2 clickHandlerProvider;
    public Supplier2 impressionTrackerProvider;
    public Supplier2 listenerHubProvider;

    public RenderComponent(GraphModule module, AdComponentGraph root, ResponseContext responseContext, RenderInputs inputs) {
    }

    public Object getResult() {
        return null;
    }
}
