/*
 * Parcelable PRIV frame holding an owner string and a raw data array. Two frames are equal when
 * both owner and data match, and the hash code uses the same two fields.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

public final class PrivFrame extends Id3Frame {
    public static final Parcelable.Creator<PrivFrame> CREATOR = new ParcelCreator(28);
    public final String owner;
    public final byte[] privateData;

    /**
     * Reads owner, then data, in the same order that writeToParcel writes them.
     */
    public PrivFrame(Parcel parcel) {
        super("PRIV");
        this.owner = parcel.readString();
        this.privateData = parcel.createByteArray();
    }

    public PrivFrame(String owner, byte[] privateData) {
        super("PRIV");
        this.owner = owner;
        this.privateData = privateData;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            if (obj != null && PrivFrame.class == obj.getClass()) {
                PrivFrame privFrame = (PrivFrame) obj;
                // The owner is compared with a null-aware check and the data by content, not by
                // reference.
                if (Util.areEqual(this.owner, privFrame.owner) && Arrays.equals(this.privateData, privFrame.privateData)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines the owner's hash (0 when null) with the array's content hash, keeping it
        // consistent with equals.
        return Arrays.hashCode(this.privateData) + (((this.owner != null ? this.owner.hashCode() : 0) + 527) * 31);
    }

    @Override
    public final String toString() {
        // Shows only the frame id and owner, never the private data.
        return this.id + ": owner=" + this.owner;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.owner);
        parcel.writeByteArray(this.privateData);
    }
}
