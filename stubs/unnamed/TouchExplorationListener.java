// Stand-in for the dropdown's touch exploration listener: while touch exploration is on, the end icon of a
// non-editable field is hidden from accessibility.
package unnamed;

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

public final class TouchExplorationListener implements AccessibilityManagerCompat.TouchExplorationStateChangeListener {
    public final DropdownMenuEndIconDelegate delegate;

    public TouchExplorationListener(DropdownMenuEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        if (delegate.dropDownView != null && !AccessibilityUtils.isEditable(delegate.dropDownView)) {
            ViewCompat.setImportantForAccessibility(delegate.endIconView, enabled ? 2 : 1);
        }
    }
}
