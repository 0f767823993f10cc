/*
 * Forwards ON_START to SplashViewModel.onActivityStart and ON_STOP to onActivityStop. Other
 * events, pause and resume included, call nothing.
 */
package com.calneria.views.viewmodels;

import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;

public class SplashViewModel_LifecycleAdapter implements GeneratedAdapter {
  public final SplashViewModel mReceiver;

  public SplashViewModel_LifecycleAdapter(SplashViewModel receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      // Runs when there is no logger, or when the logger approves onActivityStop with call type 1.
      if (!hasLogger || logger.approveCall("onActivityStop", 1)) {
        mReceiver.onActivityStop();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onActivityStart", 1)) {
        mReceiver.onActivityStart();
      }
      return;
    }
  }
}
