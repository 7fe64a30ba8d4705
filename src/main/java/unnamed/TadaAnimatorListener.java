/*
 * Opens My Photos once the Tada animation of the my-creation button has ended.
 */
package unnamed;

import android.animation.Animator;

/**
 * Listener for the Tada animation; it holds the click listener so it can reach that listener's
 * activity when the animation finishes.
 */
public final class TadaAnimatorListener implements Animator.AnimatorListener {
    public final TadaClickListener listener;

    public TadaAnimatorListener(TadaClickListener tadaClickListener) {
        this.listener = tadaClickListener;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        // The only callback that does anything: My Photos opens after the Tada has played, not
        // when the button is tapped.
        this.listener.activity.openMyPhotos();
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }
}
