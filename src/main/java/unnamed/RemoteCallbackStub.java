/*
 * Keeps the result callback in its superclass. Dispatching sends the client a request through a
 * ResultAdapter that wraps this stub.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteCallbackStub extends StatusResultAdapter2 {

	public RemoteCallbackStub(ServiceHost serviceHost, ResultCallback callback) {
		super(callback);
	}

	@Override
    public final void dispatchCall(ServiceApi.ApiClient apiClient) throws RemoteException {
        ((Client) apiClient).sendRequest(new ResultAdapter(this));
    }

}
