// Stand-in for the dropdown end icon's click listener: a click toggles the dropdown.
package unnamed;

import android.view.View;

public final class DropdownClickListener implements View.OnClickListener {
    public final DropdownMenuEndIconDelegate delegate;

    public DropdownClickListener(DropdownMenuEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
    }

    @Override
    public void onClick(View view) {
        delegate.toggleDropDown();
    }
}
