/*
 * Draws a marker as a plus-shaped cross of two stroked lines, each one dp wide, centred on the
 * given point.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CrossMarkerRenderer implements CanvasRenderer {

    @Override
    public void draw(Canvas canvas, MarkerData marker, Matrix2 matrix,
                          float x, float y, Paint circlePaint) {

        // マーカーサイズの半分
        float mDiameter = marker.getSize() / 2.0f;

        // These settings change the caller's paint and stay on it after the call.
        circlePaint.setStyle(Paint.Style.STROKE);
        circlePaint.setStrokeWidth(Utils.dpToPx(1.0f));
        // Each arm spans the full marker size: a size of 10 gives a line from x-5 to x+5.
        canvas.drawLine(x - mDiameter, y, x + mDiameter, y, circlePaint);
        canvas.drawLine(x, y - mDiameter, x, y + mDiameter, circlePaint);
    }
}
