/*
 * Evaluates to the default display's size as a "widthxheight" string read from pixel metrics
 * through the context's window service. For example, 1080 pixels wide by 1920 high gives
 * "1080x1920". The function reports itself as cacheable.
 */
package unnamed;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import java.util.Map;

/**
 * Function that returns a string representing the resolution of the device.
 */
public final class ResolutionFunction extends BaseFunction {

    public static final String FUNCTION_NAME = ComparisonOperator.RESOLUTION.toString();

    public final Context context;

    public ResolutionFunction(Context context) {
        super(FUNCTION_NAME);
        this.context = context;
    }

    @Override
    public EvalExpression evaluate(Map<String, EvalExpression> parameters) {
        DisplayMetrics displaymetrics = new DisplayMetrics();
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        wm.getDefaultDisplay().getMetrics(displaymetrics);
        final int height = displaymetrics.heightPixels;
        final int width = displaymetrics.widthPixels;

        // 23 only sets the builder's starting capacity; a longer result still fits because
        // StringBuilder grows as needed.
        return ValueUtils.toValue(new StringBuilder(23)
                .append(width)
                .append("x")
                .append(height)
                .toString());
    }

    @Override
    public boolean isCacheable() {
        return true;
    }
}
