/*
 * A Binder that also declares itself an IInterface. asBinder and onTransact throw
 * NoSuchMethodError on every call, and defaultImpl is a static ServiceInterface field.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class ProxyStub extends Binder implements IInterface {
    public static ServiceInterface defaultImpl;

    @Override
    public IBinder asBinder() {
        throw new NoSuchMethodError();
    }

    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw new NoSuchMethodError();
    }
}
