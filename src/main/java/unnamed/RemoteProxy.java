/*
 * Wraps an IBinder for calls to a remote interface. obtainParcelWithToken starts a request parcel
 * with the interface descriptor, and transact sends it, recycles it and returns the reply, which
 * the caller reads and recycles.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final Parcel transact(int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            this.binder.transact(code, data, reply, 0);
            // readException rethrows an exception that the remote side wrote into the reply. On a
            // runtime exception, the reply is recycled before the exception is rethrown.
            reply.readException();
        } catch (RuntimeException e) {
            reply.recycle();
            throw e;
        } finally {
            data.recycle();
        }

        return reply;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    public final Parcel obtainParcelWithToken() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }
}
