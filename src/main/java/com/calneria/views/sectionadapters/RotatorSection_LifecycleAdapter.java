package com.calneria.views.sectionadapters;

import unnamed.CallLogger;
import unnamed.ComponentLifecycle;
import unnamed.LifecycleAdapter;
import unnamed.LifecycleSource;

/**
 * Routes only pause and resume to RotatorSection; all other events are ignored.
 */
public class RotatorSection_LifecycleAdapter implements LifecycleAdapter {
  public final RotatorSection mReceiver;

  public RotatorSection_LifecycleAdapter(RotatorSection receiver) {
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
      // Without a logger the call always runs. With one, it runs only if the logger approves the
      // method name.
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        mReceiver.onPause();
      }
      return;
    }
    if (event == ComponentLifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        mReceiver.onResume();
      }
      return;
    }
  }
}
