/*
 * Passes each Status it receives, unchanged, to the StatusCallback given at construction.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class StatusResultAdapter extends UnsupportedSignInStub
{
  public final StatusCallback callback;

  public StatusResultAdapter(StatusCallback callback)
  {
    super();
    this.callback = callback;
  }

  @Override
  public final void onStatus(Status status) throws RemoteException
  {
    this.callback.onResult(status);
  }
}
