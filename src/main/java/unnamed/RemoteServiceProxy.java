/*
 * Client-side Binder proxy that writes the interface token into each request parcel, sends
 * transactions over the held binder and recycles parcels it no longer needs.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteServiceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public RemoteServiceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    public final Parcel obtainRequest() {
        Parcel request = Parcel.obtain();
        // The token is written first so the receiving service can check it against its descriptor
        // before reading the rest.
        request.writeInterfaceToken(this.descriptor);
        return request;
    }

    @Override
    public IBinder asBinder() {
        return this.binder;
    }

    public final Parcel transactForResult(int id,
                                          Parcel request) throws RemoteException {
        Parcel result = Parcel.obtain();
        try {
            this.binder.transact(id, request, result, 0);
            // Rethrows any exception the remote side wrote into the reply before the caller reads
            // it.
            result.readException();
            return result;
        } catch (RuntimeException e) {
            result.recycle();
            throw e;
        } finally {
            request.recycle();
        }
    }

    public final void transactNoReply(int id, Parcel request) throws RemoteException {
        Parcel reply = Parcel.obtain();
        try {
            this.binder.transact(id, request, reply, 0);
            reply.readException();
        } finally {
            request.recycle();
            reply.recycle();
        }
    }
}
