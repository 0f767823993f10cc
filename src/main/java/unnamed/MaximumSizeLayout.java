package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

/**
 * Widget that sets a maximum width and height. The maximum width and height is set through the xml
 * attributes {@code maxWidth} and {@code maxHeight}, or through {@link #setMaximumWidth(float)} and {@link #setMaximumHeight(float)}.
 */
public class MaximumSizeLayout extends RelativeLayout implements MaximumSizeView {
    /**
     * The array order fixes the TypedArray indices read below: 0 is maxWidth, 1 is maxHeight.
     */
    public static final int[] MAX_SIZE_ATTRS = new int[]{R.attr.maxWidth, R.attr.maxHeight};

    public int maxWidth;
    public int maxHeight;

    public MaximumSizeLayout(Context context) {
        super(context);
        readAttributes(null);
    }

    public MaximumSizeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public MaximumSizeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    /**
     * Integer.MAX_VALUE means no limit. It stays in place when attrs is null, when an attribute is
     * absent, or for any value not read before a failure.
     */
    private void readAttributes(AttributeSet attrs) {
        maxWidth = Integer.MAX_VALUE;
        maxHeight = Integer.MAX_VALUE;
        if (attrs == null) return;

        try {
            TypedArray a = getContext().obtainStyledAttributes(attrs, MAX_SIZE_ATTRS);
            maxWidth = a.getDimensionPixelSize(0, Integer.MAX_VALUE);
            maxHeight = a.getDimensionPixelSize(1, Integer.MAX_VALUE);
            a.recycle();
        } catch (Exception ex) {
            // A failed read is logged rather than thrown, so construction still completes with
            // whatever limits were set.
            Log.e("MaximumListView", ex.getMessage(), ex);
        }
    }

    @Override
    public int getMaximumHeight() {
        return maxHeight;
    }

    @Override
    public int getMaximumWidth() {
        return maxWidth;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A limit applies only when it is positive and smaller than the offered size, and it then
        // stays EXACTLY if it was, else AT_MOST. For example, maxWidth 600 against 1080 measures at most 600, while
        // 400 passes through unchanged. A spec size of 0 is never capped.
        int specSize = MeasureSpec.getSize(widthMeasureSpec);
        if (maxWidth > 0 && maxWidth < specSize) {
            int mode = MeasureSpec.getMode(widthMeasureSpec);
            widthMeasureSpec = MeasureSpec.makeMeasureSpec(maxWidth, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }

        specSize = MeasureSpec.getSize(heightMeasureSpec);
        if (maxHeight > 0 && maxHeight < specSize) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(maxHeight, mode == MeasureSpec.EXACTLY ? MeasureSpec.EXACTLY : MeasureSpec.AT_MOST);
        }

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle built by onSaveInstanceState, with the parent's state stored under
        // "list".
        Bundle state2 = (Bundle) state;
        maxWidth = state2.getInt("maxWidth");
        maxHeight = state2.getInt("maxHeight");
        Parcelable superState = state2.getParcelable("list");
        super.onRestoreInstanceState(superState);
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable superState = super.onSaveInstanceState();
        Bundle state = new Bundle();
        state.putParcelable("list", superState);
        state.putInt("maxWidth", maxWidth);
        state.putInt("maxHeight", maxHeight);
        return state;
    }

    @Override
    public void setMaximumHeight(float maxHeight) {
        this.maxHeight = (int) maxHeight;
    }

    @Override
    public void setMaximumWidth(float maxWidth) {
        this.maxWidth = (int) maxWidth;
    }
}
