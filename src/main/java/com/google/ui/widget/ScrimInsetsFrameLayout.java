/*
 * A FrameLayout that receives window insets, keeps its own copy in `insets`, and shares them with
 * other instances through an activity-scoped ScrimState. Below API 20 the insets arrive through
 * fitSystemWindows; from API 20 on they arrive through onApplyWindowInsets. A view marked topLevel
 * writes the shared rect and pushes it to every other registered listener through onInsetsChanged.
 * Depending on applyToChildPadding, the insets become child layout margins (applyMargins during
 * layout) or child padding (setChildPadding during measure). draw then paints insetForeground over
 * the top inset strip. init must resolve scrimState before reading attributes, because the
 * topLevel attribute and listener registration both write into it.
 */
package com.google.ui.widget;

import androidx.lifecycle.ViewModelProviders;

import androidx.fragment.app.FragmentActivity;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.ViewCompat;
import androidx.lifecycle.ViewModel;

import java.util.WeakHashMap;

import unnamed.ComponentResolver;
import unnamed.InsetsListener;
import unnamed.R;

/**
 * Deprecation warnings are suppressed for fitSystemWindows, the getSystemWindowInset getters,
 * replaceSystemWindowInsets and ViewModelProviders, all used below.
 */
@SuppressWarnings("deprecation")
public class ScrimInsetsFrameLayout extends FrameLayout implements InsetsListener {

    /**
     * Painted only over the top inset strip in draw; when null, draw paints nothing extra.
     */
    @Nullable
    public Drawable insetForeground;
    /**
     * Latest insets, copied so later edits to the shared rect do not alias it; null until insets
     * are first received or copied from shared state in init, and most inset work is skipped while
     * null.
     */
    @Nullable
    public Rect insets;
    /**
     * Cleared after the first onMeasure so the minimum size grows by the insets at most once.
     */
    public boolean needsMinimumSize = true;
    /**
     * Reused as drawable bounds in draw to avoid allocating on every frame.
     */
    public Rect tempRect = new Rect();
    /**
     * When true, insets are not turned into margins or non-forced padding, and children receive
     * zero system window insets, so content lies under the system bars.
     */
    public boolean overlayContent = true;
    /**
     * VERTICAL blocks the left and right sides, HORIZONTAL blocks top and bottom, and BOTH blocks
     * none.
     */
    public Scrim scrim = Scrim.BOTH;
    public boolean applyToChildPadding = false;
    public boolean matchParent = true;
    /**
     * Per-side switches; a side is inset only when its switch is on, scrim allows that axis and
     * overlayContent is false.
     */
    public boolean scrimStart = true;
    public boolean scrimTop = true;
    public boolean scrimEnd = true;
    public boolean scrimBottom = true;
    /**
     * Force flags are read only by setChildPadding, where they apply that side's inset regardless
     * of the side switch, scrim and overlayContent.
     */
    public boolean scrimForceStart = false;
    public boolean scrimForceTop = false;
    public boolean scrimForceEnd = false;
    public boolean scrimForceBottom = false;
    /**
     * Extra child padding indexed left, top, right, bottom, added on top of any inset padding.
     */
    public final int[] childPadding = new int[4];
    /**
     * Shared through the activity's ViewModel store, or a private instance when no activity is
     * found or the lookup throws, in which case nothing is shared.
     */
    public ScrimState scrimState;

    /**
     * Whether this view publishes the window insets to the listeners held in the shared ScrimState.
     */
    public boolean topLevel;


    /**
     * Receives insets published by a top-level view and refreshes child margins only; null is
     * ignored, and nothing is invalidated here.
     */
    @Override
    public void onInsetsChanged(Rect insets) {
        if (insets != null) {
            this.insets = new Rect(insets);
            applyInsetsToChildren();
        }

    }

    public boolean isApplyToChildPadding() {
        return applyToChildPadding;
    }

    /**
     * Activity-scoped ViewModel holding the published insets; the WeakHashMap with Void values
     * serves as a weak set of listeners, so registration alone does not keep a view alive.
     */
    public static class ScrimState extends ViewModel {
        public WeakHashMap<InsetsListener, Void> listeners = new WeakHashMap<>();
        public Rect insets = new Rect();
    }

