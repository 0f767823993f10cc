/*
 * Draws a marker as an X made of two diagonal lines centered on (dx, dy).
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CrossMarkerRenderer2 implements CanvasRenderer {
    @Override
    public void draw(Canvas canvas, MarkerSpec marker, Matrix2 matrix, float dx, float dy, Paint paint) {
        // For size 10 the half size is 5, so the first line runs from (dx-5, dy-5) to (dx+5,
        // dy+5). The caller's Paint is left set to stroke with a 1dp width.
        float size2 = marker.getSize() / 2.0f;
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.dpToPx(1.0f));
        canvas.drawLine(dx - size2, dy - size2, dx + size2, dy + size2, paint);
        canvas.drawLine(dx + size2, dy - size2, dx - size2, dy + size2, paint);
    }
}
