/*
 * When clicked, fades the owner's alpha to zero over 400 ms with a FadeListener attached, or hides
 * the owner at once when animation is off.
 */
package unnamed;

import android.animation.ObjectAnimator;
import android.view.View;

public final class FadeOutClickListener implements View.OnClickListener {
	public final FadeTarget owner;

	public FadeOutClickListener(FadeTarget owner) {
		this.owner = owner;
	}

	@Override
	public final void onClick(View v) {
		if (ReduceMotion.isAnimationEnabled()) {
			ObjectAnimator anim = ObjectAnimator.ofFloat(this.owner, "alpha", new float[]{0.0F});
			anim.setDuration(400).addListener(new FadeListener(this));
			anim.start();
		} else {
			// Without animation there is no animator whose listener could finish the hide, so it
			// is done directly here.
			FadeTarget.hide(this.owner);
		}
	}
}
