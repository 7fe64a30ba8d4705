// Stand-in for a small shared SDK holder with two roles, chosen by kind:
// 0 - view offset helper: data is the view, first/second its laid-out top/left, third the top offset;
// 1 - allocation pool: data is the Allocation[] free stack, second the count handed out, third the
//     count free in data. Callers synchronize on the holder.
package unnamed;

import android.view.View;

public final class StateHolder {
    public Object data;
    public int first;
    public int second;
    public int third;

    public StateHolder(int kind) {
        if (kind == 1) {
            this.data = new Allocation[100];
        }
    }

    // Moves the view so that its top is the laid-out top plus the offset.
    public void applyOffsets() {
        View view = (View) this.data;
        view.offsetTopAndBottom(this.third - (view.getTop() - this.first));
    }
}
