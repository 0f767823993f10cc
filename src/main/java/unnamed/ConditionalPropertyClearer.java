package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

/**
 * Appmeasurement task for clearing conditional properties.
 */
public final class ConditionalPropertyClearer extends CallbackHolder.Task {

  public final String name;

  public final String origin;

  public final Bundle params;

  public final CallbackHolder service;

  /**
   * Creates a task that clears the conditional property via the specified {@link CallbackHolder} service.
   *
   * @param service the {@link CallbackHolder} object.
   * @param name the conditional property name.
   * @param origin the origin.
   * @param params the params.
   */
  public ConditionalPropertyClearer(CallbackHolder service, String name, String origin, Bundle params) {
    // Task is an inner class of CallbackHolder, so the qualified super call ties this task to the
    // given holder instance.
    service.super();
    this.service = service;
    this.name = name;
    this.origin = origin;
    this.params = params;
  }

  @Override
  public final void execute() throws RemoteException {
    // Runs against the holder's measurement service. A RemoteException propagates to whoever runs
    // the task.
    CallbackHolder.getMeasurementService(service).clearConditionalUserProperty(name, origin, params);
  }
}
