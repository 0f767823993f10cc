/*
 * Shows a progress value on a themed button by driving the level of its background drawable.
 */
package com.calneria.views.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;

import androidx.annotation.FloatRange;
import unnamed.ThemedButton;

public class ProgressButton extends ThemedButton {

    public ProgressButton(Context context) {
        super(context);
    }

    public ProgressButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ProgressButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setProgress(@FloatRange(from=0, to=100) float progress) {
        Drawable background = getBackground();
        if (background == null) return;
        try {
            // Mutating gives this button its own drawable state, so the level change stays off
            // other views sharing the drawable; on failure the drawable is used as is.
            background = background.mutate();
        } catch (Exception e) {}
        // Scales 0–100 onto the drawable level range 0–10000, e.g. 42.5 gives 4250; zero or
        // negative progress gives level 0.
        background.setLevel(progress <= 0 ? 0 : (int) (progress * 100));
        if (Build.VERSION.SDK_INT >= 16) setBackground(background); else
            setBackgroundDrawable(background);
        background.invalidateSelf();
    }
}
