/*
 * Wraps the pull-to-refresh layout so a sideways drag is handed to children. A down event records
 * its x position; each later move measures horizontal distance from it. Once that distance passes
 * the scaled touch slop, the dragging flag latches and interception is refused until the next
 * down. Everything else goes to the base class.
 */
package android.support.v4.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

// Stops intercepting touches once a horizontal drag exceeds the touch slop,
// so horizontally scrolling children keep receiving the gesture.
public class EndTouchSwipeRefreshLayout extends SwipeRefreshLayout {
    /**
     * Device-scaled slop in pixels, read once in each constructor.
     */
    public int touchSlop;
    public float downX;
    public boolean dragging;
    public boolean attached;

    public EndTouchSwipeRefreshLayout(Context context) {
        super(context);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public EndTouchSwipeRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        final ViewConfiguration config = ViewConfiguration.get(context);
        touchSlop = config.getScaledTouchSlop();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        attached = true;
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        attached = false;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!attached) return true;
        switch (ev.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getX();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                final float curX = ev.getX();
                final float dx = Math.abs(curX - downX);
                // Example: slop 16, down at x=100. A move to 110 gives dx=10 and defers to the
                // base class. A move to 120 gives 20, latches the flag, and later moves return
                // false even if dx shrinks.
                if (dragging || dx > touchSlop) {
                    dragging = true;
                    return false;
                }
                break;
        }
        return super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        try {
            return super.onTouchEvent(e);
        } catch (IllegalArgumentException e2) {
            return true;
        }
    }

}
