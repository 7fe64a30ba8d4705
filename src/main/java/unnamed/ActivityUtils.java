/*
 * Small shared helpers: the app's "Please Wait..." progress dialog, plus the null check, future and
 * theme-attribute helpers the bundled SDK code calls.
 */
package unnamed;

import android.animation.TimeInterpolator;
import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.util.TypedValue;
import android.view.animation.AnimationUtils;

public final class ActivityUtils {
    // The one progress dialog on screen, or null.
    public static ProgressDialog progressDialog;

    public static void showProgress(Activity activity) {
        hideProgress();
        progressDialog = new ProgressDialog(activity);
        progressDialog.setMessage("Please Wait...");
        progressDialog.setCancelable(false);
        progressDialog.show();
    }

    public static void hideProgress() {
        if (progressDialog != null && progressDialog.isShowing()) {
            progressDialog.dismiss();
        }
        progressDialog = null;
    }

    public static <T> T checkNotNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    // A future that already holds its value.
    public static CompletedFuture completed(Object value) {
        return new CompletedFuture(value);
    }

    // A future whose value is input's value passed through mapper on executor.
    public static TransformedFuture transform(ResultFuture input, ResultMapper mapper, TaskExecutor executor) {
        return new TransformedFuture(input, mapper, executor);
    }

    // The theme's integer value of attr, or defaultValue when the theme has none.
    public static int resolveInteger(Context context, int attr, int defaultValue) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true)
                && value.type >= TypedValue.TYPE_FIRST_INT && value.type <= TypedValue.TYPE_LAST_INT) {
            return value.data;
        }
        return defaultValue;
    }

    // The interpolator resource the theme names for attr, or defaultInterpolator when it names none.
    public static TimeInterpolator resolveInterpolator(Context context, int attr, TimeInterpolator defaultInterpolator) {
        TypedValue value = new TypedValue();
        if (context.getTheme().resolveAttribute(attr, value, true) && value.resourceId != 0) {
            String type = context.getResources().getResourceTypeName(value.resourceId);
            if (type.equals("anim") || type.equals("interpolator")) {
                return AnimationUtils.loadInterpolator(context, value.resourceId);
            }
        }
        return defaultInterpolator;
    }
}
