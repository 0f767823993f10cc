package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Base class for Binder interface stubs.
 */
public class InterfaceStub extends Binder implements IInterface {

    public static TransactionHook hook;

    /**
     * Construct the stub and attach it to the interface.
     */
    public InterfaceStub(String descriptor) {
        // Registers this object under the descriptor, so a local caller asking for that descriptor
        // gets this instance instead of a proxy.
        attachInterface(this, descriptor);
    }

    /**
     * Codes above 0xffffff go to the Binder base class; all others are checked
     * against the interface descriptor. Anything not handled is passed to
     * {@link #dispatchTransaction(int, Parcel, Parcel, int)}.
     */
    @Override
    public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        boolean result;
        if (code > 0xffffff) {
            result = super.onTransact(code, data, reply, flags);
        } else {
            // Throws if the parcel does not start with this interface's token. Parcels from other
            // interfaces therefore never reach dispatchTransaction, and the read position has
            // moved past the token.
            data.enforceInterface(getInterfaceDescriptor());
            result = false;
        }
        if (result) {
            return true;
        }
        // Reached for every interface code and for any high code the base class did not handle.
        return dispatchTransaction(code, data, reply, flags);
    }

    @Override
    public IBinder asBinder() {
        return this;
    }
    /**
     * Handles a transaction; returns false unless overridden.
     *
     * @param code The interface specific transaction code.
     * @param data See above.
     * @param reply See above.
     * @param flags See above.
     * @return See docs for
     *         {@link android.os.Binder#onTransact(int, Parcel, Parcel, int)}
     * @throws RemoteException
     */
    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags)
            throws RemoteException {
        
        return false;
    }
}
