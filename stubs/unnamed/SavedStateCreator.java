// Stand-in for the Material components' shared saved-state creator; kind picks the class it
// creates (1: SwitchSavedState, 4: TextInputSavedState).
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedStateCreator implements Parcelable.ClassLoaderCreator {
    public final int kind;

    public SavedStateCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel, ClassLoader loader) {
        switch (this.kind) {
            case 1:
                return new SwitchSavedState(parcel, loader);
            case 4:
                return new TextInputSavedState(parcel, loader);
            default:
                throw new IllegalStateException("Unknown saved state kind " + this.kind);
        }
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return createFromParcel(parcel, null);
    }

    @Override
    public Object[] newArray(int size) {
        switch (this.kind) {
            case 1:
                return new SwitchSavedState[size];
            case 4:
                return new TextInputSavedState[size];
            default:
                throw new IllegalStateException("Unknown saved state kind " + this.kind);
        }
    }
}
