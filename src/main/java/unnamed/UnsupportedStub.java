/*
 * Rejects both of its calls, for requests and for names, by throwing
 * UnsupportedOperationException.
 */
package unnamed;

import android.os.RemoteException;

public class UnsupportedStub extends RemoteCallbackBase {
    @Override
    public void handleRequest(IntentExtras intentExtras) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public void handleName(String name) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
