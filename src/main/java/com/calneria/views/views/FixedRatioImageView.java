/*
 * Image view that can force one of its sides to be a fixed multiple of the other, then scales its
 * drawable to fit that side. onMeasure rewrites the height or width spec as the other side times
 * ratio and lets the superclass measure. applyRatioToDrawable then builds an image matrix from the
 * measured size, and each registered OnMeasureListener gets the measured width and height. The
 * ratio and the affected side come from XML attributes read in the constructors, or from the
 * setters. The setters don't request a new layout, so new values take effect on the next measure
 * pass.
 */
package com.calneria.views.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.WeakHashMap;

import unnamed.R;
import androidx.annotation.VisibleForTesting;

public class FixedRatioImageView extends AppCompatImageView {
	/**
	 * DIMENSION_HEIGHT and DIMENSION_HEIGHT_MODE share the value 0, and the WIDTH pair shares 1.
	 * onMeasure tests against the _MODE constants and applyRatioToDrawable against the plain ones,
	 * so either pair selects the same side.
	 */
	public static final int DIMENSION_HEIGHT       = 0;
	public static final int DIMENSION_WIDTH        = 1;
	@VisibleForTesting public static final int DIMENSION_HEIGHT_MODE = 0;
	@VisibleForTesting public static final int DIMENSION_WIDTH_MODE  = 1;

	/**
	 * Order matters: readAttributes reads index 0 as the ratio and index 1 as the affected
	 * dimension.
	 */
	public static final int[] RATIO_ATTRS = {R.attr.ratio, R.attr.ratioAffectDimension};

	/**
	 * Zero or any negative value turns the fixed ratio off in onMeasure; -1 is what readAttributes
	 * stores when the ratio attribute is absent.
	 */
	public float ratio             = -1f;
	public int   affectedDimension = DIMENSION_HEIGHT;
	/**
	 * Weak keys mean a listener isn't kept alive by this view alone. The values are unused, so the
	 * map acts as a weak set, and adding the same listener twice keeps one entry.
	 */
	public WeakHashMap<OnMeasureListener, Void> measureListeners = new WeakHashMap<>();

	public FixedRatioImageView(Context context) {
		super(context);
		readAttributes(null);
	}

	/**
	 * Scales the drawable uniformly so it matches the affected dimension of the padded content
	 * box, and centres it along the other axis. Example with height affected: content 400x200 and
	 * drawable 100x100 give scale 2 and a side offset of (400-200)/2 = 100. That exceeds 50, so
	 * the scale is raised to 2.1 and the offset becomes (400-210)/2 = 95. The width branch does
	 * the same with the axes swapped.
	 */
	private void applyRatioToDrawable(Drawable drawable) {
		if (drawable == null)
			return;

		float intH      = drawable.getIntrinsicHeight();
		float intW      = drawable.getIntrinsicWidth();
		// Padding is subtracted so the scale and offsets are worked out against the content area
		// rather than the whole view.
		float measuredW = getMeasuredWidth() - getPaddingLeft() - getPaddingRight();
		float measuredH = getMeasuredHeight() - getPaddingTop() - getPaddingBottom();
		float scaleX, scaleY, postTransX, postTransY;

		if (affectedDimension == FixedRatioImageView.DIMENSION_HEIGHT) {
			scaleY = measuredH / intH;
			scaleX = scaleY;
			postTransX = (measuredW - intW * scaleX) * 0.5f;
			postTransY = 0;

			if (postTransX > 50) {
				scaleY += 0.1;
				scaleX = scaleY;
				postTransX = (measuredW - intW * scaleX) * 0.5f;
			}
		} else {
			scaleX = measuredW / intW;
			scaleY = scaleX;
			// keep aspect ratio
			postTransX = 0;
			postTransY = (measuredH - intH * scaleY) * 0.5f;

			if (postTransY > 50) {
				scaleX += 0.1;
				scaleY = scaleX;
				postTransY = (measuredH - intH * scaleY) * 0.5f;
			}
		}

		Matrix matrix = getImageMatrix();
		// setScale replaces any earlier scale and translation, so repeated measure passes don't
		// pile up. The translation is then rounded to whole pixels by adding 0.5 and truncating.
		matrix.setScale(scaleX, scaleY);
		// translate the image so that it will be drawn in the middle
		matrix.postTranslate((int) (postTransX + 0.5f), (int) (postTransY + 0.5f));
		// The current image matrix is changed in place and handed back so the view picks up the
		// new values.
		setImageMatrix(matrix);
	}

