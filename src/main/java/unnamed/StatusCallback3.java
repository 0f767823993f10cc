package unnamed;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Remote callback that receives a {@link Status}.
 */
public interface StatusCallback3 extends IInterface {

  /**
   * Called with the result status.
   */
  void onStatusResult(Status status) throws RemoteException;

}
