// Stand-in for the ads SDK's render inputs: the view, an extra, the state and the size.
package unnamed;

import android.view.View;

public final class RenderInputs {
    public final View view;
    public final Object extra;
    public final RenderState state;
    public final AdSizeSpec size;

    public RenderInputs(View view, Object extra, RenderState state, AdSizeSpec size) {
        this.view = view;
        this.extra = extra;
        this.state = state;
        this.size = size;
    }
}
