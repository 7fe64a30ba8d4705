// Stand-in for the ads SDK's parcel checks.
package unnamed;

import android.os.BadParcelableException;
import android.os.Parcel;

public final class ParcelChecks {
    // Fails when the parcel still holds unread data.
    public static void ensureFullyRead(Parcel parcel) {
        if (parcel.dataAvail() > 0) {
            throw new BadParcelableException("Unread parcel bytes: " + parcel.dataAvail());
        }
    }
}
