/*
 * Forwards each Status delivered to onResult, unchanged, into the result holder given at
 * construction.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public final class StatusResultCallback2 extends BaseStatusCallback {
   public ResultDelivery.ResultHolder<Status> callback;

   public StatusResultCallback2(ResultDelivery.ResultHolder<Status> callback) {
      this.callback = callback;
   }

   @Override
   public final void onResult(Status status) {
      this.callback.setResult(status);
   }
}
