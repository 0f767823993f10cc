/*
 * Shows a horizontally looping row of images supplied by a delegate, with the centred item
 * enlarged and its neighbours shrunk toward the edges. After measuring, a small pool of
 * FrameLayout containers is built, each wrapping one ImageView, and the containers are recycled:
 * wrapOffset maps a container to an x offset relative to the focused container, toDataIndex turns
 * that offset into a data index, and computeTransform turns it into a scale and an x correction.
 * Key presses, autoplay and drags all change the shared focusIndex and selectedIndex. Each then
 * moves or animates every container and asks the delegate for bitmaps through ItemTarget, which
 * posts each result back to the UI thread. Autoplay reposts advanceRunnable after each scroll
 * animation ends and pauses while the view is touched or detached, with resumeOnAttach remembering
 * whether to restart.
 */
package com.calneria.views.views;

import androidx.annotation.NonNull;

import android.animation.Animator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Rect;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.animation.AnticipateOvershootInterpolator;
import android.view.animation.Interpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import androidx.annotation.DrawableRes;
import androidx.annotation.Nullable;
import unnamed.R;
import androidx.annotation.RequiresApi;
import android.annotation.SuppressLint;

/**
 * Registers itself as the click listener for both itself and each container, so onClick receives
 * clicks on either and maps them to a data index.
 */
public class ImageCarousel extends FrameLayout implements View.OnClickListener {

    /**
     * Milliseconds; it matches the initial transitionDelay, which attributes or setTransitionDelay
     * can override.
     */
    public static final int DEFAULT_TRANSITION_DELAY = 1500;
    /**
     * Compared directly with MotionEvent coordinates, so it is in raw pixels and does not scale
     * with screen density.
     */
    public static final int TOUCH_SLOP = 16;
    public static final int MODE_NONE = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_DOUBLE = 2;
    public static final int MODE_TRIPLE = 3;
    /**
     * Keys for the Bundle built by onSaveInstanceState; the parent entry holds the FrameLayout's
     * own saved state.
     */
    public static final String SAVED_STATE_KEY_PARENT = "ImageCarousel:SAVED_STATE_KEY_PARENT";
    public static final String SAVED_STATE_KEY_INDEX = "ImageCarousel:SAVED_STATE_KEY_INDEX";
    public static final String SAVED_STATE_RUNNING = "ImageCarousel:SAVED_STATE_RUNNING";
    public static final String SAVED_STATE_KEY_SELECTED_INDEX = "ImageCarousel:SAVED_STATE_KEY_SELECTED_INDEX";
    public int imageHeight = 0;
    public int imageWidth = 0;
    public int imageMargin = 0;
    /**
     * Pause in milliseconds between the end of one scroll animation and the next automatic
     * scrollNext.
     */
    public int transitionDelay = 1500;
    @DrawableRes
    public int itemBackgroundRes = R.drawable.calneria_image_carousel_item_background;
    /**
     * A negative value leaves each ViewPropertyAnimator at its default duration; zero or more is
     * applied to the container animations in scrollBy.
     */
    public int animationDuration = -1;
    @NonNull
    public Interpolator interpolator = new AnticipateOvershootInterpolator();
    /**
     * When false, both touch handlers skip their own logic and defer to FrameLayout.
     */
    public boolean allowDragging = true;
    /**
     * Set on attach so that the next onMeasure rebuilds the pool even if the width did not change;
     * buildLayouts clears it.
     */
    public boolean needsLayout = false;
    public OnItemClickListener onItemClickListener;
    /**
     * Holds a View.FOCUS_* direction from handleNavigationKey, not a KeyEvent code, and is paired
     * with lastKeyTime to throttle repeats.
     */
    public int lastKeyCode;
    public long lastKeyTime = 0L;
    @Nullable
    public FrameLayout[] layouts;
    /**
     * Horizontal range, relative to the centred item, outside which wrapOffset moves a container
     * to the other end.
     */
    public Rect visibleBounds;
    public float touchDownX, touchDownY, lastTouchX;
    /**
     * Index into layouts of the container at the centre.
     */
    public int focusIndex = 0;
    /**
     * Data index shown by the container at focusIndex; the updates in scrollBy and dragBy wrap it
     * into [0, count).
     */
    public int selectedIndex = 0;
    /**
     * Read when a delegate is assigned; setAutoPlay also starts playback at once if a delegate is
     * already set.
     */
    public boolean autoPlay;
    public boolean running = false;
    @Nullable
    public VelocityTracker velocityTracker;
    /**
     * Has three states: null means nothing is pending, while true or false records whether
     * playback was running when detaching or a touch paused it. Attaching or releasing the touch
     * consumes it.
     */
    public Boolean resumeOnAttach = null;
    public int viewWidth = 0;
    /**
     * Left x of the centred item within this view: half the view width minus half the item width.
     */
    public int centerOffset = 0;
    /**
     * When false, computeTransform keeps every item at scale 1 with no x correction.
     */
    public boolean applyScaleToItems = true;
    /**
     * Posted with transitionDelay to drive autoplay; the running check turns a callback that fires
     * after stopPlayback into a no-op.
     */
    public final Runnable advanceRunnable = () -> {
        if (running)
            scrollNext();
    };

    public Rect tempRect = new Rect();
    /**
     * Supplies the item count and the bitmaps; most layout, scroll and drag paths do nothing while
     * it is null.
     */
    public ImageCarouselDelegate delegate;

    /**
     * Unlike the other constructors this one skips readAttributes, so the carousel is not set as
     * its own click listener and all sizes stay 0 until they are set.
     */
    public ImageCarousel(Context context) {
        super(context);
    }

