/*
 * Settings API operation that, when executed, submits its listener, itself and its tag to the
 * client. It turns a failure status into a LocationSettingsResult.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ListenerOperation extends SettingsApi.ApiOperation {
    public final ResultListener listener;
    public final String tag;

    public ListenerOperation(OperationContext context, ResultCallback callback, ResultListener listener, String tag) {
        super(callback);
        this.listener = listener;
        this.tag = tag;
    }

    /**
     * Casts the client to Client, so it must be that type.
     */
    @Override
    public final void doExecute(ApiDefinition.ApiClient client) throws RemoteException {
        ((Client) client).submitRequest(this.listener, this, this.tag);
    }

    @Override
    public final ApiInterface createFailedResult(Status status) {
        return new LocationSettingsResult(status);
    }
}
