/*
 * Hands out the fast-out-slow-in, linear-out-slow-in and fast-out-linear-in interpolators, each by
 * delegating to InterpolatorFactory.
 */
package unnamed;

import android.view.animation.Interpolator;

public final class Interpolators {
  public static Interpolator getFastOutSlowInInterpolator() {
    return InterpolatorFactory.fastOutSlowIn();
  }
  public static Interpolator getLinearOutSlowInInterpolator() {
    return InterpolatorFactory.linearOutSlowIn();
  }

  public static Interpolator getFastOutLinearInInterpolator() {
    return InterpolatorFactory.fastOutLinearIn();
  }
}