    public ImageCarousel(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs, 0, 0);
    }

    public ImageCarousel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs, defStyleAttr, 0);
    }

    @RequiresApi(21)
    public ImageCarousel(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Acts on every action except ACTION_UP, so key-down and multiple events scroll while releases
     * do nothing. It returns handleNavigationKey's result, or false for other keys.
     */
    private boolean handleKeyEvent(int keyCode, int repeat, KeyEvent event) {
        if (event.getAction() != KeyEvent.ACTION_UP) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_DPAD_LEFT:
                    if (event.hasNoModifiers()) {
                        return handleNavigationKey(View.FOCUS_LEFT);
                    }
                    break;
                case KeyEvent.KEYCODE_DPAD_RIGHT:
                    if (event.hasNoModifiers()) {
                        return handleNavigationKey(View.FOCUS_RIGHT);
                    }
                    break;
                // Tab moves forward and Shift+Tab moves backward; with any other modifiers the key
                // is left unhandled.
                case KeyEvent.KEYCODE_TAB:
                    if (event.hasNoModifiers()) {
                        return handleNavigationKey(View.FOCUS_RIGHT);
                    } else if (event.hasModifiers(KeyEvent.META_SHIFT_ON)) {
                        return handleNavigationKey(View.FOCUS_LEFT);
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * Each attribute falls back to the current field value, except the item background, which
     * falls back to the library drawable.
     */
    private void readAttributes(AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        TypedArray a = getContext().obtainStyledAttributes(attrs, R.styleable.ImageCarousel, defStyleAttr, defStyleRes);
        imageHeight = a.getDimensionPixelSize(R.styleable.ImageCarousel_imageHeight, imageHeight);
        imageWidth = a.getDimensionPixelSize(R.styleable.ImageCarousel_imageWidth, imageWidth);
        imageMargin = a.getDimensionPixelSize(R.styleable.ImageCarousel_imageMargin, imageMargin);
        transitionDelay = a.getInteger(R.styleable.ImageCarousel_transitionDelay, transitionDelay);
        itemBackgroundRes = a.getResourceId(R.styleable.ImageCarousel_selectableItemBackground, R.drawable.calneria_image_carousel_item_background);
        a.recycle();

        // Self-registration lets clicks on the carousel itself reach onClick, which redirects them
        // to the focused container.
        setOnClickListener(this);
    }

    /**
     * Rebuilds only once a width is known; before the first measure, onMeasure performs the build.
     * Clearing the delegate stops playback but leaves the existing containers in place.
     */
    private void updateLayout() {
        if (delegate != null) {
            if (viewWidth > 0) {
                buildLayouts();
            }
        } else {
            stopPlayback();
        }
    }

    /**
     * Recomputes each container's current data index from the live focusIndex and selectedIndex. A
     * bitmap that arrives after scrolling therefore lands on whichever containers now show that
     * index. That can be several containers when the pool exceeds the item count, or none.
     */
    private void updateItemBitmap(int index, Bitmap bitmap) {
        final FrameLayout[] layouts = this.layouts;
        if (layouts != null) {
            final int count = delegate != null ? delegate.getCount() : 0;
            if (delegate != null && count > 0) {
                for (int i = 0; i < layouts.length; ++i) {
                    int idx = computeItemIndex(i, focusIndex, selectedIndex, 0, visibleBounds);
                    if (index == idx
                            && layouts[i] != null) {
                        ImageView imageView = (ImageView) layouts[i].getChildAt(0);
                        imageView.setImageBitmap(bitmap);
                    }
                }
            }
        }
    }

    /**
     * Example: viewWidth 1080, imageWidth 300 and imageMargin 20 give centerOffset 390 and
     * ceil(1080 / 320) + 2 = 6 containers, two more than fit, so items can enter from either side.
     */
    private void buildLayouts() {
        if (delegate == null) {
            return;
        }
        final int viewWidth = this.viewWidth;
        final int centerOffset = (viewWidth / 2) - imageWidth / 2;
        int layoutCount = (int) Math.ceil((float) viewWidth / (float) (imageWidth + imageMargin)) + 2;
        if (layoutCount <= 0) {
            return;
        }
        layouts = new FrameLayout[layoutCount];
        // Keeps a restored or earlier focusIndex inside the new pool.
        focusIndex = Math.min(focusIndex, layoutCount - 1);
        // With the numbers above, the start is -300 * 3 + 390 = -510 and the end is 300 * 3 - 390
        // = 510, so wrapping works over a 1020 px span.
        int startOffset = -imageWidth * (layouts.length / 2) + centerOffset;
        int endOffset = (int) (imageWidth * Math.ceil(layouts.length / 2F)) - centerOffset;
        this.visibleBounds = new Rect(startOffset, 0, endOffset, getMeasuredHeight());
        // Old containers are dropped before building; with no items the pool stays null, so the
        // later scroll, drag and click paths do nothing.
        removeAllViews();
        if (delegate.getCount() <= 0) {
            layouts = null;
            return;
        }
        ImageView imageView;
        FrameLayout container;
        needsLayout = false;
        boolean enabled = isEnabled();
        float[] transform = new float[3];
        for (int i = 0; i < layoutCount; ++i) {
            int xOffset = wrapOffset(i, focusIndex, 0, visibleBounds);
            int index = toDataIndex(xOffset, selectedIndex);
            imageView = new ImageView(getContext());
            imageView.setMinimumWidth(imageWidth);
            imageView.setMinimumHeight(imageHeight);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            LayoutParams params = new LayoutParams(imageWidth, imageHeight);
            container = new FrameLayout(getContext());
            container.addView(imageView, params);
            // The foreground draws the selectable background over the image; the theme-aware
            // getDrawable requires API 21.
            container.setForeground(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? getContext().getTheme().getDrawable(itemBackgroundRes) : getResources().getDrawable(itemBackgroundRes));
            LayoutParams containerParams = new LayoutParams(imageWidth, imageHeight, Gravity.CENTER);
            container.setMinimumWidth(imageWidth);
            container.setMinimumHeight(imageHeight);

            // Matches the carousel's enabled state, which setEnabled keeps in sync afterwards.
            container.setEnabled(enabled);
            container.setClickable(enabled);
            container.setOnClickListener(this);

            addView(container, containerParams);
            layouts[i] = container;
            computeTransform(transform, centerOffset, xOffset, viewWidth);
            // Each container requests its own bitmap; ItemTarget keeps the index so the result can
            // be matched to a container later.
            if (index >= 0)
                delegate.loadItem(index, new ItemTarget(this, index));
            container.setTranslationX(xOffset + transform[2]);
            container.setScaleX(transform[0]);
            container.setScaleY(transform[0]);
            // Alpha is animated rather than set, so images fade to the computed value;
            // computeTransform yields alpha 1 in every branch.
            imageView.animate().setInterpolator(interpolator).alpha(transform[1]);
        }
        // Reports the selection after every rebuild, so the delegate sees the starting item.
        delegate.onSelectionChanged(selectedIndex);
        // Moves focus onto the centre container when the carousel itself held focus.
        if (isFocused()) {
            if (focusIndex >= 0) layouts[focusIndex].requestFocus();
        }
    }

    public void setPlaying(boolean run) {
        if (run) {
            startPlayback();
        } else {
            stopPlayback();
        }
    }

    /**
     * A delta of 0 re-centres after a drag: the indices stay, and every container animates to its
     * slot and reloads its bitmap. Example with 6 containers and 7 items: focusIndex 5,
     * selectedIndex 6 and delta 1 give focusIndex 0 and selectedIndex 0.
     */
    public void scrollBy(final int delta) {
        // Restarts the autoplay countdown, so a manual scroll postpones the next automatic one.
        removeCallbacks(advanceRunnable);
        if (running)
            startPlayback();
        final int count = delegate != null ? delegate.getCount() : 0;
        // Nothing moves with fewer than two items, although the countdown was still restarted
        // above.
        if (delegate == null || layouts == null || count <= 1) {
            return;
        }

        float[] transform = new float[3];
        final int viewWidth = this.viewWidth;
        final int centerOffset = this.centerOffset;
        final FrameLayout[] layouts = this.layouts;
        final int visibleLeft = (layouts.length / 2);
        final int visibleRight = (int) Math.ceil(layouts.length / 2F);

        // Focus is captured before clearFocus runs below, so the animation listener can move it to
        // the new centre container.
        final boolean focus = hasFocus() || (focusIndex < layouts.length && layouts[focusIndex].hasFocus());
        int prevFocusIndex = focusIndex;
        // Adding layouts.length and count keeps a delta of -1 from producing a negative remainder.
        focusIndex = (delta + focusIndex + layouts.length) % layouts.length;
        selectedIndex = (selectedIndex + delta + count) % count;
        Animator.AnimatorListener listener;
        for (int i = 0; i < layouts.length; ++i) {
            boolean reset = delta == 0;
            // Built from the container's offset before the move. For offsets between -imageWidth
            // and the bounds width minus imageWidth it equals that offset. It serves both as the
            // starting position and as the threshold that spots containers that wrapped.
            final int negativeUpperLimit = ((wrapOffset(i, prevFocusIndex, delta, visibleBounds) + imageWidth) % visibleBounds.width()) - imageWidth;
            // For the container that was centred, the centre is taken as prevFocusIndex + delta
            // without the modulo. This gives it an offset of -delta steps even when focusIndex
            // wrapped to the other end of the pool.
            final int wrapOffset = wrapOffset(i, (prevFocusIndex == i) ? prevFocusIndex + delta : focusIndex, delta, visibleBounds);
            final int itemIndex = toDataIndex(wrapOffset, selectedIndex);
            FrameLayout container = layouts[i];
            ImageView imageView = (ImageView) container.getChildAt(0);
            container.clearFocus();

            // A container whose new offset lies right of the threshold during a forward move has
            // wrapped from the left end. It is snapped without animation to one step beyond its
            // slot, so it slides in from outside, and its bitmap is reloaded.
            if (wrapOffset > negativeUpperLimit && delta > 0) {
                // item position is beyond the limit {@see negativeUpperLimit}
                // depends on the place where it was put from the end of the
                // recyclable views {@see wrapOffset}. We need to shift it accordingly
                computeTransform(transform, centerOffset, wrapOffset, viewWidth);
                container.setScaleX(transform[0]);
                container.setScaleY(transform[0]);
                imageView.setAlpha(transform[1]);
                container.setTranslationX(wrapOffset + imageWidth + imageMargin + transform[2]);
                reset = true;
            } else if (wrapOffset < negativeUpperLimit && delta < 0) {

                // Mirror case for backward moves: a container that wrapped to the left end starts
                // one step further left.
                computeTransform(transform, centerOffset, wrapOffset, viewWidth);
                container.setScaleX(transform[0]);
                container.setScaleY(transform[0]);
                imageView.setAlpha(transform[1]);
                container.setTranslationX(wrapOffset - (imageWidth + imageMargin) + transform[2]);
                reset = true;
            } else if (delta != 0) {
                // A container that did not wrap starts from its old offset, without the transform
                // correction, and then animates to the new one.
                container.setTranslationX(negativeUpperLimit);
            }
            computeTransform(transform, centerOffset, wrapOffset, viewWidth);
            // Containers that wrapped, and every container when delta is 0, now show a different
            // data item, so their bitmaps are requested again.
            if (reset) {
                if (itemIndex >= 0)
                    delegate.loadItem(itemIndex, new ItemTarget(this, itemIndex));
            }
            if (count > 1) {
                // Cancels any animation still running on this container before the new one starts.
                container.animate().cancel();
                ViewPropertyAnimator animator = container.animate()
                        .translationX(wrapOffset + transform[2])
                        .setInterpolator(interpolator)
                        .scaleX(transform[0]).scaleY(transform[0]);
                imageView.animate().setInterpolator(interpolator).alpha(transform[1]);
                if (animationDuration >= 0) {
                    animator.setDuration(animationDuration);
                }
                // Only the first container's animator gets the listener, so focus, the selection
                // report and the next autoplay post happen once per scroll.
                if (i == 0) {
                    final boolean ff = focus;
                    listener = new Animator.AnimatorListener() {
                        @Override
                        public void onAnimationStart(Animator animation) {
                            if (ff) ImageCarousel.this.layouts[focusIndex].requestFocus();
                            if (delegate == null) return;
                            delegate.onSelectionChanged(selectedIndex);
                        }

                        @Override
                        public void onAnimationEnd(Animator animation) {
                            removeCallbacks(advanceRunnable);
                            // Removing first drops any advance already queued, such as the one
                            // startPlayback posted when this scroll began, so a single countdown
                            // remains. The running check in the runnable makes it a no-op if
                            // playback stopped in the meantime.
                            postDelayed(advanceRunnable, transitionDelay);
                        }

                        @Override
                        public void onAnimationCancel(Animator animation) {
                        }

                        @Override
                        public void onAnimationRepeat(Animator animation) {
                        }
                    };
                    animator.setListener(listener);
                } else {
                    animator.setListener(null);
                }
            } else {
                if (delegate == null) return;
                delegate.onSelectionChanged(selectedIndex);
            }
        }
    }

    public void scrollNext() {
        scrollBy(1);
    }

    public void scrollPrevious() {
        scrollBy(-1);
    }

    /**
     * When a child holds focus, FrameLayout dispatches keys only to that child, so onKeyDown here
     * would not see arrows or Tab that the container left unhandled.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        final boolean handled = super.dispatchKeyEvent(event);
        return !handled && getFocusedChild() != null && event.getAction() == KeyEvent.ACTION_DOWN
                ? onKeyDown(event.getKeyCode(), event) : handled;
    }

    /**
     * Returns the container at focusIndex for every direction, so directional focus moves that ask
     * this view resolve to that container; the result is null when there is no pool.
     */
    @Override
    public View focusSearch(int direction) {
        return (layouts == null) ? null : layouts[focusIndex];
    }

    public int getAnimationDuration() {
        return animationDuration;
    }

    /**
     * Returns {@code ImageCarouselDelegate} for this {@code ImageCarousel}
     */
    @Nullable
    public ImageCarouselDelegate getImageCarouselDelegate() {
        return delegate;
    }

    /**
     * Returns the currently set height of the image carousel's items in px
     */
    public int getImageHeight() {
        return imageHeight;
    }

    /**
     * Returns the currently set margin of the image carousel's items in px
     */
    public int getImageMargin() {
        return imageMargin;
    }

    /**
     * Returns the currently set width of the image carousel's items in px
     */
    public int getImageWidth() {
        return imageWidth;
    }

    @NonNull
    public Interpolator getInterpolator() {
        return interpolator;
    }

    @Nullable
    public ImageCarousel.OnItemClickListener getOnItemClickListener() {
        return onItemClickListener;
    }

    /**
     * Returns the index of the currently selected data item
     */
    public int getSelectedIndex() {
        return selectedIndex;
    }

    /**
     * velX arrives from onTouchEvent and is applied as extra drag distance. scrollBy(0) then snaps
     * each container to its slot and reloads the bitmaps.
     */
    public void settleAfterDrag(float velX) {
        dragBy(velX);
        scrollBy(0);
    }

    /**
     * get the data item index of the item view at position {@code viewIndex}
     */
    public int computeItemIndex(int viewIndex, int centralIndex, int centralItemIndex, int offset, Rect bounds) {
        final int xOffset = wrapOffset(viewIndex, centralIndex, offset, bounds);
        return toDataIndex(xOffset, centralItemIndex);
    }

    /**
     * returns the data item index for which the item view is at {@code xOffset}
     */
    public int toDataIndex(int xOffset, int centralItemIndex) {
        int count = delegate.getCount();
        // Whole item steps are counted by integer division, which truncates toward zero. With a
        // step of 320, centre item 5 and 7 items, offset 640 gives (2 + 5 + 7) % 7 = 0, and -320
        // gives 11 % 7 = 4. It needs a delegate that reports a non-zero count.
        return ((xOffset / (imageWidth + imageMargin)) + centralItemIndex + count) % count;
    }

    /**
     * Returns the {@code xOffset} of the given {@code viewIndex} relative to the given centralIndex
     *
     * @param viewIndex     - the view index to compute the offset for
     * @param centralIndex  - the view index of the reference item
     * @param centralOffset - the scroll direction; negative when moving backwards
     * @param bounds        - the bounds within which the regular (not scale) wrapping occurs
     */
    public int wrapOffset(int viewIndex, int centralIndex, int centralOffset, Rect bounds) {
        // With the buildLayouts example (bounds -510 to 510, step 320, centerOffset 390), offsets
        // at or below -1220 move to 580, and those at or above 1220 move to -580. viewIndex 0
        // against centre 4 gives -1280 and so wraps to 580.
        int computedOffset = ((viewIndex - centralIndex) * (imageWidth + imageMargin));
        // A negative centralOffset only turns the right-hand test from >= into >, so an offset
        // exactly on that limit stays put when moving backwards; the left-hand test is the same
        // for both directions.
        if (centralOffset < 0 ? computedOffset <= bounds.left - (imageWidth + imageMargin) - centerOffset :
                computedOffset <= bounds.left - (imageWidth + imageMargin) - centerOffset) {
            computedOffset = bounds.right - (imageWidth + imageMargin) + centerOffset;
        } else if (centralOffset < 0 ? computedOffset > bounds.right + (imageWidth + imageMargin) + centerOffset :
                computedOffset >= bounds.right + (imageWidth + imageMargin) + centerOffset) {
            computedOffset = bounds.left + (imageWidth + imageMargin) - centerOffset;
        }
        return computedOffset;
    }

    // Scrolls one item in the given focus direction; a repeat within 500 ms is consumed without scrolling
    public boolean handleNavigationKey(int direction) {
        if (direction == View.FOCUS_RIGHT) {
            long now = System.currentTimeMillis();
            // Only a repeat in the same direction is throttled; alternating left and right is
            // never blocked. The key counts as consumed whenever a pool exists, even when it is
            // ignored.
            if (lastKeyCode == View.FOCUS_RIGHT && lastKeyTime > now - 500L) {
                return layouts != null;
            }
            lastKeyCode = View.FOCUS_RIGHT;
            lastKeyTime = now;
            scrollNext();
            return layouts != null;
        } else if (direction == View.FOCUS_LEFT) {
            long now = System.currentTimeMillis();
            if (lastKeyCode == View.FOCUS_LEFT && lastKeyTime > now - 500L) {
                return layouts != null;
            }
            lastKeyCode = View.FOCUS_LEFT;
            lastKeyTime = now;
            scrollPrevious();
            return layouts != null;
        }
        return false;
    }

    @Override
    public void onAttachedToWindow() {
        // Forces the next onMeasure to rebuild the pool. It also resumes playback that
        // onDetachedFromWindow or a deferred startPlayback recorded.
        needsLayout = true;
        if (resumeOnAttach != null && resumeOnAttach) {
            startPlayback();
        }
        resumeOnAttach = null;
        super.onAttachedToWindow();
    }

    @Override
    public void onClick(View v) {
        // A click on the carousel itself, coming from its own listener, is treated as a click on
        // the centre container; other views are matched against the pool by identity.
        View view = (v == this && layouts != null) ? layouts[focusIndex] : v;
        if (layouts != null && onItemClickListener != null && delegate != null) {
            int i = 0;
            while (i < layouts.length) {
                if (view == layouts[i]) {
                    final int pos = computeItemIndex(i, focusIndex, selectedIndex, 0, visibleBounds);
                    onItemClickListener.onItemClick(view.getContext(), pos);
                }
                i++;
            }
        }
    }

    @Override
    public void onDetachedFromWindow() {
        // Saves the running flag before stopPlayback clears it, so that attaching again, or
        // onSaveInstanceState, can restore playback.
        resumeOnAttach = running;
        stopPlayback();
        super.onDetachedFromWindow();
    }

    @Override
    public void onFocusChanged(boolean gainFocus, int direction, @Nullable Rect previouslyFocusedRect) {
        super.onFocusChanged(gainFocus, direction, previouslyFocusedRect);
        // Passes focus straight to the centre container, so that key events are dispatched through
        // it.
        if (gainFocus) {
            final FrameLayout[] layouts = this.layouts;
            if (layouts != null && layouts[focusIndex] != null) {
                layouts[focusIndex].requestFocus();
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        boolean result = false;
        if (allowDragging) {
            switch (ev.getAction()) {
                // Pauses autoplay for the whole gesture and keeps the previous state in
                // resumeOnAttach for the release handlers.
                case MotionEvent.ACTION_DOWN:
                    touchDownX = ev.getX(0);
                    touchDownY = ev.getY(0);
                    lastTouchX = touchDownX;
                    resumeOnAttach = running;
                    stopPlayback();
                    if (velocityTracker == null) {
                        velocityTracker = VelocityTracker.obtain();
                    } else {
                        velocityTracker.clear();
                    }
                    velocityTracker.addMovement(ev);
                    break;
                case MotionEvent.ACTION_MOVE:
                    final float x = ev.getX(0);
                    final float y = ev.getY(0);
                    // Claims the gesture only for a mostly horizontal move: more than 16 px across
                    // while staying within 16 px vertically. The parent is then told not to
                    // intercept, while vertical swipes are left to an enclosing scroller.
                    if (Math.abs(touchDownX - x) > TOUCH_SLOP && Math.abs(touchDownY - y) < TOUCH_SLOP) {
                        result = true;
                        getParent().requestDisallowInterceptTouchEvent(true);
                    }
                    break;
                case MotionEvent.ACTION_CANCEL:
                // The gesture was released before any drag was claimed: playback is restored and
                // the tracker freed here, since onTouchEvent may never see this gesture.
                case MotionEvent.ACTION_UP:
                    if (resumeOnAttach != null && resumeOnAttach)
                        startPlayback();
                    resumeOnAttach = null;
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
            }
        }
        return result || super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return handleKeyEvent(keyCode, 1, event);
    }

    @Override
    public boolean onKeyMultiple(int keyCode, int repeatCount, KeyEvent event) {
        return handleKeyEvent(keyCode, repeatCount, event);
    }

    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // handleKeyEvent ignores ACTION_UP, so this returns false and key releases pass on.
        return handleKeyEvent(keyCode, 1, event);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // A width change rebuilds only once a delegate exists, and needsLayout forces a rebuild
        // after attach. Children added by buildLayouts missed super.onMeasure, so they are
        // measured here.
        if ((delegate != null && width != viewWidth) || needsLayout) {
            viewWidth = width;
            centerOffset = (width / 2) - imageWidth / 2;
            buildLayouts();
            measureChildren(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // getInt falls back to 0 when a key is absent. Playback restarts only when the saved flag
        // is true; restoring never stops a carousel that is already running.
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;
            if (bundle.containsKey(SAVED_STATE_KEY_PARENT)) {
                // Unwraps the FrameLayout's own state so that the super call below receives what
                // it saved.
                state = bundle.getParcelable(SAVED_STATE_KEY_PARENT);
            }
            selectedIndex = bundle.getInt(SAVED_STATE_KEY_SELECTED_INDEX);
            focusIndex = bundle.getInt(SAVED_STATE_KEY_INDEX);
            boolean running = bundle.getBoolean(SAVED_STATE_RUNNING, this.running);
            if (running) {
                startPlayback();
            }
        }
        super.onRestoreInstanceState(state);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle state = new Bundle();
        state.putParcelable(SAVED_STATE_KEY_PARENT, super.onSaveInstanceState());
        state.putInt(SAVED_STATE_KEY_SELECTED_INDEX, selectedIndex);
        state.putInt(SAVED_STATE_KEY_INDEX, focusIndex);
        // While detached or mid-touch, running is false but resumeOnAttach records the earlier
        // state, and that state is what gets saved.
        state.putBoolean(SAVED_STATE_RUNNING, resumeOnAttach != null ? resumeOnAttach : running);
        return state;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = false;
        if (allowDragging) {
            switch (event.getAction()) {
                // Drags by the movement since the previous event, not since touch-down.
                case MotionEvent.ACTION_MOVE:
                    if (velocityTracker != null) {
                        velocityTracker.addMovement(event);
                    }
                    final float x = event.getX(0);
                    dragBy(x - lastTouchX);
                    lastTouchX = x;
                    result = true;
                    break;
                case MotionEvent.ACTION_CANCEL:
                case MotionEvent.ACTION_UP:
                    if (velocityTracker != null) {
                        // Units of 100 give pixels per 100 ms, so a 1.5 px/ms fling yields 150 and
                        // pushes the items 150 px further before snapping.
                        velocityTracker.computeCurrentVelocity(100);
                        velocityTracker.addMovement(event);
                        settleAfterDrag(velocityTracker.getXVelocity(0));
                    }
                    // Playback resumes only after the snap animation has been started.
                    if (resumeOnAttach != null && resumeOnAttach)
                        startPlayback();
                    resumeOnAttach = null;
                    if (velocityTracker != null) {
                        velocityTracker.recycle();
                        velocityTracker = null;
                    }
                    break;
            }
        }
        return result || super.onTouchEvent(event);
    }

    public boolean isAllowDragging() {
        return allowDragging;
    }

    public boolean isApplyScaleToItems() {
        return applyScaleToItems;
    }

    public boolean isRunning() {
        return running;
    }

    /**
     * Whichever child asked, the centre container is reported as the focused child, so focus
     * within the carousel stays on focusIndex.
     */
    @Override
    public void requestChildFocus(View child, View focused) {
        if (layouts == null) {
            requestFocus();
        }
        child = layouts[focusIndex];
        focused = child;
        super.requestChildFocus(child, focused);
    }

    public void setAllowDragging(boolean allowDragging) {
        this.allowDragging = allowDragging;
    }

    public void setAnimationDuration(int animationDuration) {
        this.animationDuration = animationDuration;
    }

    public void setApplyScaleToItems(boolean applyScaleToItems) {
        this.applyScaleToItems = applyScaleToItems;
    }

    /**
     * Containers follow the carousel's state, so disabled items stop taking clicks.
     */
    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        if (layouts != null) {
            for (FrameLayout layout : layouts) {
                layout.setEnabled(enabled);
                layout.setClickable(enabled);
            }
        }
    }

    /**
     * Assigns a {@link com.calneria.views.views.ImageCarousel.ImageCarouselDelegate} to this carousel
     */
    public void setImageCarouselDelegate(@Nullable ImageCarouselDelegate delegate) {
        // Assigning the same delegate again does nothing. A new delegate rebuilds the pool if the
        // view is measured and starts playback when autoplay is on; passing null stops playback
        // through updateLayout.
        if (this.delegate != delegate) {
            this.delegate = delegate;
            updateLayout();
            if (autoPlay && delegate != null)
                startPlayback();
        }
    }

    public void setImageHeight(int imageHeight) {
        int prev = this.imageHeight;
        this.imageHeight = imageHeight;
        if (prev != imageHeight) {
            updateLayout();
        }
    }

    /**
     * Sets the margin size of the image carousel items
     *
     * @param imageMargin margin size in px
     */
    public void setImageMargin(int imageMargin) {
        int prev = this.imageMargin;
        this.imageMargin = imageMargin;
        if (prev != imageMargin) {
            updateLayout();
        }
    }

    public void setImageWidth(int imageWidth) {
        int prev = this.imageWidth;
        this.imageWidth = imageWidth;
        // centerOffset is recalculated before the rebuild because wrapOffset reads the field.
        this.centerOffset = (viewWidth / 2) - imageWidth / 2;
        if (prev != imageWidth) {
            updateLayout();
        }
    }

    public void setInterpolator(@NonNull Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    /**
     * Sets the listener for clicks on items in the image carousel
     */
    public void setOnItemClickListener(@Nullable ImageCarousel.OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Sets the currently selected index of the data item in the carousel
     */
    public void setSelectedIndex(int selectedIndex) {
        // Does not animate; once the view is measured, the pool is rebuilt around the new index.
        this.selectedIndex = selectedIndex;
        updateLayout();
    }

    /**
     * Sets the transition delay between automatically advancing items
     *
     * @param ms the transition delay in milliseconds
     */
    public void setTransitionDelay(int ms) {
        transitionDelay = ms;
        // Restarting drops the queued advance and posts it again with the new delay.
        if (running) {
            startPlayback();
        }

    }

    @Override
    public boolean shouldDelayChildPressedState() {
        return isEnabled();
    }

    /**
     * Drags the carousel items along the x axis
     *
     * @param dx displacement amount in pixels
     */
    public void dragBy(float dx) {
        // Does nothing without a delegate, before the pool exists or with fewer than two items.
        final int count = delegate != null ? delegate.getCount() : 0;
        final FrameLayout[] layouts = this.layouts;
        if (layouts == null || count <= 1) {
            return;
        }

        final int viewWidth = this.viewWidth;
        float[] transform = new float[3];
        float[] transform2 = new float[3];
        final int centralOffset = centerOffset;
        // viewLeft holds the right bound and viewRight the left bound; the tests below use them
        // that way.
        int viewLeft = visibleBounds.right;
        int viewRight = visibleBounds.left;
        // Screen left of the centred container: its layout left plus its current translation.
        float focusLeft = this.layouts[focusIndex].getTranslationX() + this.layouts[focusIndex].getLeft();
        float itemLeft = focusLeft + dx;
        float itemCenter = itemLeft + imageWidth / 2;
        // Focus advances once the dragged item's centre passes left of centerOffset, and goes back
        // once its left edge minus half a width passes right of it. Example with centerOffset 390,
        // width 300 and a resting left of 390: dx -200 gives a centre of 340 and adv 1, while dx
        // +200 gives 590 - 150 = 440 and adv -1.
        int adv = itemCenter < centralOffset ? 1 : itemLeft - (imageWidth / 2) > centralOffset ? -1 : 0;
        int oldFocusIndex = focusIndex;
        int oldSelectedIndex = selectedIndex;
        focusIndex = (focusIndex + adv + layouts.length) % layouts.length;
        selectedIndex = (selectedIndex + adv + count) % count;
        if (adv == 0) {
            // With no step, oldFocusIndex becomes the neighbour moving toward the centre, so the
            // offsets below interpolate between that neighbour's slot and the centre.
            oldFocusIndex = oldFocusIndex + (itemLeft < centralOffset ? 1 : -1);
            oldFocusIndex = (oldFocusIndex + layouts.length) % layouts.length;
        }
        for (int i = 0; i < layouts.length; ++i) {
            FrameLayout container = layouts[i];
            ImageView imageView = (ImageView) container.getChildAt(0);
            // viewIndex holds the container's target x offset relative to the new focusIndex, not
            // an index.
            int viewIndex = wrapOffset(i, focusIndex, adv, visibleBounds);
            float currentX = container.getTranslationX();
            // prevFocusIndex holds the offset relative to oldFocusIndex. The direction argument is
            // 1 whenever adv > 0; otherwise it is -1 when the new translation is at or left of
            // zero, and 1 when it is right of it.
            int prevFocusIndex = wrapOffset(i, oldFocusIndex, adv > 0 ? !(adv > 0 || currentX + dx > 0) ? -1 : 1 : currentX + dx <= 0 ? -1 : 1, visibleBounds);
            int itemIndex = toDataIndex(viewIndex, selectedIndex);
            container.clearFocus();
            // Fraction of the way from the prevFocusIndex offset to the viewIndex offset. For
            // example, offsets 320 and 0 with a new translation of 160 give (160 - 320) / (0 -
            // 320) = 0.5. It is zero when both offsets match.
            float diffPercent = prevFocusIndex != viewIndex ? adv >= 0 ? ((currentX + dx) - prevFocusIndex) / (viewIndex - prevFocusIndex) : ((currentX + dx) - viewIndex) / (prevFocusIndex - viewIndex) : 0;

            // This test stands apart from the if/else below: a container that passed its left wrap
            // point is moved to the far end minus its overshoot and gets a fresh bitmap.
            if (prevFocusIndex <= viewRight && viewIndex > prevFocusIndex && currentX + dx <= prevFocusIndex) {
                computeTransform(transform, centerOffset, viewIndex, viewWidth);
                container.setScaleX(transform[0]);
                container.setScaleY(transform[0]);
                imageView.setAlpha(transform[1]);
                container.setTranslationX(viewIndex - ((currentX + dx) - prevFocusIndex) + transform[2]);
                if (itemIndex >= 0)
                    delegate.loadItem(itemIndex, new ItemTarget(this, itemIndex));
            }
            // A container whose old slot is at or left of the left bound, but whose dragged
            // position reached the right bound, is repositioned from that slot and reloaded. Every
            // other container interpolates scale and alpha by diffPercent and moves by dx.
            if (prevFocusIndex <= viewRight && prevFocusIndex < viewIndex && currentX + dx >= viewLeft) {
                computeTransform(transform, centerOffset, prevFocusIndex, viewWidth);
                container.setScaleX(transform[0]);
                container.setScaleY(transform[0]);
                imageView.setAlpha(transform[1]);
                container.setTranslationX(prevFocusIndex - ((currentX + dx) - (imageWidth + viewWidth + imageMargin)) + transform[2]);
                if (itemIndex >= 0)
                    delegate.loadItem(itemIndex, new ItemTarget(this, itemIndex));
            } else {
                computeTransform(transform, centerOffset, viewIndex, viewWidth);
                computeTransform(transform2, centerOffset, prevFocusIndex, viewWidth);
                imageView.setAlpha(transform2[1] + (transform[1] - transform2[1]) * diffPercent);
                container.setScaleX(transform2[0] + (transform[0] - transform2[0]) * diffPercent);
                container.setScaleY(transform2[0] + (transform[0] - transform2[0]) * diffPercent);
                container.setTranslationX(container.getTranslationX() + dx);
            }
        }
    }

    /**
     * Computes the desired scale, alpha and x correction of the item view at the logical position {@code x}
     * based on its distance from {@code centerOffset}
     *
     * @param transform    an array of size >= 3
     * @param centerOffset the central offset
     * @param x            the logical x position
     * @param viewWidth    the view width
     */
    public void computeTransform(@NonNull float[] transform, int centerOffset, int x, int viewWidth) {
        // focused is the item's left x in view coordinates. Only an offset of exactly 0 gets scale
        // 1.1. A left edge strictly between imageWidth and viewWidth - 2 * imageWidth keeps scale
        // 1, the next width out gets 0.9, touching an edge gets 0.5, and lying fully outside gets
        // 0.01. transform[2] adds half the width each smaller scale loses, so scaled items close
        // up.
        int focused = x + centerOffset;
        float dx11 = (imageWidth - imageWidth * 1.1F) / 2 * (focused <= centerOffset ? 1 : -1);
        float dx09 = (imageWidth - imageWidth * 0.9F) / 2 * (focused <= (imageWidth) ? 1 : -1);
        float dx05 = (imageWidth - imageWidth * 0.5F) / 2 * (focused <= 0 ? 1 : -1);
        float dx01 = (imageWidth - imageWidth * 0.01F) / 2 * (focused <= 0 ? 1 : -1);
        // With width 300, view 1080 and centerOffset 390: x 320 gives focused 710, which is at
        // least 480, so the scale is 0.9 and dx11 15 and dx09 -15 roughly cancel. x 640 gives
        // 1030, which is at least 780, so the scale is 0.5 with a correction of -75 - 15 = -90.
        if (x != 0 && (focused >= viewWidth || focused <= -imageWidth)) {
            transform[0] = applyScaleToItems ? 0.01F : 1;
            transform[1] = 1;
            transform[2] = applyScaleToItems ? dx05 + dx09 + dx01 : 0;
        } else if (x != 0 && (focused >= viewWidth - imageWidth || focused <= 0)) {
            transform[0] = applyScaleToItems ? 0.5F : 1;
            transform[1] = 1;
            transform[2] = applyScaleToItems ? dx05 + dx09 : 0;
        } else if (x != 0 && ((focused >= (viewWidth - imageWidth * 2) || focused <= imageWidth))) {
            transform[0] = applyScaleToItems ? 0.9F : 1;
            transform[1] = 1;
            transform[2] = applyScaleToItems ? dx11 + dx09 : 0;
        } else if (x != 0) {
            transform[0] = 1;
            transform[1] = 1;
            transform[2] = !applyScaleToItems ? 0 : dx11;
        } else {
            transform[0] = applyScaleToItems ? 1.1F : 1;
            transform[1] = 1;
            transform[2] = 0;
        }

    }

    /**
     * Starts automatically scrolling the image carousel
     */
    public void startPlayback() {
        if (delegate != null) {
            // Stopping first ensures at most one advance is queued. Before attachment on API 19+,
            // it only records resumeOnAttach, and onAttachedToWindow later starts the countdown;
            // on older versions it posts at once. Without a delegate nothing changes.
            stopPlayback();
            running = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && !isAttachedToWindow()) {
                resumeOnAttach = true;
            } else {
                postDelayed(advanceRunnable, transitionDelay);
            }
        }
    }

    /**
     * If set to {@code true} then the image carousel will start playing
     * immediately after the delegate has been assigned to the carousel
     */
    public void setAutoPlay(boolean autoPlay) {
        this.autoPlay = autoPlay;
        if (autoPlay && getImageCarouselDelegate() != null) {
            startPlayback();
        }
    }

    /**
     * Stops the carousel from automatically scrolling the image carousel
     */
    public void stopPlayback() {
        running = false;
        removeCallbacks(advanceRunnable);
    }

    // Float overloads that delegate to the int setters

    public void setImageHeight(float f) {
        // Fractions are truncated toward zero, so 299.9 becomes 299.
        setImageHeight((int) f);
    }

    public void setImageWidth(float f) {
        setImageWidth((int) f);
    }

    /**
     * getCount is read on every layout, scroll and drag. loadItem is called for each container
     * that shows a new index and may answer later through the target. onSelectionChanged reports
     * the centred data index after a rebuild and when a scroll animation starts.
     */
    public interface ImageCarouselDelegate {

        int getCount();

        void loadItem(int index, @NonNull ItemTarget target);

        void onSelectionChanged(int selectedIndex);
    }

    public interface OnItemClickListener {
        /**
         * index is the data index from computeItemIndex, and context is the clicked container's
         * context.
         */
        void onItemClick(@NonNull Context context, int index);
    }

    /**
     * Holds the carousel weakly, so a pending load does not keep the view reachable; once the
     * carousel has been collected, both methods do nothing.
     */
    public static final class ItemTarget {

        public boolean pending = false;
        @NonNull
        public WeakReference<ImageCarousel> carouselRef;
        public int index;

        public ItemTarget(@NonNull ImageCarousel carousel, int index) {
            this.carouselRef = new WeakReference<>(carousel);
            this.index = index;
        }

        /**
         * Fills sz[0] with the width and sz[1] with the height in px; the array is left untouched
         * when the carousel is gone.
         */
        public void getImageSize(@NonNull int[] sz) {
            ImageCarousel carousel = carouselRef.get();
            if (carousel != null) {
                sz[0] = carousel.getImageWidth();
                sz[1] = carousel.getImageHeight();
            }
        }

        /**
         * View.post queues the update on the UI thread, so this may be called from a loader
         * thread; the bitmap is matched by index when the message runs, not when the load was
         * requested.
         */
        public void setBitmap(@Nullable Bitmap bitmap) {
            ImageCarousel carousel = carouselRef.get();
            if (carousel != null) {
                carousel.post(() ->
                        carousel.updateItemBitmap(index, bitmap)
                );
            }
        }
    }

}
