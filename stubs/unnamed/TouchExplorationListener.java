// Stand-in for the dropdown's touch exploration listener: while touch exploration is on, the end icon of a
package unnamed;
// non-editable field is hidden from accessibility.

import androidx.core.view.ViewCompat;
import androidx.core.view.accessibility.AccessibilityManagerCompat;

public final class TouchExplorationListener implements AccessibilityManagerCompat.TouchExplorationStateChangeListener {
    public final DropdownMenuEndIconDelegate delegate;
    public final int kind;

    public TouchExplorationListener(DropdownMenuEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onTouchExplorationStateChanged(boolean enabled) {
        if (delegate.dropDownView != null && !AccessibilityUtils.isEditable(delegate.dropDownView)) {
            ViewCompat.setImportantForAccessibility(delegate.endIconView, enabled ? 2 : 1);
        }
    }
}
