/*
 * API call that, when executed, casts the client to SignInServiceClient and has its SignInService
 * perform a request with the client's sign-in options, reporting through a StatusResultCallback
 * around this call. On failure the Status itself is the result.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class RemoteCallOperation extends ApiMethodCall {
   public RemoteCallOperation(ApiConnection connection) {
      super(connection);
   }

   @Override
   public final void execute(ServiceApi.Client client) throws RemoteException {
      SignInServiceClient signInClient = (SignInServiceClient)client;
      ((SignInService)signInClient.getService()).performRequest(new StatusResultCallback(this), signInClient.getSignInOptions());
   }

   @Override
   public final ApiInterface createFailedResult(Status status) {
      return status;
   }
}
