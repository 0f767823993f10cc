package unnamed;

import androidx.lifecycle.LifecycleObserver;

/**
 * A screen's view model that follows a lifecycle and lets go of what it holds (its sections, their
 * subscriptions and observers) when that lifecycle ends.
 */
public interface Releasable extends LifecycleObserver {
    void dispose();
}
