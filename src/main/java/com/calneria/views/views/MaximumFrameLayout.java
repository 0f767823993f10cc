/*
 * Caps a FrameLayout's measured width and height at pixel limits. The limits are read from XML
 * attributes at construction and default to Integer.MAX_VALUE. They can be changed through the
 * MaximumSizeView setters and are saved alongside the parent's state. onMeasure narrows the
 * incoming specs before FrameLayout measures, so children are laid out inside the cap.
 */
package com.calneria.views.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.FrameLayout;

import unnamed.R;
import unnamed.MaximumSizeView;

public class MaximumFrameLayout extends FrameLayout implements MaximumSizeView {

    /**
     * Attribute ids handed to obtainStyledAttributes; readAttributes reads maxWidth at index 0 and
     * maxHeight at index 1, so the order here must match those indices.
     */
    public static final int[] MAX_SIZE_ATTRS = {R.attr.maxWidth, R.attr.maxHeight};

    /**
     * Limits in pixels; Integer.MAX_VALUE, or any value of zero or less, leaves that axis
     * uncapped.
     */
    public int maxWidth;
    public int maxHeight;

    public MaximumFrameLayout(Context context) {
        super(context);
        readAttributes(null);
    }

    public MaximumFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public MaximumFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * Resets both limits to Integer.MAX_VALUE first, so a view built in code, or whose XML omits
     * an attribute, stays uncapped on that axis. If reading throws, the error is logged and
     * construction continues with whatever was already assigned.
     */
    private void readAttributes(AttributeSet attrs) {
        maxWidth = Integer.MAX_VALUE;
        maxHeight = Integer.MAX_VALUE;
        if (attrs != null) try {
            TypedArray array = getContext().obtainStyledAttributes(attrs, MAX_SIZE_ATTRS);
            maxWidth = array.getDimensionPixelSize(0, Integer.MAX_VALUE);
            maxHeight = array.getDimensionPixelSize(1, Integer.MAX_VALUE);
            array.recycle();
        } catch (Exception e) {
            Log.e("MaximumListView", e.getMessage(), e);
        }
    }

    @Override public int getMaximumHeight() {return maxHeight;}
    @Override public int getMaximumWidth() {return maxWidth;}

    /**
     * An axis is capped only when its limit is positive and below the offered size, and the spec
     * then stays EXACTLY if it was, otherwise AT_MOST the limit. Example: AT_MOST 1080 with maxWidth 600
     * measures at most 600, less for smaller content. A limit of zero or less turns the cap off.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With the default limit, or an UNSPECIFIED spec whose size is 0, the test fails and the
        // spec passes through unchanged.
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (maxWidth > 0 && maxWidth < size) {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }

        size = MeasureSpec.getSize(heightMeasureSpec);
        if (maxHeight > 0 && maxHeight < size) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle built by onSaveInstanceState. The limits restored from it replace the
        // XML values, and the parent's own state is unwrapped from the "list" entry.
        Bundle bundle = (Bundle) state;
        maxWidth = bundle.getInt("maxWidth");
        maxHeight = bundle.getInt("maxHeight");
        super.onRestoreInstanceState(bundle.getParcelable("list"));
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        bundle.putParcelable("list", super.onSaveInstanceState());
        bundle.putInt("maxWidth", maxWidth);
        bundle.putInt("maxHeight", maxHeight);
        return bundle;
    }

    /**
     * The float is truncated toward zero, e.g. 600.9 becomes 600. No relayout is requested, so the
     * new limit applies from the next measure pass.
     */
    @Override public void setMaximumHeight(float height) {maxHeight = (int) height;}
    @Override public void setMaximumWidth(float width) {maxWidth = (int) width;}
}
