/*
 * Declares the calls a client can make through a binder: a version query, listener registration
 * and removal keyed by a client id, and session creation and lookup that return an mo5. The
 * UI-bound flag is a boolean for the listener calls but an int for the session calls, and every
 * call can throw RemoteException.
 */
package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

public interface IRemoteService extends IInterface {

    public int getVersion() throws RemoteException;

    public int registerListener(mo5 binder, String clientId,
                                 boolean uiBound) throws RemoteException;

    public int unregisterListener(mo5 binder, String clientId,
                                   boolean uiBound) throws RemoteException;

    public mo5 createSession(mo5 binder,
                               String clientId,
                               int uiBound)
                                       throws RemoteException;

    public mo5 fetchSession(mo5 binder,
                              String clientId,
                              int isUIBound)
                                      throws RemoteException;
}
