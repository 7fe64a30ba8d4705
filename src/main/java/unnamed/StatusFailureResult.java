/*
 * Wraps a Play services Status as a StatusError and adds nothing.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusFailureResult extends StatusError {
    public StatusFailureResult(Status status) {
        super(status);
    }
}
