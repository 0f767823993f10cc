/*
 * Request that, when run, sends its payload to the service under a key named after the payload
 * class, passing a StatusForwarder wrapping this object to receive the reply. The client given to
 * doRequest must be a RemoteService, or the cast throws.
 */
package unnamed;

import android.os.RemoteException;

public final class RemoteRequest extends StatusResultAdapter2 {

    public final RequestPayload request;

    public RemoteRequest(RequestOwner owner,
                         ResultCallback resultCallback,
                         RequestPayload request) {
        super(resultCallback);
        this.request = request;
    }

    @Override
    public final void doRequest(ServiceApi.Client apiClient) throws RemoteException {
        ((RemoteService) apiClient).sendRequest(TypedKeys.of(request, RequestPayload.class.getSimpleName()), new StatusForwarder(this));
    }
}
