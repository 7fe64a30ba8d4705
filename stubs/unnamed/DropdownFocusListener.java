// Stand-in for the dropdown field's focus listener: records whether the field has focus.
package unnamed;

import android.view.View;

public final class DropdownFocusListener implements View.OnFocusChangeListener {
    public final DropdownMenuEndIconDelegate delegate;

    public DropdownFocusListener(DropdownMenuEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        delegate.isDropDownFocused = hasFocus;
    }
}
