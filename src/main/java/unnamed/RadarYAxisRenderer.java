/*
 * Y axis renderer for a radar chart. computeAxisValues fills the axis entries, decimals and
 * bounds, either as labelCount evenly spaced values when labels are forced or as multiples of a
 * rounded interval. The render methods then draw labels and limit-line polygons radially, scaling
 * distances from a minimum by the chart's factor and using pooled ChartPoint objects.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Path;

import java.util.List;

public class RadarYAxisRenderer extends BaseYAxisRenderer {

    public RadarChartView chart;

    public Path path = new Path();

    public RadarYAxisRenderer(Matrix2 viewPortHandler, ValueTransformer transformer, RadarChartView chart) {
        super(viewPortHandler, transformer, null);
        this.chart = chart;
    }

    /**
     * Computes the axis values.
     * @param min - the minimum value in the data object for this axis
     * @param max - the maximum value in the data object for this axis
     */
    @Override
    public void computeAxisValues(float min, float max) {

        int labelCount = axis.getLabelCount();
        double range = Math.abs(max - min);

        // Zero labels, or a range that is zero, negative or infinite, leaves the axis with no
        // entries.
        if (labelCount == 0 || range <= 0 || Double.isInfinite(range)) {
            axis.entries = new float[]{};
            axis.centeredEntries = new float[]{};
            axis.entryCount = 0;
            return;
        }

        // Find out how much spacing (in y value space) between axis values
        double rawInterval = range / labelCount;
        double interval = ChartUtils.roundToNextSignificant(rawInterval);

        // If granularity is enabled, then do not allow the interval to go below specified granularity.
        if (axis.isGranularityEnabled())
            interval = interval < axis.getGranularity() ? axis.getGranularity() : interval;

        // Normalize interval
        double intervalMagnitude = ChartUtils.roundToNextSignificant(Math.pow(10, (int) Math.log10(interval)));
        int intervalSigDigit = (int) (interval / intervalMagnitude);
        // The leading digit decides. For example, when intervalMagnitude is 10, an interval of 70
        // gives digit 7 and becomes 100, while 50 is kept.
        if (intervalSigDigit > 5) {
            // Use one order of magnitude higher, to avoid intervals like 0.9 or
            // 90
            interval = Math.floor(10 * intervalMagnitude);
        }

        final boolean centeringEnabled = axis.isCenterAxisLabelsEnabled();
        // n starts at 1 with centering enabled, so the unforced branch yields one extra entry; the
        // forced branch overwrites n.
        int n = centeringEnabled ? 1 : 0;

        // force label count
        if (axis.isForceLabelsEnabled()) {

            // Values are evenly spaced from min to max inclusive, e.g. min 0, max 100 and 5 labels
            // give 0, 25, 50, 75, 100.
            float step = (float) range / (labelCount - 1);
            axis.entryCount = labelCount;

            // Arrays are reused when long enough, so entryCount, not the array length, tells how
            // many entries are valid.
            if (axis.entries.length < labelCount) {
                // Ensure entries contains at least labelCount elements.
                axis.entries = new float[labelCount];
            }

            float v = min;

            for (int i = 0; i < labelCount; i++) {
                axis.entries[i] = v;
                v += step;
            }

            n = labelCount;

            // no forced count
        } else {

            // Smallest multiple of the interval not below min, moved one interval down when labels
            // are centred.
            double first = interval == 0.0 ? 0.0 : Math.ceil(min / interval) * interval;
            if (centeringEnabled) {
                first -= interval;
            }

            // nextUp lets a max that is itself a multiple be counted despite rounding in the loop
            // below.
            double last = interval == 0.0 ? 0.0 : ChartUtils.nextUp(Math.floor(max / interval) * interval);

            double f;
            int i;

            if (interval != 0.0) {
                for (f = first; f <= last; f += interval) {
                    ++n;
                }
            }

            // One entry beyond the counted multiples is always added. For example, min 0, max 50
            // and interval 10 count 0 to 50 as 6, n becomes 7, and the entries run 0 to 60.
            n++;

            axis.entryCount = n;

            if (axis.entries.length < n) {
                // Ensure entries contains at least n elements.
                axis.entries = new float[n];
            }

            for (f = first, i = 0; i < n; f += interval, ++i) {

                if (f == 0.0) // Fix for negative zero case (Where value == -0.0, and 0.0 == -0.0)
                    f = 0.0;

                axis.entries[i] = (float) f;
            }
        }

        // set decimals
        if (interval < 1) {
            // Digits needed to show the interval, e.g. 0.05 gives ceil(1.30) = 2.
            axis.decimals = (int) Math.ceil(-Math.log10(interval));
        } else {
            axis.decimals = 0;
        }

        if (centeringEnabled) {

            if (axis.centeredEntries.length < n) {
                axis.centeredEntries = new float[n];
            }

            // Half the gap between the first two entries moves each centred entry to the middle of
            // its interval.
            float offset = (axis.entries[1] - axis.entries[0]) / 2f;

            for (int i = 0; i < n; ++i) {
                axis.centeredEntries[i] = axis.entries[i] + offset;
            }
        }

        axis.axisMinimum = axis.entries[0];
        axis.axisMaximum = axis.entries[n - 1];
        axis.axisRange = Math.abs(axis.axisMaximum - axis.axisMinimum);
    }

    @Override
    public void renderAxisLabels(Canvas c) {

        if (!yAxis.isEnabled() || !yAxis.isDrawLabelsEnabled())
            return;

        labelPaint.setTypeface(yAxis.getTypeface());
        labelPaint.setTextSize(yAxis.getTextSize());
        labelPaint.setColor(yAxis.getTextColor());

        ChartPoint center = chart.getCenterOffsets();
        ChartPoint pOut = ChartPoint.obtain(0,0);
        final float factor = chart.getFactor();

        // The bottom and top entries are skipped when their labels are disabled.
        final int from = yAxis.isDrawBottomYLabelEntryEnabled() ? 0 : 1;

        final int to = yAxis.isDrawTopYLabelEntryEnabled() ? yAxis.entryCount : yAxis.entryCount - 1;

        for (int i = from; i < to; i++) {

            // The radius is the entry's distance above the axis minimum scaled to pixels. Labels
            // lie along the rotation angle and are offset 10 pixels to the right.
            float r = (yAxis.entries[i] - yAxis.axisMinimum) * factor;

            ChartUtils.getPosition(center, r, chart.getRotationAngle(), pOut);
            c.drawText(yAxis.getFormattedLabel(i), pOut.x + 10f, pOut.y, labelPaint);
        }


        // Both the centre point from the chart and the obtained point go back to the pool.
        ChartPoint.recycle(center);
        ChartPoint.recycle(pOut);
    }

    @Override
    public void renderLimitLines(Canvas c) {

        List<LimitLineConfig> limitLines = yAxis.getLimitLines();

        if (limitLines == null)
            return;

        float sliceangle = chart.getSliceAngle();

        // calculate the factor that is needed for transforming the value to
        // pixels
        float factor = chart.getFactor();

        ChartPoint center = chart.getCenterOffsets();
        ChartPoint pOut = ChartPoint.obtain(0,0);
        for (int i = 0; i < limitLines.size(); i++) {
            LimitLineConfig l = limitLines.get(i);

            if (!l.isEnabled())
                continue;

            limitLinePaint.setColor(l.getLineColor());
            limitLinePaint.setPathEffect(l.getDashPathEffect());
            limitLinePaint.setStrokeWidth(l.getLineWidth());

            // Measured from the chart's Y minimum rather than from the axis minimum used for
            // labels.
            float r = (l.getLimit() - chart.getYChartMin()) * factor;

            Path limitPath = path;
            limitPath.reset();

            // One vertex is placed per entry of the dataset with the most entries, each a slice
            // angle further round from the rotation angle. Closing the path joins the last vertex
            // to the first.
            for (int j = 0; j < chart.getData().getMaxEntryCountSet().getEntryCount(); j++) {

                ChartUtils.getPosition(center, r, j * sliceangle + chart.getRotationAngle(), pOut);

                if (j == 0)
                    limitPath.moveTo(pOut.x, pOut.y);
                else
                    limitPath.lineTo(pOut.x, pOut.y);
            }
            limitPath.close();

            c.drawPath(limitPath, limitLinePaint);
        }
        ChartPoint.recycle(center);
        ChartPoint.recycle(pOut);
    }
}
