/*
 * Linear layout that spans its parent's full width whatever left offset or margins it is given.
 * onMeasure forces its width to the parent's measured width, and onLayout moves it back to x 0
 * before laying out its children.
 */
package com.calneria.views.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.LinearLayout;

import androidx.annotation.RequiresApi;

public class MarginlessLinearLayout extends LinearLayout {
	public boolean marginless;

	public MarginlessLinearLayout(Context context) {
		super(context);
		this.marginless = false;
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		// Example: l 12 in a 320-wide parent is laid out again at 0..320. If the parent width is
		// 0, r stays as given.
		if (l > 0) {
			ViewGroup parent = (ViewGroup) this.getParent();
			l = 0;
			int right = parent.getWidth();
			if (right > 0) {
				r = right;
			}

			this.layout(l, t, r, b);
		}

		super.onLayout(changed, l, t, r, b);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		ViewParent parent = this.getParent();
		if (parent instanceof ViewGroup) {
			// Replaces the width spec with an EXACTLY spec of the parent's measured width; the
			// height spec passes through.
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(((ViewGroup) parent).getMeasuredWidth(), MeasureSpec.EXACTLY);
		}

		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
	}

	public MarginlessLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MarginlessLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.marginless = false;
	}

	@RequiresApi(21)
	public MarginlessLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		this.marginless = false;
	}
}
