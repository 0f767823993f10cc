/*
 * Draws the labels around a radar chart, one per entry of the data set with the most entries. Each
 * label is placed on a circle slightly beyond the chart's outer radius, at that entry's slice
 * angle. Points come from a pool and are returned to it after drawing.
 */
package unnamed;

import android.graphics.Canvas;

public class RadarChartRenderer extends YAxisRenderer {
    public RadarChartView chart;

    public RadarChartRenderer(Matrix2 matrix2, ChartAxis chartAxis, RadarChartView radarChart) {
        // Passes null as the third superclass argument. The radar chart itself is kept for
        // geometry.
        super(matrix2, chartAxis, null);
        this.chart = radarChart;
    }

    @Override
    public void drawExtras(Canvas canvas) {
    }

    @Override
    public void drawValues(Canvas canvas) {
        // Labels are drawn only when the axis is enabled and its label drawing is switched on.
        if (this.axis.isEnabled() && this.axis.isDrawLabelsEnabled()) {
            float alpha = this.axis.getLabelRotationAngle();
            // Anchor for drawLabel: horizontally centered, a quarter down the label.
            PooledPointF pADefault = PooledPointF.obtain(0.5f, 0.25f);
            this.axisLabelPaint.setTypeface(this.axis.getTypeface());
            this.axisLabelPaint.setTextSize(this.axis.getTextSize());
            this.axisLabelPaint.setColor(this.axis.getTextColor());
            float sliceAngle = this.chart.getSliceAngle();
            float factor = this.chart.getFactor();
            PooledPointF cCenter = this.chart.getCenterOffsets();
            PooledPointF aPExtra = PooledPointF.obtain(0.0f, 0.0f);
            int i = 0;
            // One label per entry index of the largest data set, so shorter sets do not reduce the
            // number of labels.
            while (i < this.chart.getData().getMaxEntryCountSet().getEntryCount()) {
                AxisLabelFormatter formatter = this.axis.getValueFormatter();
                float j = (float) i;
                String axisLabel = formatter.getFormattedValue(j, this.axis);
                // The radius is the chart range scaled by factor plus half the rotated label
                // width. The angle is rotation plus slice times index, modulo 360. For example,
                // rotation 270 and slice 72 at index 2 give 414 % 360 = 54 degrees.
                Utils.getPosition(cCenter, this.chart.getYRange() * factor + ((float) this.axis.labelRotatedWidth) / 2.0f, ((this.chart.getRotationAngle() + (sliceAngle * j)) % 360.0f), aPExtra);
                // Raising y by half the rotated label height centers the text vertically on the
                // computed point.
                drawLabel(canvas, axisLabel, aPExtra.x, aPExtra.y - (((float) this.axis.labelRotatedHeight) / 2.0f), pADefault, alpha);
                i++;
            }
            // All three pooled points, including the center offsets obtained from the chart, go
            // back to the pool.
            PooledPointF.recycle(cCenter);
            PooledPointF.recycle(aPExtra);
            PooledPointF.recycle(pADefault);
        }
    }
}
