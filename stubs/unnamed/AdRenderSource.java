// Stand-in for the ads SDK's ad renderer interface.
package unnamed;

public interface AdRenderSource {
    ResultFuture render(RenderRequest renderRequest, AdResponseConfig adResponseConfig);

    boolean canRender(RenderRequest renderRequest, AdResponseConfig adResponseConfig);
}
