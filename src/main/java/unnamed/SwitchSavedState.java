/*
 * Saved view state that adds one checked flag, written after the superclass state as int 1 or 0
 * and read back in the same order. Any value other than 1 restores as unchecked, and the
 * Parcelable constructor leaves checked false.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.customview.view.AbsSavedState;

public final class SwitchSavedState extends AbsSavedState {
    public static final Parcelable.Creator<SwitchSavedState> CREATOR = new SavedStateCreator(1);
    public boolean checked;

    public SwitchSavedState(Parcel in, ClassLoader loader) {
        super(in, loader);
        this.checked = in.readInt() == 1;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.checked ? 1 : 0);
    }

    public SwitchSavedState(Parcelable parcelable) {
        super(parcelable);
    }
}
