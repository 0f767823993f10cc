/*
 * Binder stub base for the install-referrer service. asInterface returns null for a null binder,
 * the local object when the binder is registered in this process under the referrer descriptor,
 * and otherwise a proxy that forwards calls across the binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public abstract class InstallReferrerServiceStub extends ReferrerBinderStub implements InstallReferrerService {

  public static InstallReferrerService asInterface(IBinder binder) {
    if (binder == null) {
      return null;
    }

    IInterface iInterface = binder.queryLocalInterface(
        "com.google.android.finsky.externalreferrer.IGetInstallReferrerService");

    if (iInterface instanceof InstallReferrerService) {
      return (InstallReferrerService) iInterface;
    }

    return new InstallReferrerServiceProxy(binder);
  }

  protected InstallReferrerServiceStub() {
    super(null);
  }

}
