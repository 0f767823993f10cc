/*
 * Task that asks the test service of its CallbackHolder for a test flag with the given flags;
 * cancelling sends a null result instead.
 */
package unnamed;

import android.os.RemoteException;

public final class TestFlagTask extends CallbackHolder.Stub {
   public final CallbackHolder service;
   public final ResultCallback callback;
   public final int flags;

   public TestFlagTask(CallbackHolder service, ResultCallback callback, int flags) {
      // This qualified super call binds the Stub superclass to the given CallbackHolder instance.
      service.super();
      this.service = service;
      this.callback = callback;
      this.flags = flags;
   }

   @Override
   public final void run() throws RemoteException {
      CallbackHolder.getTestService(this.service).getTestFlag(this.callback, this.flags);
   }

   @Override
   public final void cancel() {
      this.callback.reportResult(null);
   }
}
