// Stand-in for the ads SDK's render step: the renderer, its kind and the task.
package unnamed;

public final class RenderStep {
    public final AdRenderer renderer;
    public final int kind;
    public final CustomRenderTask task;

    public RenderStep(AdRenderer renderer, int kind, CustomRenderTask task) {
        this.renderer = renderer;
        this.kind = kind;
        this.task = task;
    }
}
