// Stand-in for the ads SDK's binder base: a Binder with its interface descriptor and a transaction hook.
package unnamed;

import android.os.Binder;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class BaseBinder extends Binder {
    public final String descriptor;

    protected BaseBinder(String descriptor) {
        this.descriptor = descriptor;
    }

    // Handles one transaction; false when the code is not this binder's.
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        return false;
    }
}
