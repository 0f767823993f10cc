/*
 * A RecyclerView subclass that carries public focus state: an index starting at -1, an unlocked
 * flag and an empty bounds Rect. Each of the three constructors runs the superclass constructor
 * first and then initFocus(), which has an empty body. The attach and detach overrides only
 * delegate to RecyclerView.
 */
package com.calneria.views.layoutmanagers;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;

import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.Nullable;

public class FocusManagedVerticalRecyclerView extends RecyclerView {
    /**
     * -1 is the same value as FocusLinearLayoutManager.NO_FOCUS.
     */
    public int focusIndex = -1;
    public boolean focusLocked = false;
    /**
     * Each view allocates its own Rect, which starts at (0, 0, 0, 0).
     */
    public Rect focusBounds = new Rect();

    public FocusManagedVerticalRecyclerView(Context context) {
        super(context);
        initFocus();
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
    }

    public FocusManagedVerticalRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initFocus();
    }

    public FocusManagedVerticalRecyclerView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initFocus();
    }

    public void initFocus() {

    }

}
