/*
 * Declares the drawing settings a line data set exposes: mode, colors by index and count, circles
 * and holes, dash effect, value formatter, visibility and highlight options.
 */
package unnamed;

import android.graphics.DashPathEffect;

public interface LineDataSetApi extends kp3<ln3> {
    nn3.a getMode();

    int getColor(int index);

    boolean isDrawCircles();

    fo3 getValueFormatter();

    int getColorCount();

    DashPathEffect getDashPathEffect();

    @Deprecated
    boolean isDrawFilled();

    @Deprecated
    boolean isDrawAlternate();

    boolean isVisible();

    float getCircleSize();

    float getHoleSize();

    int getCircleCount();

    boolean isDrawHorizontalHighlightIndicatorEnabled();

    float getHighlightWidth();
}
