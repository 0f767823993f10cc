/*
 * Client side of a binder interface. Each call builds its request with obtainParcelWithToken,
 * sends it through transact with a fixed transaction code, reads one value from the reply, and
 * recycles the reply before returning.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder proxy for the advertising id service.
 */
public final class AdvertisingIdServiceProxy extends RemoteProxy implements AdvertisingIdService {

    /**
     * @param remote binder
     */
    public AdvertisingIdServiceProxy(IBinder remote) {
        super(remote, "com.google.android.gms.ads.identifier.internal.IAdvertisingIdService");
    }

    @Override
    public final boolean setOptOutEnabled(boolean optOut) throws RemoteException {
        Parcel data = obtainParcelWithToken();
        ParcelBooleans.writeBoolean(data,optOut);
        // The boolean is written and read with the same ParcelBooleans helpers on both sides, so
        // the encoding matches.
        Parcel reply = transact(2, data);
        boolean result = ParcelBooleans.readBoolean(reply);
        // The result is read into a local first because the reply must not be touched after
        // recycle.
        reply.recycle();
        return result;
    }

    @Override
    public final boolean isAdTrackingLimited() throws RemoteException {
        Parcel reply = transact(6, obtainParcelWithToken());
        // Transaction 6 answers with a single boolean, which this method returns unchanged.
        boolean optOut = ParcelBooleans.readBoolean(reply);
        reply.recycle();
        return optOut;
    }

    @Override
    public final String getAdvertisingId() throws RemoteException {
        Parcel reply = transact(1, obtainParcelWithToken());
        String id = reply.readString();
        reply.recycle();
        return id;
    }
}
