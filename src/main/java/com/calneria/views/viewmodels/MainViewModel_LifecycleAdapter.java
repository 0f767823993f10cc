/*
 * Forwards an owner's create, start, resume, pause, stop and destroy events to MainViewModel's
 * matching lifecycleOn methods, one receiver call per event. onAny dispatches and ON_ANY are
 * ignored.
 */
package com.calneria.views.viewmodels;

import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;

public class MainViewModel_LifecycleAdapter implements GeneratedAdapter {
  /**
   * Fixed at construction; every forwarded call goes to this one instance.
   */
  public final MainViewModel mReceiver;

  public MainViewModel_LifecycleAdapter(MainViewModel receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_CREATE) {
      // A passed logger must approve lifecycleOnCreate with call type 1 before it runs; without a
      // logger the call always happens.
      if (!hasLogger || logger.approveCall("lifecycleOnCreate", 1)) {
        mReceiver.lifecycleOnCreate();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_START) {
      if (!hasLogger || logger.approveCall("lifecycleOnStart", 1)) {
        mReceiver.lifecycleOnStart();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("lifecycleOnResume", 1)) {
        mReceiver.lifecycleOnResume();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      if (!hasLogger || logger.approveCall("lifecycleOnPause", 1)) {
        mReceiver.lifecycleOnPause();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_DESTROY) {
      if (!hasLogger || logger.approveCall("lifecycleOnDestroy", 1)) {
        mReceiver.lifecycleOnDestroy();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_STOP) {
      if (!hasLogger || logger.approveCall("lifecycleOnStop", 1)) {
        mReceiver.lifecycleOnStop();
      }
      return;
    }
  }
}
