// Stand-in for the ads SDK's render check.
package unnamed;

public interface RenderPredicate {
    boolean canRender(RenderRequest renderRequest, AdResponseConfig adResponseConfig);
}
