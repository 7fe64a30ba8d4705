// Stand-in for the loading-indicator library's sprite base: makes the sprite's animator.
package unnamed;

import android.animation.ValueAnimator;

public abstract class AnimatorBuilder {
    public AnimatorBuilder(int kind) {
    }

    public abstract ValueAnimator createAnimator();
}
