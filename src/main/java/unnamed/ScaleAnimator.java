/*
 * Scales a list item's view up to 108% while it is pressed and back to full size on release, and
 * always reports the touch as handled.
 */
package unnamed;

import android.view.View;

import androidx.annotation.NonNull;

import androidx.databinding.ViewDataBinding;

/**
 * Scale animation for items.
 */
public class ScaleAnimator extends CollectionSection.SectionViewHolder {
  public ScaleAnimator(ViewDataBinding binding) {
    super(binding);
  }

  @Override
  public boolean handleTouch(boolean down, @NonNull View view) {
    float scale = down ? 1.08f : 1.0f;
    itemView.animate().scaleX(scale).scaleY(scale);
    return true;
  }
}
