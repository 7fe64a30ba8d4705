// Stand-in for Play services' API exception: carries the failing Status.
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusError extends Exception {
    public final Status status;

    public StatusError(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
        this.status = status;
    }
}
