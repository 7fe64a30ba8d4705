// Stand-in for the dropdown arrow's fade-out end listener: the arrow fades back in.
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class ArrowAnimationEndListener extends AnimatorListenerAdapter {
    public final DropdownMenuEndIconDelegate delegate;

    public ArrowAnimationEndListener(DropdownMenuEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        delegate.arrowFadeInAnimator.start();
    }
}
