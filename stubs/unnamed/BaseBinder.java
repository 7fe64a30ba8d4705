// Stand-in for the ads SDK's binder base: a Binder with a transaction hook.
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseBinder extends Binder {
    protected BaseBinder(String descriptor) {
    }

    // Handles one transaction; false when the code is not this binder's.
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
