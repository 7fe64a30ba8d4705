// Stand-in for the ads SDK's custom render task: its services, name and id.
package unnamed;

public final class CustomRenderTask {
    public final TaskChain services;
    public final String name;
    public final String id;

    public CustomRenderTask(TaskChain services, String name, String id) {
        this.services = services;
        this.name = name;
        this.id = id;
    }
}
