/*
 * Simplifies a polyline held as a flat x,y float array by recursive Ramer–Douglas–Peucker: if the
 * interior point farthest from the line through both endpoints lies beyond epsilon, it splits
 * there and simplifies both halves, otherwise it keeps only the endpoints.
 */
package unnamed;

import androidx.annotation.RequiresApi;

import java.util.Arrays;

public class PolylineSimplifier {
    /**
     * Construct a new PolylineSimplifier.
     */
    public PolylineSimplifier() {
    }

    @RequiresApi(9)
    public float[] simplify(float[] points, float epsilon) {
        // points must hold an even count of at least four floats; with exactly two points the loop
        // below does nothing and both come back.
        LineSegment lineSegment = new LineSegment(points[0], points[1], points[points.length - 2], points[points.length - 1]);

        float maxDistance = 0;
		float distance;
        int index = 0;
        for (int i = 2; i < points.length-2; i += 2) {
            // 2 coordinates (x and y) consumed at once
            distance = lineSegment.distanceTo(points[i], points[i + 1]);
            // Strict comparison keeps the earliest point on ties; index is the x offset of the
            // farthest point.
            if (distance > maxDistance) {
                maxDistance = distance;
                index = i;
            }
        }

        if (maxDistance > epsilon) {
            // The farthest point exceeds the tolerance, so split the polyline at that point
            // and simplify both segments.
            float[] simplified1 = simplify(Arrays.copyOfRange(points, 0, index + 2), epsilon);
            // Both halves include the split point, so the join drops the second result's first two
            // floats; e.g. five points split at index 4 give floats 0–5 and 4–9.
            float[] simplified2 = simplify(Arrays.copyOfRange(points, index, points.length), epsilon);

            // Now join the two simplified polylines
            return concatenate(simplified1, Arrays.copyOfRange(simplified2, 2, simplified2.length));
        }

        // The farthest point lies within the tolerance and thus is removed as redundant.
        return lineSegment.getPoints();
    }

    public float[] concatenate(float[]... points) {
        int len = 0;
        for (float[] toConcat : points) {
            len += toConcat.length;
        }

        float[] concatenated = new float[len];
        int index = 0;
        for (float[] toConcat : points) {
            for (float val : toConcat) {
                concatenated[index] = val;
                index++;
            }
        }
        return concatenated;
    }


    public class LineSegment {
		public float dx;
		public float dy;
		public float cross1;
		public float cross2;
		public float length;
		public float[] points;

        public LineSegment(float startX, float startY, float endX, float endY) {
            dx = startX - endX;
            dy = startY - endY;
            cross1 = startX * endY;
            cross2 = endX * startY;
            length = (float) Math.sqrt(dx * dx + dy * dy);
            points = new float[]{
                    startX, startY, endX, endY
            };
        }

        public float distanceTo(float x, float y) {
            // Distance to the infinite line through both points, not the segment; e.g. chord
            // (0,0)–(4,0) and point (2,3): |0·2 − (−4)·3 + 0 − 0| / 4 = 3.
            return Math.abs(dy * x - dx * y + cross1 - cross2) / length;
        }

        public float[] getPoints() {
            return points;
        }
    }
}
