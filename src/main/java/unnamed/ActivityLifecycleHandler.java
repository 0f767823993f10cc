/*
 * A deferred lifecycle step that holds an activity and its two saved-state bundles, then replays
 * the activity's creation through the owner's delegate when the step runs.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;

public final class ActivityLifecycleHandler implements DeferredLifecycle.Step {
  public final DeferredLifecycle owner;
  public final Activity activity;
  public final Bundle savedInstanceState;
  public final Bundle persistentState;

  public ActivityLifecycleHandler(
      DeferredLifecycle owner, Activity activity, Bundle savedInstanceState, Bundle persistentState
  ) {
    this.owner = owner;
    this.activity = activity;
    this.savedInstanceState = savedInstanceState;
    this.persistentState = persistentState;
  }

  @Override
  public final void onCreate(LifecycleDelegate nav) {
    // The nav argument is not used; the delegate is fetched from owner when the step runs, not
    // when it is constructed.
    DeferredLifecycle.getDelegate(this.owner).onCreate(this.activity, this.savedInstanceState, this.persistentState);
  }

  @Override
  public final int getOrder() {
    return 0;
  }
}
