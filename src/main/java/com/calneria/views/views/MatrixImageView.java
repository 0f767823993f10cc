/*
 * Image view that, when given a matrix style, computes its own image matrix so the drawable covers
 * the padded content area. The drawable is centred horizontally, and its vertical offset depends
 * on the style. The style comes from XML or setImageMatrixStyle. The matrix is recomputed whenever
 * the frame changes or a new image is set, and a direct setImageMatrix call turns the automatic
 * style off.
 */
package com.calneria.views.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import androidx.annotation.Nullable;
import unnamed.R;

public class MatrixImageView extends AppCompatImageView {
	/**
	 * STYLE_CENTER and STYLE_FIT differ only in the vertical offset applyMatrix uses; STYLE_NONE
	 * leaves the matrix to the caller.
	 */
	public static final int STYLE_CENTER = 0;
	public static final int STYLE_FIT    = 1;
	public static final int STYLE_NONE   = -1;

	public int imageMatrixStyle = STYLE_NONE;

	public MatrixImageView(Context context) {
		super(context);
		this.initAttributes(context, null, 0);
	}

	/**
	 * The matrix attribute defaults to the current field value, STYLE_NONE. Any other style
	 * switches to MATRIX scaling and starts from an identity matrix. super.setImageMatrix is used
	 * because this class's override would reset the style.
	 */
	private void initAttributes(Context context, AttributeSet attrs, int defStyleAttr) {
		TypedArray attrsTypedArray = context.obtainStyledAttributes(attrs,
				R.styleable.MatrixImageView, defStyleAttr, 0);
		this.imageMatrixStyle = attrsTypedArray.getInt(R.styleable.MatrixImageView_matrix,
				this.imageMatrixStyle);
		attrsTypedArray.recycle();

		if (this.imageMatrixStyle != STYLE_NONE) {
			this.setScaleType(ImageView.ScaleType.MATRIX);
			super.setImageMatrix(new Matrix());
		}
	}

	/**
	 * Picks the scale that makes the drawable cover the content box. Example: a 200x100 drawable
	 * in 100x100 content compares 200*100 with 100*100, takes the height scale 1, and shifts x by
	 * (100-200)/2 = -50. A 100x200 drawable takes the width scale 1; STYLE_CENTER then shifts y by
	 * the full 100-200 = -100, while STYLE_FIT leaves y at 0.
	 */
	private void applyMatrix() {
		Matrix matrix, imageMatrix;
		float  scale;
		float  transX, transY;

		if (this.imageMatrixStyle == STYLE_NONE)
			return;

		imageMatrix = this.getMatrix();
		if (imageMatrix == null)
			return;

		Drawable drawable = this.getDrawable();
		if (drawable == null)
			return;

		int drawableWidth    = drawable.getIntrinsicWidth();
		int drawableHeight   = drawable.getIntrinsicHeight();
		int contentHeight    = this.getHeight() - this.getPaddingTop() - this.getPaddingBottom();
		int contentWidth     = this.getWidth() - this.getPaddingLeft() - this.getPaddingRight();
		// Resize
		if (drawableWidth * contentHeight > contentWidth * drawableHeight) {
			scale = (float) contentHeight / drawableHeight;
		} else {
			scale = (float) contentWidth / drawableWidth;
		}
		// Translate
		transX = (contentWidth - (drawableWidth * scale)) * 0.5f;
		transY = (contentHeight - (drawableHeight * scale)) *
				 (this.imageMatrixStyle == STYLE_CENTER ? 1 : 0);
		matrix = new Matrix();
		matrix.set(imageMatrix);
		matrix.setScale(scale, scale);
		// The translation is applied after the scale and rounded to whole pixels.
		matrix.postTranslate(Math.round(transX), Math.round(transY));

		// super is called directly so the style survives; the override below would set it to
		// STYLE_NONE.
		super.setImageMatrix(matrix);
	}

	public int getImageMatrixStyle() {
		return this.imageMatrixStyle;
	}

	@Override
	public boolean setFrame(int left, int top, int right, int bottom) {
		// Runs on each frame change so the matrix follows the new size; the superclass result is
		// returned unchanged.
		boolean changed = super.setFrame(left, top, right, bottom);
		this.applyMatrix();
		return changed;
	}

	@Override public void setImageBitmap(Bitmap bitmap) {
		super.setImageBitmap(bitmap);
		this.applyMatrix();
	}

	@Override public void setImageDrawable(@Nullable Drawable drawable) {
		super.setImageDrawable(drawable);
		this.applyMatrix();
	}

	/**
	 * A caller-supplied matrix turns the automatic style off, so later frame or image changes
	 * leave that matrix alone.
	 */
	@Override public void setImageMatrix(Matrix matrix) {
		this.imageMatrixStyle = STYLE_NONE;
		super.setImageMatrix(matrix);
	}

	/**
	 * @param imageMatrixStyle The value of the imageView matrix.
	 * @see #STYLE_NONE
	 * @see #STYLE_FIT
	 * @see #STYLE_CENTER
	 */
	public void setImageMatrixStyle(int imageMatrixStyle) {
		// Any style other than STYLE_NONE switches to MATRIX scale type and works out the matrix now.
		// It is worked out again on the next setFrame or image change.
		this.imageMatrixStyle = imageMatrixStyle;
		// STYLE_NONE only stores the value and leaves the scale type and current matrix as they
		// are.
		if (imageMatrixStyle != STYLE_NONE) {
			this.setScaleType(ImageView.ScaleType.MATRIX);
			this.applyMatrix();
		}
	}

	@Override public void setImageResource(int resId) {
		super.setImageResource(resId);
		this.applyMatrix();
	}

	public MatrixImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.initAttributes(context, attrs, 0);
	}

	public MatrixImageView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.initAttributes(context, attrs, defStyleAttr);
	}
}
