package com.calneria.views.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The flipper at the root of calneria_view_welcome_login_signup: LoginSignupView adds its welcome,
 * login and loading pages to it and flips between them.
 */
public class CalneriaViewFlipper extends ViewFlipper {
    public CalneriaViewFlipper(@NonNull Context context) {
        super(context);
    }

    public CalneriaViewFlipper(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
