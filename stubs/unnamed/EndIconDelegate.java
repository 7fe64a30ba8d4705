// Stand-in for Material Components' text field end icon delegate base: the layout, its end icon view
// and context, and the hooks a delegate implements.
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;
import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public abstract class EndIconDelegate {
    public final TextInputLayoutHost textInputLayout;
    public final Context context;
    /**
     * Left null by this constructor; Material Components sets it there.
     */
    public View endIconView;

    public EndIconDelegate(TextInputLayoutHost textInputLayout) {
        this.textInputLayout = textInputLayout;
        this.context = textInputLayout.getContext();
    }

    /**
     * All hooks are abstract here, while Material Components gives most of them default bodies.
     */
    public abstract View.OnClickListener getOnClickListener();

    public abstract void dismissDropDownIfNeeded();

    public abstract View.OnFocusChangeListener getOnFocusChangeListener();

    public abstract int getIconContentDescriptionResId();

    public abstract boolean isValidInputType(int inputType);

    public abstract int getIconDrawableResId();

    public abstract boolean isDropDownFocused();

    public abstract boolean isDropDownOpen();

    public abstract void setEditText(EditText editText);

    public abstract void onInitializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat compat);

    public abstract void onAccessibilityEvent(AccessibilityEvent event);

    public abstract void initAnimators();

    public abstract void tearDown();

    public abstract AccessibilityManagerCompat.TouchExplorationStateChangeListener getTouchExplorationStateChangeListener();
}
