/*
 * A login/signup view that adds the setSubscribe setter the other subscribe views expose, with
 * constructors that pass every argument straight to LoginSignupView.
 */
package com.calneria.views.views;

import android.content.Context;
import android.util.AttributeSet;

import unnamed.SubscribeViewModel;
import androidx.annotation.RequiresApi;

public class SubscribeLoginSignupView extends LoginSignupView {
    public SubscribeLoginSignupView(Context context) {
        super(context);
    }

    public SubscribeLoginSignupView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SubscribeLoginSignupView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @RequiresApi(api = 21)
    public SubscribeLoginSignupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * The body is empty, so the view model passed in is neither stored nor bound.
     */
    public void setSubscribe(SubscribeViewModel subscribe) {}
}
