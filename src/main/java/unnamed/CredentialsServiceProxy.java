/*
 * Client-side proxy that sends four credential operations over a binder. Each method gets a Parcel
 * from A0, writes the request with ms5.b and, for codes 1 to 3, a callback with ms5.c, then passes
 * the parcel to o7 with a fixed transaction code from 1 to 4. The constructor hands the binder and
 * the service interface descriptor to ks5.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class CredentialsServiceProxy extends ks5 implements et5 {
  public CredentialsServiceProxy(IBinder delegate) {
    super(delegate, "com.google.android.gms.auth.api.credentials.internal.ICredentialsService");
  }

  @Override
  public final void w1(ct5 credentialRequestWrapper, jr4 credentialsCallbacks)
      throws RemoteException {
    Parcel args = A0();
    ms5.b(args, credentialRequestWrapper);
    ms5.c(args, credentialsCallbacks);
    o7(1, args);
  }

  @Override
  public final void C1(ct5 credentialRequestWrapper, gt5 saveCallbacks)
      throws RemoteException {
    Parcel args = A0();
    ms5.b(args, credentialRequestWrapper);
    ms5.c(args, saveCallbacks);
    o7(2, args);
  }

  @Override
  public final void F5(ct5 credentialDeleteRequestWrapper, at5 deleteCallbacks)
      throws RemoteException {
    Parcel args = A0();
    ms5.b(args, credentialDeleteRequestWrapper);
    ms5.c(args, deleteCallbacks);
    o7(3, args);
  }

  @Override
  public final void l2(ct5 accountDisconnectRequest)
      throws RemoteException {
    Parcel args = A0();
    ms5.b(args, accountDisconnectRequest);
    o7(4, args);
  }
}
