// Stand-in for the ads SDK's render step, made from the renderer, its kind and the task.
package unnamed;

public final class RenderStep {
    public RenderStep(AdRenderer renderer, int kind, CustomRenderTask task) {
    }
}
