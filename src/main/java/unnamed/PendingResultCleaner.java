/*
 * Finalizer hook that passes the held result's p to BasePendingResult.r0 when this object is
 * garbage collected.
 */
package unnamed;

import com.google.android.gms.common.api.internal.BasePendingResult;

public final class PendingResultCleaner {
    public final BasePendingResult result;

    public PendingResultCleaner(BasePendingResult basePendingResult) {
        this.result = basePendingResult;
    }

    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.r0(this.result.p);
        // The superclass finalizer still runs after r0.
        super.finalize();
    }
}
