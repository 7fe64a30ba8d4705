/*
 * Configures a sprite animator in which six keyframes, at fractions 0, 0.25, 0.5, 0.51, 0.75 and
 * 1, drive rotation, x and y translation, and scale, with duration 1800. The constructor's start
 * frame is applied only on API 24 and later, and is clamped to at least 0.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.util.Log;

public final class FrameAnimator extends AnimatorBuilder {
  public final int startFrame;

  public FrameAnimator(int frame) {
    super(1);
    startFrame = frame;
  }

  @Override
  public final ValueAnimator createAnimator() {
    SpriteValueAnimatorBuilder builder = new SpriteValueAnimatorBuilder(this);
    float[] fractions = new float[]{0, .25f, .5f, .51f, .75f, 1f};
    builder.intValues(fractions, SpriteProperties.ROTATE, new Integer[]{0, -90, -179, -180, -270, -360});
    // Together with the Y values, the sprite moves through (0,0), (0.75,0), (0.75,0.75) and
    // (0,0.75), then back to (0,0).
    builder.floatValues(fractions, SpriteProperties.TRANSLATE_X_PERCENT, new Float[]{0f, 0.75f, 0.75f, 0.75f, 0f, 0f});
    builder.floatValues(fractions, SpriteProperties.TRANSLATE_Y_PERCENT, new Float[]{0f, 0f, 0.75f, 0.75f, 0.75f, 0f});
    builder.floatValues(fractions, SpriteProperties.SCALE, new Float[]{1f, 0.5f, 1f, 1f, 0.5f, 1f});
    // Set duration
    builder.duration = 1800L;
    builder.interpolate(fractions);

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
      int frame = startFrame;
      if (frame < 0) {
        Log.w("SpriteAnimatorBuilder",
                "startFrame should always be non-negative");
        frame = 0;
      }
      builder.startFrame = frame;
    }
    return builder.build();
  }
}
