/*
 * Frame layout that spans its parent's full width whatever left offset or margins it is given. It
 * forces its measured width to the parent's and lays itself out again at x 0. Exceptions from
 * measuring its children are logged rather than thrown.
 */
package com.calneria.views.views;

import android.content.Context;
import android.util.AttributeSet;
import android.util.Log;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.RequiresApi;

public class MarginlessFrameLayout extends FrameLayout {
	public boolean marginless;

	public MarginlessFrameLayout(Context context) {
		super(context);
		this.marginless = false;
	}

	@Override
	public void onLayout(boolean changed, int l, int t, int r, int b) {
		// The parent must be a ViewGroup for the cast to succeed.
		ViewGroup container = (ViewGroup) this.getParent();
		int       parentL   = 0;
		// Compares with the parent's left edge in the parent's own coordinates. When offset, r
		// always becomes the parent's right.
		if (l > parentL) {
			r = container.getWidth();
			// The nested layout call reaches onLayout again with l 0, so it doesn't loop. Example:
			// l 24 in a 400-wide parent becomes 0..400.
			this.layout(parentL, t, r, b);
			l = parentL;
		}

		super.onLayout(changed, l, t, r, b);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		ViewParent parent = this.getParent();
		if (parent instanceof ViewGroup) {
			// Width becomes EXACTLY the parent's measured width; the height spec is kept.
			widthMeasureSpec = MeasureSpec.makeMeasureSpec(((ViewGroup) parent).getMeasuredWidth(), MeasureSpec.EXACTLY);
		}

		// take the size from the measure specs before measuring the children
		int height = MeasureSpec.getSize(heightMeasureSpec);
		int width  = MeasureSpec.getSize(widthMeasureSpec);
		// Setting the size first means that if the superclass measure throws, the view still
		// reports the spec sizes instead of stale values.
		this.setMeasuredDimension(width, height);
		try {
			super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		} catch (Exception exception) {
			// The exception is logged and swallowed, so the measure pass carries on.
			Log.e("MarginlessFrameLayout", exception.getMessage(), exception);
		}
	}

	public MarginlessFrameLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public MarginlessFrameLayout(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.marginless = false;
	}

	@RequiresApi(21)
	public MarginlessFrameLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		this.marginless = false;
	}
}
