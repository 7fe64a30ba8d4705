/*
 * Coordinator layout behaviour that lays out the child and then applies a stored offset through a
 * helper. The helper is created on the first layout, and an offset set before that is held in
 * pendingOffset and applied once.
 */
package unnamed;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class ViewOffsetBehavior extends CoordinatorLayout.Behavior {
    public StateHolder offsetHelper;
    /**
     * Offset waiting to be applied at the next layout; 0 means none.
     */
    public int pendingOffset = 0;

    public ViewOffsetBehavior() {}

    @Override // androidx.coordinatorlayout.widget.CoordinatorLayout.Behavior
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        defaultLayoutChild(coordinatorLayout, view, layoutDirection);
        if (this.offsetHelper == null) {
            StateHolder viewOffsetHelper = new StateHolder(0);
            viewOffsetHelper.data = view;
            this.offsetHelper = viewOffsetHelper;
        }
        StateHolder viewOffsetHelper2 = this.offsetHelper;
        View view2 = (View) viewOffsetHelper2.data;
        // Records the child's laid-out top and left as the base for applyOffsets.
        viewOffsetHelper2.first = view2.getTop();
        viewOffsetHelper2.second = view2.getLeft();
        this.offsetHelper.applyOffsets();
        int offset = this.pendingOffset;
        if (offset != 0) {
            StateHolder viewOffsetHelper3 = this.offsetHelper;
            // Re-applies only if the pending value differs from the current one; it is then
            // cleared so it is used only once.
            if (viewOffsetHelper3.third != offset) {
                viewOffsetHelper3.third = offset;
                viewOffsetHelper3.applyOffsets();
            }
            this.pendingOffset = 0;
            return true;
        }
        return true;
    }

    public void defaultLayoutChild(CoordinatorLayout coordinatorLayout, View view, int layoutDirection) {
        coordinatorLayout.onLayoutChild(view, layoutDirection);
    }

    public ViewOffsetBehavior(int i) {}
}