    /**
     * Paints after the children so the scrim sits on top. The strip runs from x 0 to width plus
     * right inset and is insets.top tall; for example width 1080, top 63 and right 0 give bounds
     * (0,0,1080,63). Translating by the scroll offset keeps the strip fixed on screen while
     * content scrolls.
     */
    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        final int width = getWidth();
        if (insets != null && insetForeground != null) {
            final int sc = canvas.save();
            canvas.translate(getScrollX(), getScrollY());
            tempRect.set(0, 0, width + insets.right, insets.top);
            insetForeground.setBounds(tempRect);
            insetForeground.draw(canvas);
            canvas.restoreToCount(sc);
        }
    }

    /**
     * Positions children with FrameLayout-style gravity, but measures the parent box from 0 and
     * ignores this view's own padding; margins are refreshed first in margin mode so positions
     * reflect current insets.
     */
    public void layoutChildren(int left, int top, int right, int bottom) {
        final int count = getChildCount();

        final int parentLeft = 0;
        final int parentRight = right - left;
        final int parentTop = 0;
        final int parentBottom = bottom - top;

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if(!applyToChildPadding) {
                LayoutParams lp = (LayoutParams) child.getLayoutParams();
                applyMargins(lp);
                child.setLayoutParams(lp);
            }
            // Read again after setLayoutParams so the refreshed margins are the ones used.
            final LayoutParams lp = (LayoutParams) child.getLayoutParams();

            final int width = child.getMeasuredWidth();
            final int height = child.getMeasuredHeight();

            int childLeft;
            int childTop;

            int gravity = lp.gravity;
            // -1 is FrameLayout's unspecified gravity, which falls back to top-start.
            if (gravity == -1) {
                gravity = Gravity.TOP | Gravity.START;
            }

            final int layoutDirection = ViewCompat.getLayoutDirection(this);
            // Resolves START and END to LEFT and RIGHT using the layout direction, so start
            // becomes right in RTL.
            final int absoluteGravity = Gravity.getAbsoluteGravity(gravity, layoutDirection);
            final int verticalGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;

            switch (absoluteGravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.CENTER_HORIZONTAL:
                    // Centers within the box and shifts by the margin difference; for example
                    // parent width 1080, child 400 and no margins give childLeft 340.
                    childLeft = (parentRight + parentLeft - width) / 2 +
                            parentLeft + lp.leftMargin - lp.rightMargin;
                    break;
                case Gravity.RIGHT:
                    childLeft = parentRight - width - lp.rightMargin;
                    break;
                // LEFT and any unmatched gravity align to the left margin.
                default:
                    childLeft = parentLeft + lp.leftMargin;
            }

            switch (verticalGravity) {
                case Gravity.CENTER_VERTICAL:
                    childTop = (parentBottom + parentTop - height) / 2 +
                            parentTop + lp.topMargin - lp.bottomMargin;
                    break;
                case Gravity.BOTTOM:
                    childTop = parentBottom - height - lp.bottomMargin;
                    break;
                default:
                    childTop = parentTop + lp.topMargin;
            }

            child.layout(childLeft, childTop, childLeft + width, childTop + height);
        }
    }

    /**
     * Stores the extra padding that is added to the children when child padding is applied.
     */
    public void setChildPaddings(int left, int top, int right, int bottom) {
        // Only stores the values; they reach children at the next setChildPadding call, which runs
        // during onMeasure in padding mode.
        childPadding[0] = left;
        childPadding[1] = top;
        childPadding[2] = right;
        childPadding[3] = bottom;
    }

    /**
     * Handles insets only below API 20. It always passes an empty rect to super and returns true,
     * marking the insets consumed so this path does not hand them on.
     */
    @Override
    public boolean fitSystemWindows(Rect insets) {
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            // Shared state and listeners are updated here only when the rect's height is negative,
            // that is, when bottom is less than top.
            if (insets.height() < 0) {
                scrimState.insets = new Rect(insets);
                for (InsetsListener listener : scrimState.listeners.keySet()) {
                    if (listener == null || listener == this) {
                        continue;
                    }
                    listener.onInsetsChanged(scrimState.insets);
                }
            }
            // When a shared rect exists it replaces the incoming one, so all views in the activity
            // use the same values.
            if(scrimState != null && scrimState.insets != null) {
                insets = scrimState.insets;
            }
            this.insets = new Rect(insets);
            // Top padding carries the top inset only when content is not overlaid.
            setPadding(
                    getPaddingLeft(),
                    overlayContent ? 0 : this.insets.top,
                    getPaddingRight(),
                    getPaddingBottom()
            );
            setWillNotDraw(insetForeground == null && !overlayContent);
            ViewCompat.postInvalidateOnAnimation(this);

            // The callback gets the shared rect, not this view's copy.
            if (insetsCallback != null) {
                insetsCallback.onInsetsChanged(scrimState.insets);
            }
        }
        super.fitSystemWindows(new Rect(0, 0, 0, 0));
        return true;
    }
    /**
     * Simple method to apply the current insets to all children.
     */
    public void applyInsetsToChildren() {
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);

            if (!applyToChildPadding) {
                final LayoutParams lp = (LayoutParams) child.getLayoutParams();
                applyMargins(lp);
                child.setLayoutParams(lp);
            }
        }
    }

    /**
     * Applies the inset margins to the given child layout params.
     *
     * @param lp the layout params to update
     */
    private void applyMargins(LayoutParams lp) {
        if (!applyToChildPadding) {
            lp.leftMargin = insets != null && scrimStart && scrim != Scrim.VERTICAL && !overlayContent ? insets.left : lp.leftMargin;
            lp.topMargin = insets != null && scrimTop && scrim != Scrim.HORIZONTAL && !overlayContent ? insets.top : lp.topMargin;
            lp.rightMargin = insets != null && scrimEnd && scrim != Scrim.VERTICAL && !overlayContent ? insets.right : lp.rightMargin;
        }
    }

    @Nullable
    public Drawable getInsetForeground() {
        return insetForeground;
    }

    @Nullable
    public Rect getInsets() {
        return insets;
    }

    /**
     * Called from onMeasure with the last laid-out height.
     */
    public OnHeightChangedListener onHeightChangedListener;

    public OnHeightChangedListener getOnHeightChangedListener() {
        return onHeightChangedListener;
    }

    public Scrim getScrim() {
        return scrim;
    }

    /**
     * From API 20 on, each side is the larger of the system window inset and, on API 28 and up,
     * the display cutout's safe inset. For example, a status bar of 63 with a safe top of 80 gives
     * a top of 80. A topLevel view publishes the result to the shared state and to every listener
     * except itself. Children then receive zero insets when content is overlaid, or this view's
     * merged insets otherwise.
     */
    @Override
    public WindowInsets onApplyWindowInsets(WindowInsets insets) {
        int SDK_INT = Build.VERSION.SDK_INT;
        if (SDK_INT < Build.VERSION_CODES.KITKAT_WATCH) {
            return insets;
        }

        // Respect the display cutout's safe insets where available
        int left = 0, right = 0, top = 0, bottom = 0;
        if (SDK_INT >= Build.VERSION_CODES.P) {
            DisplayCutout displayCutout = insets.getDisplayCutout();
            if (displayCutout != null) {
                left = displayCutout.getSafeInsetLeft();
                top = displayCutout.getSafeInsetTop();
                right = displayCutout.getSafeInsetRight();
                bottom = displayCutout.getSafeInsetBottom();
            }
        }

        if (topLevel) {
            scrimState.insets = new Rect(
                    Math.max(insets.getSystemWindowInsetLeft(), left),
                    Math.max(insets.getSystemWindowInsetTop(), top),
                    Math.max(insets.getSystemWindowInsetRight(), right),
                    Math.max(insets.getSystemWindowInsetBottom(), bottom)
            );
            for (InsetsListener listener : scrimState.listeners.keySet()) {
                if (listener == null || listener == this) {
                    continue;
                }
                listener.onInsetsChanged(scrimState.insets);
            }
        }
        if (scrimState != null) {
            // When shared state exists, this view's copy always comes from it, so non-top-level
            // views follow the last published values.
            this.insets = new Rect(scrimState.insets);
        } else {
            this.insets = new Rect(
                    Math.max(insets.getSystemWindowInsetLeft(), left),
                    Math.max(insets.getSystemWindowInsetTop(), top),
                    Math.max(insets.getSystemWindowInsetRight(), right),
                    Math.max(insets.getSystemWindowInsetBottom(), bottom)
            );
        }

        applyInsetsToChildren();
        ViewCompat.postInvalidateOnAnimation(this);

        insets = super.onApplyWindowInsets(
                insets.replaceSystemWindowInsets(
                        !overlayContent ? this.insets.left : 0,
                        !overlayContent ? this.insets.top : 0,
                        !overlayContent ? this.insets.right : 0,
                        !overlayContent ? this.insets.bottom : 0
                )
        );
        return insets;
    }

    /**
     * Reapplies margins with the stored insets and attaches the drawable callback so the drawable
     * can invalidate this view; detaching clears it so a detached view is no longer invalidated.
     */
    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (insets != null) {
            applyInsetsToChildren();
        }

        if (insetForeground != null) {
            insetForeground.setCallback(this);
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (insetForeground != null) {
            insetForeground.setCallback(null);
        }
    }

    /**
     * When this view's left is greater than its parent's left, the view is re-laid from the
     * parent's left to the parent's right. For example, parent left 0 and own left 48 give
     * layout(0, top, parentRight, bottom). Margins and the callback are then refreshed before the
     * children are placed.
     */
    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        ViewGroup p = (ViewGroup) getParent();
        int offset = p.getLeft();
        if (left > offset) {
            right = p.getRight();
            layout(offset, top, right, bottom);
            left = offset;
        }

        if (insets != null) {
            applyInsetsToChildren();
            if (insetsCallback != null) {
                insetsCallback.onInsetsChanged(scrimState.insets);
            }
        }
        layoutChildren(left, top, right, bottom);
    }


    /**
     * With matchParent, the width spec becomes EXACTLY the parent's measured width when that width
     * is over 200 px; a 150 px parent leaves the spec unchanged.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null && matchParent) {
            int parentSize = parent.getMeasuredWidth();
            int MIN_WIDTH = 200;
            if (parentSize > MIN_WIDTH) {
                widthMeasureSpec = MeasureSpec.makeMeasureSpec(parentSize, MeasureSpec.EXACTLY);
            }
        }
        if (needsMinimumSize) {
            // Grow the minimum size by the insets, only on the first measure
            int minHeight = getMinimumHeight();
            // Example: minimum height 0, top 63, bottom 126, BOTH and no overlay give 189.
            minHeight = insets != null && scrimTop && scrim != Scrim.HORIZONTAL && !overlayContent && insets != null ? insets.top + minHeight : minHeight;
            minHeight = insets != null && scrimBottom && scrim != Scrim.HORIZONTAL && !overlayContent && insets != null ? insets.bottom + minHeight : minHeight;
            setMinimumHeight(minHeight);

            int minWidth = getMinimumWidth();
            minWidth = insets != null && scrimStart && scrim != Scrim.VERTICAL && !overlayContent && insets != null ? insets.left + minWidth : minWidth;
            minWidth = insets != null && scrimEnd && scrim != Scrim.VERTICAL && !overlayContent && insets != null ? insets.right + minWidth : minWidth;
            setMinimumWidth(minWidth);
        }
        // Cleared even when insets were still null, so insets that arrive later never grow the
        // minimum size.
        needsMinimumSize = false;
        final int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            // Padding is set before super.onMeasure so children are measured with it.
            if (applyToChildPadding) {
                setChildPadding(child);
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // getHeight is the previous layout's height, not the height just measured; the listener
        // fires on each measure while it is positive and the view is not GONE.
        int height = getHeight();
        if (height > 0 && onHeightChangedListener != null && getVisibility() != GONE) {
            onHeightChangedListener.onHeightChanged(height);
        }
    }

    /**
     * An int overload separate from View.setAlpha(float) that changes only the foreground's alpha;
     * it invalidates only when insets exist, since nothing is painted otherwise.
     */
    public void setAlpha(int alpha) {
        if (insetForeground == null) {
            return;
        }
        insetForeground.setAlpha(alpha);
        if (insets != null) {
            invalidate();
        }
    }

    public void setApplyToChildPadding(boolean applyToChildPadding) {
        this.applyToChildPadding = applyToChildPadding;
    }

    /**
     * Replaces the child's whole padding with the inset for each side plus childPadding. A force
     * flag still needs insets; for example, top 63 with overlayContent true and scrimForceTop
     * gives paddingTop 63 plus childPadding[1].
     */
    public void setChildPadding(@NonNull View child) {
        int paddingLeft = insets != null && (scrimStart && scrim != Scrim.VERTICAL && !overlayContent || scrimForceStart) ? insets.left : 0;
        int paddingTop = insets != null && (scrimTop && scrim != Scrim.HORIZONTAL && !overlayContent || scrimForceTop) ? insets.top : 0;
        int paddingRight = insets != null && (scrimEnd && scrim != Scrim.VERTICAL && !overlayContent || scrimForceEnd) ? insets.right : 0;
        int paddingBottom = insets != null && (scrimBottom && scrim != Scrim.HORIZONTAL && !overlayContent || scrimForceBottom) ? insets.bottom : 0;

        paddingLeft += childPadding[0];
        paddingTop += childPadding[1];
        paddingRight += childPadding[2];
        paddingBottom += childPadding[3];

        child.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom);
    }

    /**
     * Reapplies to visible children only in padding mode; GONE children pick up the value at the
     * next onMeasure.
     */
    public void setChildPaddingBottom(int paddingBottom) {
        childPadding[3] = paddingBottom;
        final int count = getChildCount();
        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                if (applyToChildPadding)
                    setChildPadding(child);
            }
        }
    }

    /**
     * Here drawing is disabled only when the drawable is null; the drawable callback is attached
     * later, in onAttachedToWindow.
     */
    public void setInsetForeground(Drawable insetForeground) {
        if (this.insetForeground != insetForeground) {
            this.insetForeground = insetForeground;
            setWillNotDraw(insetForeground == null);
        }
    }

    public void setOnHeightChangedListener(OnHeightChangedListener onHeightChangedListener) {
        this.onHeightChangedListener = onHeightChangedListener;
    }

    /**
     * Replays the current shared insets at once, so a callback set after insets arrived still
     * receives them.
     */
    public void setOnInsetsCallback(InsetsListener insetListener) {

        this.insetsCallback = insetListener;
        if (insetsCallback != null && scrimState.insets != null) {
            insetsCallback.onInsetsChanged(scrimState.insets);
        }
    }

    /**
     * Receives the shared rect from fitSystemWindows, onLayout and setOnInsetsCallback, but this
     * view's own copy from setOverlayContent.
     */
    public InsetsListener insetsCallback;

    /**
     * Sets whether the content should be displayed behind the scrim.
     *
     * @param overlayContent whether content should be displayed under the scrim
     */
    public void setOverlayContent(boolean overlayContent) {
        // With no insets yet, it returns before refreshing children or notifying the callback;
        // child padding changes only at the next measure.
        this.overlayContent = overlayContent;
        if (insets != null) {
            applyInsetsToChildren();
            setWillNotDraw(insetForeground == null);
            ViewCompat.postInvalidateOnAnimation(this);
        } else {
            return;
        }
        if (insetsCallback != null) {
            insetsCallback.onInsetsChanged(insets);
        }
    }

    /**
     * Only schedules a redraw; margins and padding pick up the new value on the next layout or
     * measure.
     */
    public void setScrim(Scrim scrim) {
        this.scrim = scrim;
        postInvalidate();
    }

    /**
     * This and the setters below only store the flag; it takes effect at the next applyMargins or
     * setChildPadding call.
     */
    public void setScrimBottom(boolean scrimBottom) {
        this.scrimBottom = scrimBottom;
    }

    public void setScrimEnd(boolean scrimEnd) {
        this.scrimEnd = scrimEnd;
    }

    public void setScrimForceBottom(boolean scrimForceBottom) {
        this.scrimForceBottom = scrimForceBottom;
    }

    public void setScrimForceEnd(boolean scrimForceEnd) {
        this.scrimForceEnd = scrimForceEnd;
    }

    public void setScrimForceStart(boolean scrimForceStart) {
        this.scrimForceStart = scrimForceStart;
    }

    public void setScrimForceTop(boolean scrimForceTop) {
        this.scrimForceTop = scrimForceTop;
    }

    public void setScrimStart(boolean scrimStart) {
        this.scrimStart = scrimStart;
    }

    public void setScrimTop(boolean scrimTop) {
        this.scrimTop = scrimTop;
    }
    /**
     * The order matters because init maps the attribute value 1 to HORIZONTAL, 2 to BOTH and
     * anything else to VERTICAL.
     */
    public enum Scrim {
        VERTICAL, HORIZONTAL, BOTH
    }

    /**
     * Children added without their own params start with the current inset margins.
     */
    @Override
    public LayoutParams generateDefaultLayoutParams() {
        LayoutParams lp = super.generateDefaultLayoutParams();
        applyMargins(lp);
        return lp;
    }

    public interface OnHeightChangedListener {
        void onHeightChanged(int height);
    }




    public ScrimInsetsFrameLayout(Context context) {
        super(context);
        init(context, null, 0);
    }

    public static final String WINDOW_INSETS_KEY = "window_insets";
    /**
     * Resolves scrimState first, then reads attributes, registers this view as a listener and
     * copies any published insets, so a view created after a top-level view has published starts
     * with those values.
     */
    private void init(Context context, AttributeSet attrs, int defStyleAttr) {
        
        // Lets children draw into the padding area that holds the insets.
        setClipToPadding(false);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ScrimInsetsView, defStyleAttr, 0);
        // On an early return, scrimState stays null and the view is not registered.
        if (a == null) {
            return;
        }
        try {
            FragmentActivity act = ComponentResolver.findActivity(context);
           
            if(act != null) {
                try {
                    scrimState = ViewModelProviders.of(act).get(ScrimState.class);
                } catch (Exception e) {
                    e.printStackTrace();
                    scrimState = new ScrimState();
                }
            } else {
                scrimState = new ScrimState();
            }
        } catch (Exception e) {
            e.printStackTrace();
            scrimState = new ScrimState();
        }

        insetForeground = a.getDrawable(R.styleable.ScrimInsetsView_insetForeground);
        // Whether or not the content should be displayed under the system windows
        overlayContent = a.getBoolean(R.styleable.ScrimInsetsView_overlayContent, overlayContent);
        applyToChildPadding = a.getBoolean(R.styleable.ScrimInsetsView_applyToChildPadding, applyToChildPadding);
        matchParent = a.getBoolean(R.styleable.ScrimInsetsView_matchParent, matchParent);
        // If any side attribute is given, all four sides default to off, so only the listed sides
        // are enabled; for example, scrim_top="true" alone enables only the top.
        if (a.hasValue(R.styleable.ScrimInsetsView_scrim_start) || a.hasValue(R.styleable.ScrimInsetsView_scrim_top) || a.hasValue(R.styleable.ScrimInsetsView_scrim_end) || a.hasValue(R.styleable.ScrimInsetsView_scrim_bottom)) {
            scrimStart = false;
            scrimTop = false;
            scrimEnd = false;
            scrimBottom = false;
        }
        scrimStart = a.getBoolean(R.styleable.ScrimInsetsView_scrim_start, scrimStart);
        scrimTop = a.getBoolean(R.styleable.ScrimInsetsView_scrim_top, scrimTop);
        scrimEnd = a.getBoolean(R.styleable.ScrimInsetsView_scrim_end, scrimEnd);
        scrimBottom = a.getBoolean(R.styleable.ScrimInsetsView_scrim_bottom, scrimBottom);
        scrimForceStart = a.getBoolean(R.styleable.ScrimInsetsView_scrim_forceStart, scrimForceStart);
        scrimForceTop = a.getBoolean(R.styleable.ScrimInsetsView_scrim_forceTop, scrimForceTop);
        scrimForceEnd = a.getBoolean(R.styleable.ScrimInsetsView_scrim_forceEnd, scrimForceEnd);
        scrimForceBottom = a.getBoolean(R.styleable.ScrimInsetsView_scrim_forceBottom, scrimForceBottom);
        // When the attribute is absent, the default is the ordinal of BOTH, which is 2, so scrim
        // stays BOTH.
        switch (a.getInt(R.styleable.ScrimInsetsView_scrim, scrim.ordinal())) {
            case 1:
                scrim = Scrim.HORIZONTAL;
                break;
            case 2:
                scrim = Scrim.BOTH;
                break;
            default:
                scrim = Scrim.VERTICAL;
                break;
        }
        topLevel = a.getBoolean(R.styleable.ScrimInsetsView_topLevel, false);
        // A top-level view clears the shared rect, so later views copy nothing until it publishes
        // again.
        if(topLevel) {
            scrimState.insets = null;
        }
        childPadding[0] = a.getDimensionPixelSize(R.styleable.ScrimInsetsView_child_paddingLeft, childPadding[0]);
        childPadding[1] = a.getDimensionPixelSize(R.styleable.ScrimInsetsView_child_paddingTop, childPadding[1]);
        childPadding[2] = a.getDimensionPixelSize(R.styleable.ScrimInsetsView_child_paddingRight, childPadding[2]);
        childPadding[3] = a.getDimensionPixelSize(R.styleable.ScrimInsetsView_child_paddingBottom, childPadding[3]);
        // Registered with a null value, because the map is used only as a weak set.
        scrimState.listeners.put(this, null);
        a.recycle();

        // If we're not using the foreground drawable or content overlays, don't do any work if not needed.
        setWillNotDraw(insetForeground == null && !overlayContent);
        if(scrimState != null && scrimState.insets != null) {
            insets = new Rect(scrimState.insets);
        }
    }

    /**
     * Both attribute constructors pass the same style arguments to init that FrameLayout received.
     */
    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs, 0);
    }

    public ScrimInsetsFrameLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context, attrs, defStyle);
    }

}
