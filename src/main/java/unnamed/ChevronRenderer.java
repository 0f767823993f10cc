/*
 * Draws a chevron as two 1 dp stroked lines that meet at an apex one style size above (x, y) and
 * end one size to each side at height y.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class ChevronRenderer implements CanvasRenderer {
    @Override
    public void draw(Canvas canvas, ChevronStyle style, Matrix2 cameraTransform, float x, float y, Paint paint) {
        float offset = style.getSize() / 2.0F;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ChartUtils.convertDpToPixel(1.0F));
        // With size 10 at (50, 50), the apex is (50, 40) and the ends are (40, 50) and (60, 50).
        float top = y - offset * 2.0F;
        float bottom = y;
        float right = x + offset * 2.0F;
        float left = x - offset * 2.0F;
        canvas.drawLine(x, top, right, bottom, paint);
        canvas.drawLine(x, top, left, bottom, paint);
    }
}
