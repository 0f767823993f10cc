/*
 * An ExpandableListView that caps its content size by adding padding. Constructors record the
 * padding present at that moment and read optional maxWidth and maxHeight dimensions. Each measure
 * pass restores that padding, then, on each axis whose available size exceeds its limit, puts half
 * the excess on both sides to centre the content. Limits can be changed through setters and are
 * saved and restored in a Bundle alongside the list's own state.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.RequiresApi;
import android.util.Log;
import android.view.View;
import android.widget.ExpandableListView;

public class MaximumListView extends ExpandableListView implements MaximumSizeView {

    /**
     * Order matters: readAttributes reads index 0 as the width limit and index 1 as the height
     * limit.
     */
    public static final int[] MAX_ATTRS = new int[]{
            R.attr.maxWidth,
            R.attr.maxHeight
    };

    public int maxWidth;
    public int maxHeight;

    /**
     * Padding applied by the latest measure pass, recomputed from the originals on every call.
     */
    public int leftPadding;
    public int rightPadding;
    public int topPadding;
    public int bottomPadding;

    /**
     * Padding in effect when readAttributes ran, restored at the start of each measure so centring
     * from an earlier pass does not pile up.
     */
    private int originalLeftPadding;
    private int originalRightPadding;
    private int originalTopPadding;
    private int originalBottomPadding;

    public MaximumListView(Context context) {
        super(context);
        readAttributes(null);
    }

    public MaximumListView(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(attrs);
    }

    public MaximumListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(attrs);
    }

    @RequiresApi(21)
    public MaximumListView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        readAttributes(attrs);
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
        // Only the size part of the spec is used; its mode is not checked.
        int width = View.MeasureSpec.getSize(widthMeasureSpec);
        leftPadding = originalLeftPadding;
        rightPadding = originalRightPadding;
        topPadding = originalTopPadding;
        bottomPadding = originalBottomPadding;

        // When the available size exceeds the limit, equal padding centres the content. Example:
        // width 1000 and maxWidth 600 give 200 on each side. Otherwise the original padding is
        // kept.
        if (maxWidth > 0 && maxWidth < width) {
            leftPadding = rightPadding = (width - maxWidth) / 2;
        }

        // Same rule vertically: height 800 with maxHeight 500 gives 150 at top and bottom, and odd
        // excess rounds down, so 801 also gives 150.
        int height = View.MeasureSpec.getSize(heightMeasureSpec);
        if (maxHeight > 0 && maxHeight < height) {
            topPadding = bottomPadding = (height - maxHeight) / 2;
        }

        // Set before super.onMeasure so the list measures its children inside the reduced area.
        setPadding(leftPadding, topPadding, rightPadding, bottomPadding);

        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onRestoreInstanceState(Parcelable state) {
        // Expects the Bundle built by onSaveInstanceState; any other Parcelable fails the cast.
        Bundle myState = (Bundle) state;

        maxWidth = myState.getInt("maxWidth");
        maxHeight = myState.getInt("maxHeight");

        // The nested list state goes back to the superclass so its own restore is unchanged.
        super.onRestoreInstanceState(myState.getParcelable("list"));
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();

        bundle.putParcelable("list", super.onSaveInstanceState());
        bundle.putInt("maxWidth", maxWidth);
        bundle.putInt("maxHeight", maxHeight);

        return bundle;
    }

    @Override
    public void setMaximumHeight(float maximumHeight) {
        // The value is truncated toward zero, so 120.7 becomes 120, and a value of 0 or less turns
        // the cap off because onMeasure requires a positive limit.
        this.maxHeight = (int) maximumHeight;
    }

    @Override
    public void setMaximumWidth(float maximumWidth) {
        this.maxWidth = (int) maximumWidth;
    }

    @SuppressWarnings("ConstantConditions")
    private void readAttributes(AttributeSet attrs) {
        originalLeftPadding = getPaddingLeft();
        originalRightPadding = getPaddingRight();
        originalTopPadding = getPaddingTop();
        originalBottomPadding = getPaddingBottom();

        // Integer.MAX_VALUE means no cap, since no available size can exceed it.
        maxWidth = Integer.MAX_VALUE;
        maxHeight = Integer.MAX_VALUE;

        if (attrs != null) {
            try {
                TypedArray list = getContext().obtainStyledAttributes(attrs, MAX_ATTRS);
                // An attribute left unset keeps Integer.MAX_VALUE.
                maxWidth = list.getDimensionPixelSize(0, Integer.MAX_VALUE);
                maxHeight = list.getDimensionPixelSize(1, Integer.MAX_VALUE);
                list.recycle();
            } catch (Exception ex) {
                // A read failure is logged and keeps whatever limits were already assigned, so
                // construction still completes.
                Log.e("MaximumListView", ex.getMessage(), ex);
            }
        }
    }
}
