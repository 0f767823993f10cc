/*
 * Pending remote call that, when dispatched, sends the inherited request together with the stored
 * listener to the service.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteResultCallback extends RemoteClient.PendingCall {
	public final ResultListener listener;

	public RemoteResultCallback(RemoteClient client, ResultListener resultListener) {
		// The client argument is not kept, and the superclass receives null.
		super(null);
		listener = resultListener;
	}

	@Override
	public final void dispatchResult(RemoteService service) throws RemoteException {
		service.send(request, listener);
	}
}
