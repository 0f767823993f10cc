package com.calneria.views.viewmodels;

import unnamed.CallLogger;
import unnamed.ComponentLifecycle;
import unnamed.LifecycleAdapter;
import unnamed.LifecycleSource;

/**
 * Maps each of the six lifecycle events to the matching lifecycleOn method of
 * CalneriaRecyclerViewModel.
 */
public class CalneriaRecyclerViewModel_LifecycleAdapter implements LifecycleAdapter {
  public final CalneriaRecyclerViewModel mReceiver;

  public CalneriaRecyclerViewModel_LifecycleAdapter(CalneriaRecyclerViewModel receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void onStateChanged(LifecycleSource owner, ComponentLifecycle.Event event, boolean onAny, CallLogger logger) {
    boolean hasLogger = logger != null;
    // Catch-all notifications are skipped; only specific events are routed.
    if (onAny) {
      return;
    }
    if (event == ComponentLifecycle.Event.ON_CREATE) {
      // Without a logger the call always runs. With one, it runs only if the logger approves the
      // method name.
      if (!hasLogger || logger.approveCall("lifecycleOnCreate", 1)) {
        mReceiver.lifecycleOnCreate();
      }
      return;
    }
    if (event == ComponentLifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("lifecycleOnStart", 1)) {
        mReceiver.lifecycleOnStart();
      }
      return;
    }
    if (event == ComponentLifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("lifecycleOnResume", 1)) {
        mReceiver.lifecycleOnResume();
      }
      return;
    }
    if (event == ComponentLifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("lifecycleOnPause", 1)) {
        mReceiver.lifecycleOnPause();
      }
      return;
    }
    if (event == ComponentLifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("lifecycleOnDestroy", 1)) {
        mReceiver.lifecycleOnDestroy();
      }
      return;
    }
    if (event == ComponentLifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("lifecycleOnStop", 1)) {
        mReceiver.lifecycleOnStop();
      }
      return;
    }
  }
}
