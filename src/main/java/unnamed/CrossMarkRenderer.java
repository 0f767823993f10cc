/*
 * Draws a marker as two 1 dp stroked lines that both start size pixels below (windowX, windowY)
 * and end at windowY, one at windowX plus size and the other at windowX minus size.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CrossMarkRenderer implements CanvasRenderer {

    @Override
    public void draw(Canvas canvas, Marker marker, Matrix2 matrix, float windowX, float windowY, Paint backgroundPaint) {
        final float halfSize = marker.getSize() / 2.0f;
        backgroundPaint.setStyle(Paint.Style.STROKE);
        // Changes the style and width of the Paint passed in, and these changes stay in effect for
        // anything that later draws with the same paint.
        backgroundPaint.setStrokeWidth(Utils.convertDpToPixel(1.0f));
        // halfSize * 2 gives back the full size. For size 10 at (50, 50), the lines run from (50,
        // 60) to (60, 50) and from (50, 60) to (40, 50).
        canvas.drawLine(windowX, windowY + (halfSize * 2.0f), windowX + (2.0f * halfSize), windowY, backgroundPaint);
        canvas.drawLine(windowX, windowY + (halfSize * 2.0f), windowX - (2.0f * halfSize), windowY, backgroundPaint);
    }
}
