// Stand-in for the ads SDK's custom render task, made from its services, name and id.
package unnamed;

public final class CustomRenderTask {
    public CustomRenderTask(TaskChain services, String name, String id) {
    }
}
