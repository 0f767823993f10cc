/*
 * Client-side Binder proxy: every method writes its arguments into a parcel from createParcel,
 * sends it with transact under a fixed code, reads one reply value and recycles the reply. The
 * remote side decodes each request by its code and argument order, so these must stay as written.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class DynamiteLoaderProxy extends ProxyBase implements IRemoteService {
    public DynamiteLoaderProxy(IBinder binder) {
        // Binder checks this interface descriptor against the remote stub, so the string must
        // match exactly.
        super(binder, "com.google.android.gms.dynamite.IDynamiteLoader");
    }

    @Override
    public final int getVersion() throws RemoteException {
        // Code 6 sends a request with no extra arguments beyond what createParcel sets up.
        Parcel result = this.transact(6, this.createParcel());
        int version = result.readInt();
        // The value is read before recycle because a recycled parcel goes back to the pool and
        // must not be read again.
        result.recycle();
        return version;
    }

    @Override
    public final int registerListener(ObjectWrapper enableFallback, String objectId, boolean listener) throws RemoteException {
        Parcel parcel_ = this.createParcel();
        // The remote side reads the interface, then the string, then the boolean in this order.
        ParcelHelper.writeInterface(parcel_, enableFallback);
        parcel_.writeString(objectId);
        ParcelHelper.writeBoolean(parcel_, listener);
        Parcel result = this.transact(5, parcel_);
        int value = result.readInt();
        result.recycle();
        return value;
    }

    @Override
    public final int unregisterListener(ObjectWrapper enableFallback, String objectId, boolean listener) throws RemoteException {
        Parcel parcel_ = this.createParcel();
        ParcelHelper.writeInterface(parcel_, enableFallback);
        parcel_.writeString(objectId);
        ParcelHelper.writeBoolean(parcel_, listener);
        // Same argument layout as registerListener, told apart only by code 3 instead of 5.
        Parcel result = this.transact(3, parcel_);
        int value = result.readInt();
        result.recycle();
        return value;
    }

    @Override
    public final ObjectWrapper createSession(ObjectWrapper enableFallback, String objectId, int listener) throws RemoteException {
        Parcel parcel_ = this.createParcel();
        ParcelHelper.writeInterface(parcel_, enableFallback);
        parcel_.writeString(objectId);
        parcel_.writeInt(listener);
        Parcel result = this.transact(2, parcel_);
        // The reply holds a binder, which asInterface wraps in a typed object for the caller.
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(result.readStrongBinder());
        result.recycle();
        return wrapper;
    }

    @Override
    public final ObjectWrapper fetchSession(ObjectWrapper enableFallback, String objectId, int listener) throws RemoteException {
        Parcel parcel_ = this.createParcel();
        ParcelHelper.writeInterface(parcel_, enableFallback);
        parcel_.writeString(objectId);
        parcel_.writeInt(listener);
        Parcel result = this.transact(4, parcel_);
        ObjectWrapper wrapper = ObjectWrapper.Stub.asInterface(result.readStrongBinder());
        result.recycle();
        return wrapper;
    }
}
