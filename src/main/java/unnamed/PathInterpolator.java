package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import android.view.animation.Interpolator;

/**
 * An interpolator for Path objects. The input it takes is a normalized x value for the curve, and
 * the output it returns is the mapped y values which are mapped onto a Path curve.
 */
public class PathInterpolator implements Interpolator {
    /**
     * The sampling step in path-length units. A path of length 1.5 gives 1.5 / 0.002 + 1 = 751
     * samples.
     */
    public static final float PRECISION = 0.002f;
    public final float[] xs;
    public final float[] ys;

    public PathInterpolator(float controlX, float controlY) {
        this(quadPath(controlX, controlY));
    }

    public PathInterpolator(float controlX1, float controlY1, float controlX2, float controlY2) {
        this(cubicPath(controlX1, controlY1, controlX2, controlY2));
    }

    public static Path quadPath(float controlX, float controlY) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.quadTo(controlX, controlY, 1, 1);
        return path;
    }

    public static Path cubicPath(float controlX1, float controlY1, float controlX2, float controlY2) {
        Path path = new Path();
        path.moveTo(0, 0);
        path.cubicTo(controlX1, controlY1, controlX2, controlY2, 1, 1);
        return path;
    }

    /**
     * Builds an interpolator from a path, sampling it every {@value #PRECISION} units of its length.
     */
    public PathInterpolator(Path path) {
        PathMeasure pm = new PathMeasure(path, false);

        float pathLength = pm.getLength();
        int parts = (int) (pathLength / PRECISION) + 1;

        xs = new float[parts];
        ys = new float[parts];

        float[] tempPosition = new float[2];

        for (int i = 0; i < parts; ++i) {
            // Dividing by parts - 1 spreads the samples from 0 to the full length inclusive, so
            // the last sample lands on the path's end.
            float distance = (i * pathLength) / (parts - 1);
            // Only the position is needed, so no tangent array is passed.
            pm.getPosTan(distance, tempPosition, null);
            xs[i] = tempPosition[0];
            ys[i] = tempPosition[1];
        }
    }

    @Override
    public float getInterpolation(float t) {
        // The clamps return 0 and 1 exactly, which matches the curve only for paths running from
        // (0,0) to (1,1).
        if (t <= 0) {
            return 0;
        } else if (t >= 1) {
            return 1;
        }

        // Do a binary search for the correct x to interpolate between.
        int startIndex = 0;
        int endIndex = xs.length - 1;

        // The search assumes xs never decreases along the path. It ends with startIndex and
        // endIndex adjacent.
        while (endIndex - startIndex > 1) {
            int midIndex = (startIndex + endIndex) / 2;
            if (t < xs[midIndex]) {
                endIndex = midIndex;
            } else {
                startIndex = midIndex;
            }
        }

        float xRange = xs[endIndex] - xs[startIndex];
        // Two samples with the same x would make the fraction divide by zero, so the start y is
        // returned instead.
        if (xRange == 0) {
            return ys[startIndex];
        }

        float tInRange = t - xs[startIndex];
        float fraction = tInRange / xRange;

        float startY = ys[startIndex];
        float endY = ys[endIndex];
        // Linear blend between neighbours. For x from 0.4 to 0.5, y from 0.2 to 0.3 and t = 0.45,
        // the result is 0.25.
        return startY + (fraction * (endY - startY));
    }
}
