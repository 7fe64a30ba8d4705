/*
 * On each click, plays a 200 ms Tada animation on the stored image with an accelerate-decelerate
 * interpolator, attaching a TadaAnimatorListener built from this listener.
 */
package unnamed;

import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;
import com.dorbevia.facecamera.livefilter.selfie.snapchat.activities.HomeActivity;

public final class TadaClickListener implements View.OnClickListener {
    public final HomeActivity activity;
    public final ImageView image;

    public TadaClickListener(HomeActivity homeActivity, ImageView imageView) {
        this.activity = homeActivity;
        this.image = imageView;
    }

    @Override
    public final void onClick(View view) {
        TadaAnimatorListener listener = new TadaAnimatorListener(this);
        YoYo.with(Techniques.Tada).duration(200L).pivot(Float.MAX_VALUE, Float.MAX_VALUE).interpolate(new AccelerateDecelerateInterpolator()).withListener(listener).playOn(this.image);
    }
}
