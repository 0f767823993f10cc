/*
 * Forwards ON_PAUSE and ON_RESUME to RotatorSection's onPause and onResume. Every other event, and
 * any call flagged onAny, reaches nothing.
 */
package com.calneria.views.sectionadapters;

import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.GeneratedAdapter;
import androidx.lifecycle.LifecycleOwner;

public class RotatorSection_LifecycleAdapter implements GeneratedAdapter {
  public final RotatorSection mReceiver;

  public RotatorSection_LifecycleAdapter(RotatorSection receiver) {
    this.mReceiver = receiver;
  }

  @Override
  public void callMethods(LifecycleOwner owner, Lifecycle.Event event, boolean onAny, MethodCallsLogger logger) {
    boolean hasLogger = logger != null;
    if (onAny) {
      return;
    }
    if (event == Lifecycle.Event.ON_PAUSE) {
      // With no logger the method always runs; with one, approveCall decides whether it runs for
      // this event.
      if (!hasLogger || logger.approveCall("onPause", 1)) {
        mReceiver.onPause();
      }
      return;
    }
    if (event == Lifecycle.Event.ON_RESUME) {
      if (!hasLogger || logger.approveCall("onResume", 1)) {
        mReceiver.onResume();
      }
      return;
    }
  }
}
