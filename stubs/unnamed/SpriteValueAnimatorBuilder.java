// Stand-in for the loading-indicator library's sprite animator builder: keyframes per property at the
// given fractions and a duration (start frame and interpolation fractions are not applied).
package unnamed;

import android.animation.Keyframe;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import java.util.ArrayList;

public final class SpriteValueAnimatorBuilder {
    public final ArrayList<PropertyValuesHolder> holders = new ArrayList<>();
    public long duration = 2000L;
    public int startFrame;

    public SpriteValueAnimatorBuilder(AnimatorBuilder sprite) {
    }

    public void intValues(float[] fractions, String property, Integer[] values) {
        // Arrays of different lengths are cut to the shorter one here, whereas the
        // loading-indicator library's builder throws IllegalStateException when the fraction and
        // value counts differ.
        Keyframe[] keyframes = new Keyframe[Math.min(fractions.length, values.length)];
        for (int i = 0; i < keyframes.length; i++) {
            keyframes[i] = Keyframe.ofInt(fractions[i], values[i]);
        }
        add(property, keyframes);
    }

    public void floatValues(float[] fractions, String property, Float[] values) {
        Keyframe[] keyframes = new Keyframe[Math.min(fractions.length, values.length)];
        for (int i = 0; i < keyframes.length; i++) {
            keyframes[i] = Keyframe.ofFloat(fractions[i], values[i]);
        }
        add(property, keyframes);
    }

    private void add(String property, Keyframe[] keyframes) {
        if (keyframes.length > 0) {
            holders.add(PropertyValuesHolder.ofKeyframe(property, keyframes));
        }
    }

    public void interpolate(float[] fractions) {
    }

    public ValueAnimator build() {
        ValueAnimator animator = ValueAnimator.ofPropertyValuesHolder(holders.toArray(new PropertyValuesHolder[0]));
        animator.setDuration(duration);
        return animator;
    }
}
