// Stand-in for the ads SDK's render state.
package unnamed;

public final class RenderState {
    public static final RenderState DEFAULT = new RenderState();
}
