/*
 * Frame layout that inflates the guest bar data-binding layout into itself and lets callers bind
 * an AuthViewModel to it.
 */
package com.calneria.views.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import unnamed.AuthViewModel;
import androidx.databinding.DataBindingUtil;
import unnamed.R;
import androidx.annotation.RequiresApi;
import unnamed.CalneriaViewGuestBar;

public class GuestBarView extends FrameLayout {
	public CalneriaViewGuestBar binding;

	public GuestBarView(Context context) {
		super(context);
		initBinding();
	}

	/**
	 * Every constructor calls this, so binding is non-null once construction returns. The layout
	 * is attached as this view's child, and fitsSystemWindows lets the bar apply window insets as
	 * padding.
	 */
	private void initBinding() {
		binding = DataBindingUtil.inflate(LayoutInflater.from(getContext()),
				R.layout.calneria_view_guest_bar, this, true);
		setFitsSystemWindows(true);
	}

	public void setGuestBar(AuthViewModel guestBarViewModel) {
		// Can be called again to replace the model the layout reads from.
		binding.setViewModel(guestBarViewModel);
	}

	public GuestBarView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initBinding();
	}

	public GuestBarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		initBinding();
	}

	@RequiresApi(api = 21)
	public GuestBarView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initBinding();
	}
}
