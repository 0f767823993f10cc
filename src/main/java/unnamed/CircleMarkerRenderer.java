/*
 * Draws a circular marker at (x, y) with the caller's Paint. A positive shape size gives a ring
 * plus an optional filled hole; otherwise a plain filled circle is drawn.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public class CircleMarkerRenderer implements CanvasRenderer {

    @Override
    public void draw(Canvas c, ShapeDataSet markerView, Matrix2 viewPortHandler, float x, float y, Paint paint) {
        float width = markerView.getShapeSize();
        float rim = Utils.convertDpToPixel(markerView.getHoleRadius());
        float radius = width / 2f;
        // The stroke is centerRadius wide and centred on rim plus half of centerRadius, so it
        // spans from rim to width/2. For example, width 20 and rim 4 give centerRadius 6 and
        // stroke radius 7, so the ring runs from 4 to 10.
        float centerRadius = (width - (rim * 2f)) / 2f;
        float borderWidth = centerRadius / 2f;
        int color = markerView.getHoleColor();

        if (width > 0.0){
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(centerRadius);
            c.drawCircle(x, y, rim + borderWidth, paint);

            // The hole fill is skipped when the color equals 1122867. Otherwise the caller's paint
            // keeps the FILL style and hole color afterwards.
            if (color != 1122867) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(color);
                c.drawCircle(x, y, rim, paint);
            }
        } else {
            paint.setStyle(Paint.Style.FILL);
            c.drawCircle(x, y, radius, paint);
        }
    }

}
