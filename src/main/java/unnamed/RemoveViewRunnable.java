/*
 * Runnable that acts only while the owner's overlay view is still showing. It removes the view
 * from its activity's window decor view, notifies the dismiss listener when one is set, and marks
 * the view hidden, so a later run does nothing.
 */
package unnamed;

import android.view.ViewGroup;

public final class RemoveViewRunnable implements Runnable {

    public final OverlayHideAction owner;

    public RemoveViewRunnable(OverlayHideAction hideAction) {
        this.owner = hideAction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (OverlayView.isShowing(this.owner.view)) {
            ((ViewGroup) OverlayView.getActivity(this.owner.view).getWindow().getDecorView()).removeView(this.owner.view);
            if (OverlayView.getDismissListener(this.owner.view) != null) {
                OverlayView.getDismissListener(this.owner.view).onDismissed();
            }
            OverlayView.markHidden(this.owner.view);
        }
    }
}