	/**
	 * Runs only when an AttributeSet is given, so the one-argument constructor keeps the field
	 * defaults (ratio -1, height affected). A failure while reading is logged and leaves any
	 * fields already assigned.
	 */
	private void readAttributes(AttributeSet attrs) {
		if (attrs != null)
			try {
				TypedArray attributes = getContext().obtainStyledAttributes(attrs, RATIO_ATTRS);

				// A missing ratio attribute resets ratio to -1, while a missing dimension
				// attribute keeps the current value.
				ratio = attributes.getFloat(0, -1f);
				affectedDimension = attributes.getInteger(1, affectedDimension);

				attributes.recycle();
			} catch (Exception exception) {
				Log.e("FixedRatioImageView", exception.getMessage(), exception);
			}
	}

	public void addMeasureListener(OnMeasureListener listener) {
		this.measureListeners.put(listener, null);
	}

	public int getAffectedDimension() {
		return this.affectedDimension;
	}

	public float getRatio() {
		return this.ratio;
	}

	public void removeMeasureListener(OnMeasureListener listener) {
		this.measureListeners.remove(listener);
	}

	@Override
	public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Example: a width spec size of 300 with ratio 0.5 gives an EXACTLY height of 150. With
		// the width affected, a height of 300 gives an EXACTLY width of 150. The product is
		// truncated by the int cast.
		if (this.ratio > 0) {
			if (this.affectedDimension != DIMENSION_WIDTH_MODE)
				heightMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(widthMeasureSpec) * this.ratio), MeasureSpec.EXACTLY);
			else
				widthMeasureSpec = MeasureSpec.makeMeasureSpec((int) (MeasureSpec.getSize(heightMeasureSpec) * this.ratio), MeasureSpec.EXACTLY);
		}
		super.onMeasure(widthMeasureSpec, heightMeasureSpec);
		
		// The matrix is rebuilt after every measure so it follows the new size.
		Drawable drawable = this.getDrawable();
		
		if (drawable != null)
			this.applyRatioToDrawable(drawable);
		
		// Loops over a snapshot array so a listener can remove itself or others from its callback
		// without a concurrent-modification failure. WeakHashMap accepts a null key, which the
		// null check skips.
		for (OnMeasureListener measureListener : measureListeners.keySet().toArray(new OnMeasureListener[0]))
			if (measureListener != null)
				measureListener.onSizeMeasured(this, getMeasuredWidth(), getMeasuredHeight());
	}

	public void setAffectedDimension(int affectedDimension) {
		this.affectedDimension = affectedDimension;
	}

	@Override
	public void setImageDrawable(Drawable drawable) {
		// Before the first measure there is no size to scale against, so the matrix is left to
		// onMeasure. Otherwise it is set before the drawable is passed on to the superclass.
		if(drawable != null && this.getMeasuredWidth() > 0) {
			this.applyRatioToDrawable(drawable);
		}
		
		super.setImageDrawable(drawable);
	}

	public void setRatio(float ratio) {
		this.ratio = ratio;
	}

	public interface OnMeasureListener {
		void onSizeMeasured(FixedRatioImageView source, int width, int height);
	}

	public FixedRatioImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		readAttributes(attrs);
	}

	public FixedRatioImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		readAttributes(attrs);
	}
}
