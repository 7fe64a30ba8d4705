// Stand-in for the dropdown field's touch listener: lifting the finger toggles the dropdown.
package unnamed;

import android.view.MotionEvent;
import android.view.View;

public final class DropdownTouchListener implements View.OnTouchListener {
    public final DropdownMenuEndIconDelegate delegate;

    public DropdownTouchListener(DropdownMenuEndIconDelegate delegate) {
        this.delegate = delegate;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            delegate.toggleDropDown();
        }
        return false;
    }
}
