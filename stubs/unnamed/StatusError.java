// Stand-in for Play services' API exception: its message is the failing Status's code and message.
package unnamed;

import com.google.android.gms.common.api.Status;

public class StatusError extends Exception {
    public StatusError(Status status) {
        super(status.statusCode + ": " + status.statusMessage);
    }
}
