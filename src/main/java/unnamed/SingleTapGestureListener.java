/*
 * Dismisses the owner's popup when a single tap lands outside the owner's checked area or bounds.
 */
package unnamed;

import android.view.GestureDetector;
import android.view.MotionEvent;

public final class SingleTapGestureListener extends GestureDetector.SimpleOnGestureListener {
    public final LayoutOwner owner;
    public SingleTapGestureListener(LayoutOwner owner) {
        this.owner = owner;
    }

    // Dismisses the popup when the tap falls outside the owner's area.
    @Override
    public final boolean onSingleTapUp(MotionEvent ev) {
        float rawX = ev.getX();
        float rawY = ev.getY();
        // The coordinates are relative to the view that received the event; failing either check
        // is enough to dismiss.
        if (!LayoutOwner.isWithin(owner, rawX, rawY) || !LayoutOwner.getBounds(owner).contains(rawX, rawY)) {
            LayoutOwner.getPopup(owner).dismiss();
        }
        // The tap is reported as consumed whether or not the popup was dismissed.
        return true;
    }
}
