/*
 * Holds one deferred call that passes a stored int to a target, with kind choosing the call, so it
 * can be posted to any Runnable executor. The target is cast to the type that each kind expects. A
 * kind and target that do not match throw ClassCastException when run, not when built.
 */
package unnamed;

import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.applovin.mediation.nativeAds.adPlacer.MaxAdPlacer;
import com.google.android.material.sidesheet.SideSheetBehavior;

public final class DeferredCall implements Runnable {
    public final Object target;
    public final int kind;
    public final int argument;

    /**
     * The arguments arrive as argument, kind, target, which is not the order of the fields.
     */
    public DeferredCall(int argument, int kind, Object target) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                MaxAdPlacer.b((MaxAdPlacer) this.target, this.argument);
                return;
            case 1:
                ((ResourcesCompat.FontCallback) this.target).onFontRetrievalFailed(this.argument);
                return;
            case 2: {
                // Kind 2 reads a view from the behavior and makes the call only when that view is
                // not null.
                SideSheetBehavior sideSheetBehavior = (SideSheetBehavior) this.target;
                View view = (View) sideSheetBehavior.p.get();
                if (view != null) {
                    sideSheetBehavior.t(view, this.argument, false);
                }
                return;
            }
            case 3:
                com.applovin.impl.adview.b.s((com.applovin.impl.adview.b) this.target, this.argument);
                return;
            case 4:
                com.applovin.impl.sdk.i.b((com.applovin.impl.sdk.i.a) this.target, this.argument);
                return;
            // Kind 5 and any value not listed above land here.
            default:
                com.applovin.impl.adview.q.b((com.applovin.impl.adview.q) this.target, this.argument);
                return;
        }
    }
}
