// Stand-in for the ads SDK's render inputs, made from the view, an extra, the state and the size.
package unnamed;

import android.view.View;

public final class RenderInputs {
    public RenderInputs(View view, Object extra, RenderState state, AdSizeSpec size) {
    }
}
