/*
 * Asks the service Client to remove the listener whose key comes from target and
 * ProviderListener's simple name, reporting the outcome through a ResultForwarder around this
 * request.
 */
package unnamed;

import android.os.RemoteException;

public final class ProviderRequest extends StatusResultAdapter2 {

  public final ProviderListener target;

  public ProviderRequest(ProviderApi providerApi, ResultCallback result, ProviderListener target) {
    super(result);
    this.target = target;
  }

  @Override
  public final void invokeService(ServiceApi.ApiClient client) throws RemoteException {
    Client gmsClient = (Client) client;
    gmsClient.removeListener(ListenerKeys.createKey(target, ProviderListener.class.getSimpleName()), new ResultForwarder(this));
  }
}
