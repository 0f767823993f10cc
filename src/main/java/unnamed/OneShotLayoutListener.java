/*
 * Runs an optional action on the first layout change it sees, then tells the owner that layout is
 * complete and unregisters itself, so later layout passes do nothing.
 */
package unnamed;

import android.view.View;

public final class OneShotLayoutListener implements View.OnLayoutChangeListener {
	public final Runnable onLayoutAction;
	public final LayoutOwner owner;

	public OneShotLayoutListener(LayoutOwner owner, Runnable onLayoutAction) {
		this.owner = owner;
		this.onLayoutAction = onLayoutAction;
	}

	@Override
	public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
		Runnable action = this.onLayoutAction;
		if (action != null) {
			action.run();
		}

		this.owner.onLayoutComplete();
		// Removing itself is what makes this listener one-shot.
		this.owner.removeOnLayoutChangeListener(this);
	}
}
