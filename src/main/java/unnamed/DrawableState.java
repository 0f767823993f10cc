package unnamed;

import android.graphics.drawable.Drawable;

/**
 * Holds the constant state of a {@code StateDrawable}.
 */

public final class DrawableState extends Drawable.ConstantState {
  /**
   * The changing configuration to report.
   */
  public int changingConfigurations;

  /**
   * The density to use for this state / drawable pair.
   */
  public int density;

  /**
   * Initializes the constant state from source state.
   *
   * @param orig The source constant state.
   */
  public DrawableState(final DrawableState orig) {
    // A null source leaves both fields at 0.
    if (orig != null) {
      changingConfigurations = orig.changingConfigurations;
      density = orig.density;
    }
  }

  @Override
  public final int getChangingConfigurations() {
    return this.changingConfigurations;
  }

  @Override
  public final Drawable newDrawable() {
    // Each call builds a new drawable that shares this same state object.
    return new StateDrawable(this);
  }
}
