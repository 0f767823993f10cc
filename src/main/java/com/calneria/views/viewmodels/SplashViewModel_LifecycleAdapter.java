package com.calneria.views.viewmodels;

import unnamed.CallLogger;
import unnamed.ComponentLifecycle;
import unnamed.LifecycleAdapter;
import unnamed.LifecycleSource;

/**
 * Routes only start and stop to SplashViewModel; other events are ignored.
 */
public class SplashViewModel_LifecycleAdapter implements LifecycleAdapter {
  public final SplashViewModel mReceiver;

  public SplashViewModel_LifecycleAdapter(SplashViewModel receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void onStateChanged(LifecycleSource owner, ComponentLifecycle.Event event, boolean onAny, CallLogger logger) {
    boolean hasLogger = logger != null;
    // Catch-all notifications are skipped; only specific events are routed.
    if (onAny) {
      return;
    }
    if (event == ComponentLifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("onActivityStop", 1)) {
        mReceiver.onActivityStop();
      }
      return;
    }
    if (event == ComponentLifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("onActivityStart", 1)) {
        mReceiver.onActivityStart();
      }
      return;
    }
  }
}
