// Stand-in for the dropdown arrow's fade listener: the animated value is the end icon's alpha.
package unnamed;

import android.animation.ValueAnimator;

public final class ArrowAnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final DropdownMenuEndIconDelegate delegate;

    public ArrowAnimationUpdateListener(DropdownMenuEndIconDelegate delegate, int kind) {
        this.delegate = delegate;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        delegate.endIconView.setAlpha((Float) animation.getAnimatedValue());
    }
}
