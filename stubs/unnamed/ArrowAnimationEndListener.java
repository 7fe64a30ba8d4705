// Stand-in for the dropdown arrow's fade-out end listener: the arrow fades back in.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ArrowAnimationEndListener extends AnimatorListenerAdapter {
    public final DropdownMenuEndIconDelegate delegate;
    public final int kind;

    public ArrowAnimationEndListener(DropdownMenuEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
        this.kind = kind;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        delegate.arrowFadeInAnimator.start();
    }
}
