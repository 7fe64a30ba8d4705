// Stand-in for the Material Components text input layout as its end icon delegate sees it.
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

public interface TextInputLayoutHost {
    Context getContext();

    void setErrorIconDrawable(Drawable drawable);

    void setEndIconVisible(boolean visible);
}
