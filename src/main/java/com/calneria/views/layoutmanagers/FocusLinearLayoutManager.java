/*
 * A LinearLayoutManager that implements FocusAware with empty focus callbacks and keeps a public,
 * writable focusPosition that starts at NO_FOCUS. It overrides getItemCount() so that any
 * exception thrown while counting is logged under the tag "FLLM" with the manager's toString(),
 * has its stack trace printed, and is then rethrown unchanged.
 */
package com.calneria.views.layoutmanagers;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import unnamed.FocusAware;
import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

public class FocusLinearLayoutManager extends LinearLayoutManager implements FocusAware {
    /**
     * -1 can never be a real adapter position, because positions start at 0.
     */
    public static final int NO_FOCUS = -1;

    public int focusPosition = NO_FOCUS;

    public FocusLinearLayoutManager(Context context) {
        super(context);
    }

    public FocusLinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        super(context, orientation, reverseLayout);
    }

    public FocusLinearLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public int getItemCount() {
        // Catching Exception needs no throws clause, because the superclass call throws no checked
        // exceptions and Java rethrows the same unchecked type.
        try {
            return super.getItemCount();
        } catch (Exception e) {
            Log.e("FLLM", toString());
            e.printStackTrace();
            throw e;
        }
    }

    /**
     * Both focus callbacks do nothing and exist only to satisfy FocusAware.
     */
    @Override
    public void onFocusEntered(@NonNull RecyclerView view, @
            Nullable View oldFocused, @Nullable View focused) {
    }

    @Override
    public void onFocusExited(@NonNull RecyclerView view, @Nullable View oldFocused, @Nullable View  newFocused) {
    }
}
