package com.calneria.views.viewmodels;

import unnamed.CallLogger;
import unnamed.ComponentLifecycle;
import unnamed.LifecycleAdapter;
import unnamed.LifecycleSource;

/**
 * Routes only pause and resume to AdWebViewViewModel's onPaused and onResumed; other events are
 * ignored.
 */
public class AdWebViewViewModel_LifecycleAdapter implements LifecycleAdapter {
  public final AdWebViewViewModel mReceiver;

  public AdWebViewViewModel_LifecycleAdapter(AdWebViewViewModel receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void onStateChanged(LifecycleSource owner, ComponentLifecycle.Event event, boolean onAny, CallLogger logger) {
    boolean hasLogger = logger != null;
    // Catch-all notifications are skipped; only specific events are routed.
    if (onAny) {
      return;
    }
    if (event == ComponentLifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("onPaused", 1)) {
        mReceiver.onPaused();
      }
      return;
    }
    if (event == ComponentLifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onResumed", 1)) {
        mReceiver.onResumed();
      }
      return;
    }
  }
}
