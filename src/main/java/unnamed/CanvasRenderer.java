/*
 * Contract for drawing a geometry onto a canvas with a given transform and paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface CanvasRenderer {
	void draw(Canvas canvas, Geometry geometry, Matrix2 pathMatrix, float scale, float rotation, Paint copy);
}
