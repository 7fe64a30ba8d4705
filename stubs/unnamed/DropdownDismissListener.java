// Stand-in for the dropdown's dismiss listener: marks the dropdown closed and remembers when, so a toggle
// arriving right after is dropped.
package unnamed;

import android.widget.AutoCompleteTextView;

public final class DropdownDismissListener implements AutoCompleteTextView.OnDismissListener {
    public final DropdownMenuEndIconDelegate delegate;

    public DropdownDismissListener(DropdownMenuEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onDismiss() {
        delegate.clickPending = true;
        delegate.lastTouchTime = System.currentTimeMillis();
        delegate.setDropDownOpen(false);
    }
}
