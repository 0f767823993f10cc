/*
 * Queued operation that, when run against a service client, passes the enabled flag captured at
 * construction to setEnabled and then reports a status result to the callback.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class SetEnabledOperation extends StatusResultAdapter2 {
    public final boolean enabled;

    public SetEnabledOperation(SettingsApi settingsApi, ResultCallback callback, boolean enabled) {
        super(callback);
        this.enabled = enabled;
    }

    @Override
    public final void execute(ServiceApi.Client client) throws RemoteException {
        ((SettingsServiceClient) client).setEnabled(this.enabled);
        super.setResult(Status.e);
    }
}
