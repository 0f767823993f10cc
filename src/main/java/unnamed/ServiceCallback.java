/*
 * Binder callback that receives a result code together with either a PendingIntent or a string
 * array from a remote service.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.IInterface;
import android.os.RemoteException;

public interface ServiceCallback extends IInterface {

    void onPendingIntentResult(int code, PendingIntent pendingIntent) throws RemoteException;

    void onStatusArray(int code, String[] values) throws RemoteException;

    void onResultArray(int code, String[] values) throws RemoteException;
}
