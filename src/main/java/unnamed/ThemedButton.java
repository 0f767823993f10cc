package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;

/**
 * Button base of the app's custom buttons; it takes its look from the theme's button style.
 */
public class ThemedButton extends Button {
    public ThemedButton(Context context) {
        super(context);
    }

    public ThemedButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ThemedButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
