/*
 * Applies the same size capping to a LinearLayout. Pixel limits for width and height, read from
 * the MaximumSizeView styleable at construction and uncapped by default, narrow the measure specs
 * before LinearLayout lays out its children. The limits can be changed through the interface
 * setters and are carried across save and restore in a Bundle that wraps the parent's state.
 */
package com.calneria.views.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.widget.LinearLayout;

import unnamed.R;
import unnamed.MaximumSizeView;

public class MaximumLinearLayout extends LinearLayout implements MaximumSizeView {

    /**
     * Pixel limits per axis; the default Integer.MAX_VALUE, and any value of zero or less, impose
     * no cap.
     */
    public int maxWidth;
    public int maxHeight;

    public MaximumLinearLayout(Context context) {
        super(context);
        readAttributes(null);
    }

    public MaximumLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public MaximumLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * Both limits start uncapped, then take their dimension from XML when present. The generated
     * styleable indices locate each attribute inside the returned array, and getDimensionPixelSize
     * converts dp or sp to pixels. An exception is logged and leaves any unread limit uncapped.
     */
    private void readAttributes(AttributeSet attrs) {
        maxWidth = Integer.MAX_VALUE;
        maxHeight = Integer.MAX_VALUE;
        if (attrs != null) try {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.com_calneria_views_views_MaximumSizeView);
            maxWidth = array.getDimensionPixelSize(R.styleable.com_calneria_views_views_MaximumSizeView_maxWidth, Integer.MAX_VALUE);
            maxHeight = array.getDimensionPixelSize(R.styleable.com_calneria_views_views_MaximumSizeView_maxHeight, Integer.MAX_VALUE);
            array.recycle();
        } catch (Exception e) {
            Log.e("MaximumListView", e.getMessage(), e);
        }
    }

    @Override public int getMaximumHeight() {return maxHeight;}
    @Override public int getMaximumWidth() {return maxWidth;}

    /**
     * An axis is capped only when its limit is positive and smaller than the offered size. The
     * spec then stays EXACTLY if it was, otherwise it becomes AT_MOST the limit. Example: AT_MOST
     * 1080 with maxWidth 600 measures at most 600, less if the children need less. A limit of zero
     * or less turns the cap off.
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int size = MeasureSpec.getSize(widthMeasureSpec);
        if (maxWidth > 0 && maxWidth < size) {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }

        // A limit of Integer.MAX_VALUE is never below the offered size, so by default the height
        // spec passes through unchanged.
        size = MeasureSpec.getSize(heightMeasureSpec);
        if (maxHeight > 0 && maxHeight < size) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Must receive the Bundle from onSaveInstanceState, or the cast throws ClassCastException;
        // the restored limits replace those from XML.
        Bundle bundle = (Bundle) state;
        maxWidth = bundle.getInt("maxWidth");
        maxHeight = bundle.getInt("maxHeight");
        super.onRestoreInstanceState(bundle.getParcelable("list"));
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // The parent's state is nested under "list" so that restore can hand exactly that object
        // back to LinearLayout.
        bundle.putParcelable("list", super.onSaveInstanceState());
        bundle.putInt("maxWidth", maxWidth);
        bundle.putInt("maxHeight", maxHeight);
        return bundle;
    }

    /**
     * Casting truncates, e.g. 320.7 becomes 320. Nothing triggers a relayout, so the new limit is
     * used from the next measure pass.
     */
    @Override public void setMaximumHeight(float height) {maxHeight = (int) height;}
    @Override public void setMaximumWidth(float width) {maxWidth = (int) width;}
}
