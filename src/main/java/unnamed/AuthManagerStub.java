package unnamed;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Base class for implementing the auth manager service binder.
 */
public abstract class AuthManagerStub extends BinderStub implements AuthManagerService {

  /**
   * Cast an IBinder object into an IAuthManagerService interface, generating a proxy if needed.
   *
   * @param binder IBinder to cast.
   * @return Instance of binder as a IAuthManagerService interface. Proxy if needed.
   */
  public static AuthManagerService asInterface(IBinder binder) {
    // A null binder yields null, not a proxy.
    if (binder == null) {
      return null;
    }

    // In the same process the binder hands back its local implementation, which is used directly;
    // otherwise calls go through a proxy.
    IInterface iInterface = binder.queryLocalInterface("com.google.android.auth.IAuthManagerService");

    if (iInterface instanceof AuthManagerService) {
      return (AuthManagerService) iInterface;
    }

    return new AuthManagerServiceProxy(binder);
  }

  protected AuthManagerStub() {
    super("com.google.android.auth.IAuthManagerService");
  }

}
