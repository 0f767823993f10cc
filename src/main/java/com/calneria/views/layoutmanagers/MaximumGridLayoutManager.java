package com.calneria.views.layoutmanagers;

import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.FocusAware;
import unnamed.MaximumSizeView;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class MaximumGridLayoutManager extends GridLayoutManager implements MaximumSizeView, FocusAware {
    /**
     * Zero or negative means no limit; only positive values change o0, q0, r0 or t0. The setters
     * truncate floats, e.g. 799.9 becomes 799.
     */
    public int maximumWidth = 0;
    public int maximumHeight = 0;

    public MaximumGridLayoutManager(Context context, int spanCount) {
        super(context, spanCount);
    }

    public MaximumGridLayoutManager(Context context,
                                    int spanCount,
                                    int orientation,
                                    boolean reverseLayout)
    {
        super(context, spanCount, orientation, reverseLayout);
    }

    // Vertical padding that keeps the content within the maximum height
    @Override
    public int getPaddingBottom() {
        // Half the excess goes on each side, e.g. getHeight() 1080 with maximumHeight 800 gives 140 here
        // and 140 in getPaddingTop(). Integer division drops a pixel when the excess is odd: 281 gives 140.
        if (maximumHeight > 0 && getHeight() > maximumHeight) {
            return (getHeight() - maximumHeight) / 2;
        }

        return super.getPaddingBottom();
    }

    @Override
    public int getPaddingLeft() {
        // Same rule for width, shared with getPaddingRight(), e.g. getWidth() 1920 with maximumWidth 1280 gives 320
        // on each side.
        if (maximumWidth > 0 && getWidth() > maximumWidth) {
            return (getWidth() - maximumWidth) / 2;
        }

        return super.getPaddingLeft();
    }

    // Horizontal padding that keeps the content within the maximum width
    @Override
    public int getPaddingRight() {
        if (maximumWidth > 0 && getWidth() > maximumWidth) {
            return (getWidth() - maximumWidth) / 2;
        }

        return super.getPaddingRight();
    }

    @Override
    public int getPaddingTop() {
        if (maximumHeight > 0 && getHeight() > maximumHeight) {
            return (getHeight() - maximumHeight) / 2;
        }

        return super.getPaddingTop();
    }

    // Restore max width and max height from the bundle
    @Override
    public void onRestoreInstanceState(Parcelable p) {
        // Expects the Bundle built by onSaveInstanceState(). Null still reaches the superclass so it can handle
        // having no saved state.
        if (p != null) {
            Bundle bundle = (Bundle) p;
            // The nested "list" Parcelable needs a class loader before it can be read back from
            // the Bundle.
            bundle.setClassLoader(LinearLayoutManager.class.getClassLoader());

            // getInt returns 0 for a missing key, which means no limit.
            maximumWidth = bundle.getInt("maxWidth");
            maximumHeight = bundle.getInt("maxHeight");
            super.onRestoreInstanceState(bundle.getParcelable("list"));
        }
        else {
            super.onRestoreInstanceState(null);
        }
    }

    // Save max width and max height with the bundle
    @Override
    public Parcelable onSaveInstanceState() {
        Bundle bundle = new Bundle();
        // These keys must match the ones read in onRestoreInstanceState().
        bundle.putParcelable("list", super.onSaveInstanceState());
        bundle.putInt("maxWidth", maximumWidth);
        bundle.putInt("maxHeight", maximumHeight);
        return bundle;
    }

    @Override
    public void setMaximumWidth(float maximumWidth) {
        this.maximumWidth = (int) maximumWidth;
    }

    @Override
    public int getMaximumWidth() {
        return this.maximumWidth;
    }

    @Override
    public void setMaximumHeight(float maximumHeight) {
        this.maximumHeight = (int) maximumHeight;
    }

    @Override
    public int getMaximumHeight() {
        return this.maximumHeight;
    }


    @Override
    public void onFocusEntered(@NonNull RecyclerView view, @Nullable View oldFocused, @Nullable View focused) {
    }

    @Override
    public void onFocusExited(@NonNull RecyclerView view, @Nullable View oldFocused, @Nullable View newFocused) {
    }
}
