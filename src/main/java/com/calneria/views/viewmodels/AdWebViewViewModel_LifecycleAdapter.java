/*
 * Forwards ON_PAUSE to AdWebViewViewModel.onPaused and ON_RESUME to onResumed. All other events,
 * and calls flagged onAny, invoke nothing.
 */
package com.calneria.views.viewmodels;

import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;

public class AdWebViewViewModel_LifecycleAdapter implements GeneratedAdapter {
  public final AdWebViewViewModel mReceiver;

  public AdWebViewViewModel_LifecycleAdapter(AdWebViewViewModel receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      // approveCall is asked under the exact name of the method invoked, with call type 1; without
      // a logger the call always happens.
      if (!hasLogger || logger.approveCall("onPaused", 1)) {
        mReceiver.onPaused();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onResumed", 1)) {
        mReceiver.onResumed();
      }
      return;
    }
  }
}
