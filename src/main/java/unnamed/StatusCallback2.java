/*
 * A binder callback through which a remote call reports its outcome. Each method pairs a Status
 * with one kind of payload, such as a flag, count, byte array, file descriptor, bitmap, package
 * info or list of entries. reportCode is the exception and carries only an int status code. Every
 * method may throw RemoteException when the binder transaction fails.
 */
package unnamed;

import android.content.pm.PackageInfo;
import android.os.IInterface;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.BitmapTeleporter;

import java.util.List;

public interface StatusCallback2 extends IInterface {

    void reportFlag(Status status, boolean value) throws RemoteException;

    void reportDetails(Status status, CallbackDetails details) throws RemoteException;

    void reportFileDescriptor(Status status, ParcelFileDescriptor pfd) throws RemoteException;

    void reportBitmap(Status status, BitmapTeleporter bitmapTeleporter) throws RemoteException;

    void reportEnabled(Status status, boolean value) throws RemoteException;

    void reportPayload(Status status, CallbackPayload payload) throws RemoteException;

    /**
     * reportFlag, reportEnabled and this method share the same (Status, boolean) shape and differ
     * only in which one the sender calls.
     */
    void reportStatusFlag(Status status, boolean b) throws RemoteException;

    void reportPackageInfo(Status status, PackageInfo packageInfo) throws RemoteException;

    void reportCount(Status status, int value) throws RemoteException;

    void reportRecord(Status value, CallbackRecord record) throws RemoteException;

    void reportSummary(Status status, CallbackSummary summary) throws RemoteException;

    void reportList(Status status, List<CallbackListEntry> list) throws RemoteException;

    void reportObject(Status status, CallbackItem item) throws RemoteException;

    void reportCode(int statusCode) throws RemoteException;

    void reportBytes(Status status, byte[] data) throws RemoteException;
}
