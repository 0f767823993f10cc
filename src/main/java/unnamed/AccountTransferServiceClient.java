/*
 * Builds binder calls to a remote account-transfer service: each of the five methods fills a fresh
 * parcel with the request and then the callback binder, and hands it to transact under its own
 * code. Apart from the binder, the only state is the interface descriptor passed in the
 * constructor. The methods share nothing else, so they can be called in any order.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client implementation of the AccountTransferService.
 *
 * This provides low-level (Parcel) RPC methods for making calls to remote
 * services, such as Google Play Services.
 *
 */
public final class AccountTransferServiceClient extends ServiceProxy implements AccountTransferService {
    public AccountTransferServiceClient(final IBinder base) {
        // The descriptor string names the remote interface and goes to ServiceProxy together with
        // the binder.
        super(base, "com.google.android.gms.auth.api.accounttransfer.internal.IAccountTransferService");
    }

    @Override
    public final void requestData(TransferRequest request, RequestCallback callback) throws RemoteException {
        Parcel data = obtainParcel();
        // The request is written before the callback binder because a parcel is read back in write
        // order; swapping the two would misread both values.
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeStrongBinder(data, callback);
        // Codes in use: fetchAccountData 5, requestData 6, reportStatus 7, sendChallenge 8,
        // notifyComplete 9.
        transact(6, data);
    }

    @Override
    public final void sendChallenge(TransferRequest request, UserChallengeRequest callback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeStrongBinder(data, callback);
        transact(8, data);
    }

    @Override
    public final void fetchAccountData(TransferRequest request, DataCallback callback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeStrongBinder(data, callback);
        transact(5, data);
    }

    @Override
    public final void notifyComplete(TransferRequest request, CompleteCallback callback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeStrongBinder(data, callback);
        transact(9, data);
    }

    @Override
    public final void reportStatus(TransferRequest request, StatusCallback callback) throws RemoteException {
        Parcel data = obtainParcel();
        ParcelWriter.writeParcelable(data, request);
        ParcelWriter.writeStrongBinder(data, callback);
        transact(7, data);
    }
}
