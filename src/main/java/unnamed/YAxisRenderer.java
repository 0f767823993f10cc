/*
 * Renders an axis laid along the chart's horizontal direction: labels above and/or below the
 * content area, the axis line at the top or bottom edge, vertical grid lines, and vertical limit
 * lines with their labels. computeAxis derives the visible value range, computeAxisValues fills
 * the axis entries, and computeAxisLabelSize stores label sizes on the axis. renderAxisLabels
 * needs those sizes for the inside positions, so computation must come before drawing. Values
 * become pixels through the transformer. Arrays, paths and rectangles are reused across draws,
 * except the label position array, which each drawLabels call builds anew.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;

import java.util.List;

public class YAxisRenderer extends AxisRendererBase {
    /**
     * Kept with its concrete type for the position, label, grid and limit-line settings.
     */
    public HorizontalAxis axis;

    /**
     * Reusable buffers: gridPositions grows to two floats per entry, limitPositions holds one
     * point, and limitLinePoints holds the two ends of a limit line.
     */
    public float[] gridPositions = new float[2];
    public Path gridPath = new Path();
    public RectF clipBuffer = new RectF();
    public float[] limitPositions = new float[2];
    public RectF limitClipBuffer = new RectF();
    public float[] limitLinePoints = new float[4];
    public Path limitLinePath = new Path();

    public YAxisRenderer(Matrix2 viewPortHandler, HorizontalAxis axis, Pivot trans) {
        super(viewPortHandler, trans, axis);
        this.axis = axis;

        labelPaint.setColor(-16777216);
        labelPaint.setTextAlign(Paint.Align.CENTER);
        labelPaint.setTextSize(Utils.convertDpToPixel(10f));
    }

    @Override
    public void computeAxis(float min, float max, boolean inverted) {
        // take the bounds from the visible content when it is wide enough and zoomed in
        if (viewPortHandler.contentWidth() > 10f && !viewPortHandler.isFullyZoomedOutX()) {
            // Both corners lie on the top edge and only their x values are used, giving the values
            // at the left and right content edges; for example, if the left edge maps to 10 and
            // the right to 50, min becomes 10 and max 50.
            PixelPoint topPoint = transformer.getValuesByTouchPoint(viewPortHandler.contentLeft(), viewPortHandler.contentTop());
            PixelPoint bottomPoint = transformer.getValuesByTouchPoint(viewPortHandler.contentRight(), viewPortHandler.contentTop());
            if (inverted) {
                // an inverted axis swaps the bounds
                min = (float) bottomPoint.x;
                max = (float) topPoint.x;
            } else {
                min = (float) topPoint.x;
                max = (float) bottomPoint.x;
            }
            // The points come from a pool and go back to it once their values have been copied
            // out.
            PixelPoint.recycle(topPoint);
            PixelPoint.recycle(bottomPoint);
        }
        computeAxisValues(min, max);
    }

    @Override
    public void computeAxisValues(float min, float max) {
        super.computeAxisValues(min, max);
        // Label sizes are recomputed with every new set of values, because the longest label can
        // change along with them.
        computeAxisLabelSize();
    }

    @Override
    public void renderAxisLabels(Canvas c) {
        if (!axis.isEnabled() || !axis.isDrawLabelsEnabled()) {
            return;
        }

        float offset = axis.getYOffset();

        labelPaint.setTypeface(axis.getTypeface());
        labelPaint.setTextSize(axis.getTextSize());
        labelPaint.setColor(axis.getTextColor());

        // Anchor fractions passed to Utils.drawAxisValue: x is 0.5 for every position, y is 1 for
        // the top positions and 0 for the bottom ones.
        PooledPointF pointF = PooledPointF.obtain(0, 0);
        if (axis.getPosition() == HorizontalAxis.Position.TOP) {
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, viewPortHandler.contentTop() - offset, pointF);

        } else if (axis.getPosition() == HorizontalAxis.Position.TOP_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            // Adding the rotated label height from computeAxisLabelSize moves the reference point
            // one label height below the top edge, inside the content.
            drawLabels(c, viewPortHandler.contentTop() + offset + axis.labelRotatedHeight, pointF);

        } else if (axis.getPosition() == HorizontalAxis.Position.BOTTOM) {
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, viewPortHandler.contentBottom() + offset, pointF);

        } else if (axis.getPosition() == HorizontalAxis.Position.BOTTOM_INSIDE) {
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, viewPortHandler.contentBottom() - offset - axis.labelRotatedHeight, pointF);

        } else { // BOTH SIDED
            pointF.x = 0.5f;
            pointF.y = 1.0f;
            drawLabels(c, viewPortHandler.contentTop() - offset, pointF);
            pointF.x = 0.5f;
            pointF.y = 0.0f;
            drawLabels(c, viewPortHandler.contentBottom() + offset, pointF);
        }
        PooledPointF.recycle(pointF);
    }

    @Override
    public void renderAxisLine(Canvas c) {
        if (!axis.isDrawAxisLineEnabled() || !axis.isEnabled()) {
            return;
        }

        axisLinePaint.setColor(axis.getAxisLineColor());
        axisLinePaint.setStrokeWidth(axis.getAxisLineWidth());
        axisLinePaint.setPathEffect(axis.getAxisLineDashPathEffect());

        if (axis.getPosition() == HorizontalAxis.Position.TOP || axis.getPosition() == HorizontalAxis.Position.TOP_INSIDE || axis.getPosition() == HorizontalAxis.Position.BOTH_SIDED) {
            c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentTop(), viewPortHandler.contentRight(), viewPortHandler.contentTop(), axisLinePaint);
        }
        if (axis.getPosition() == HorizontalAxis.Position.BOTTOM || axis.getPosition() == HorizontalAxis.Position.BOTTOM_INSIDE || axis.getPosition() == HorizontalAxis.Position.BOTH_SIDED) {
            c.drawLine(viewPortHandler.contentLeft(), viewPortHandler.contentBottom(), viewPortHandler.contentRight(), viewPortHandler.contentBottom(), axisLinePaint);
        }
    }

    @Override
    public void renderGridLines(Canvas c) {
        if (!axis.isDrawGridLinesEnabled() || !axis.isEnabled()) {
            return;
        }

        int clipRestoreCount = c.save();
        c.clipRect(getGridClipRect());

        float[] positions = gridPositions;
        // The buffer is reallocated only when the entry count changes, giving two floats per
        // entry.
        if (positions.length != baseAxis.entryCount * 2) {
            positions = new float[axis.entryCount * 2];
            gridPositions = positions;
        }

        for (int i = 0; i < positions.length; i += 2) {
            // Both floats of a pair get the entry value, but drawGridLine uses only the x of each
            // transformed pair.
            positions[i] = axis.entries[i / 2];
            positions[i + 1] = axis.entries[i / 2];
        }
        transformer.pointValuesToPixel(positions);

        // Sets gridPaint's color, width and dash from the axis grid settings before any line is
        // drawn.
        applyAxisLinePaint();

        Path gridLinePath = gridPath;
        gridLinePath.reset();

        // draw the grid
        for (int i = 0; i < positions.length; i += 2) {
            drawGridLine(c, positions[i], positions[i + 1], gridLinePath);
        }

        c.restoreToCount(clipRestoreCount);
    }

    public void drawGridLine(Canvas c, float x, float y, Path gridLinePath) {
        // A full-height vertical line at x, running from the bottom to the top of the content; y
        // is not used.
        gridLinePath.moveTo(x, viewPortHandler.contentBottom());
        gridLinePath.lineTo(x, viewPortHandler.contentTop());

        c.drawPath(gridLinePath, gridPaint);
        // Resetting after each draw keeps the shared path holding one line at a time.
        gridLinePath.reset();
    }

    public void drawLabel(Canvas c, String formattedLabel, float x, float y,
                             PooledPointF anchor, float angleDegrees) {
        Utils.drawAxisValue(c, formattedLabel, x, y, labelPaint, anchor, angleDegrees);
    }

    public void drawLabels(Canvas c, float fixedPosition, PooledPointF anchor) {
        final float labelRotationAngleDegrees = axis.getLabelRotationAngle();
        final boolean centeringEnabled = axis.isCenterAxisLabelsEnabled();

        // Only even slots are filled; odd slots stay zero because labels need only the x pixel.
        float[] positions = new float[axis.entryCount * 2];

        for (int i = 0; i < positions.length; i += 2) {
            // only fill x values
            if (centeringEnabled) {
                // Centered positions change where a label sits, but the label text still comes
                // from entries.
                positions[i] = axis.centeredEntries[i / 2];
            } else {
                positions[i] = axis.entries[i / 2];
            }
        }

        transformer.pointValuesToPixel(positions);

        for (int i = 0; i < positions.length; i += 2) {
            float x = positions[i];

            // Labels whose x falls outside the content's horizontal bounds are skipped.
            if (viewPortHandler.isInBoundsX(x)) {
                AxisValueFormatter formatter = axis.getValueFormatter();
                AxisConfig prefilledAxis = axis;
                String label = formatter.getAxisLabel(prefilledAxis.entries[i / 2], prefilledAxis);

                // avoid clipping of the first and the last label
                if (axis.isAvoidFirstLastClippingEnabled()) {
                    // the last label
                    int labelCount = axis.entryCount;
                    // Example: with a last label 40 px wide, a right offset under 20 px and x + 40
                    // past the chart width, x moves 20 px left; the first label instead moves
                    // right by half its width.
                    if ((i / 2) == labelCount - 1 && labelCount > 1) {
                        float width = Utils.calcTextWidth(labelPaint, label);

                        if (width > viewPortHandler.offsetRight() * 2
                                && x + width > viewPortHandler.getChartWidth()) {
                            x -= width / 2;
                        }
                    } else if (i == 0) { // avoid clipping of the first
                        x += Utils.calcTextWidth(labelPaint, label) / 2;
                    }
                }
                drawLabel(c, label, x, fixedPosition, anchor, labelRotationAngleDegrees);
            }
        }
    }

    public RectF getGridClipRect() {
        RectF gridClipRect = clipBuffer;
        gridClipRect.set(viewPortHandler.getContentRect());
        // Widening the content rect by the grid line width on both sides keeps lines at the left
        // and right edges from being half clipped.
        gridClipRect.inset(-baseAxis.getGridLineWidth(), 0.f);
        return gridClipRect;
    }

    public void computeAxisLabelSize() {

        final String longest = axis.getLongestLabel();

        labelPaint.setTypeface(axis.getTypeface());
        labelPaint.setTextSize(axis.getTextSize());

        final PooledSize labelSize
                = Utils.calcTextSize(labelPaint, longest);

        final float labelWidth = labelSize.width;
        // Height is measured on a single tall letter, so every label gets the same height whatever
        // its text.
        final float labelHeight = Utils.calcTextHeight(labelPaint, "Q");

        // The rotated bounding box supplies labelRotatedWidth and labelRotatedHeight, which are
        // used when placing inside labels.
        final PooledSize rotatedLabelSize
                = Utils.getRotatedSize(labelWidth, labelHeight, axis.getLabelRotationAngle());

        axis.labelWidth = Math.round(labelWidth);
        axis.labelHeight = Math.round(labelHeight);
        axis.labelRotatedWidth = Math.round(rotatedLabelSize.width);
        axis.labelRotatedHeight = Math.round(rotatedLabelSize.height);

        // Both pooled sizes go back to the pool only after their values have been copied to the
        // axis.
        PooledSize.recycle(rotatedLabelSize);
        PooledSize.recycle(labelSize);
    }

    @Override
    public void renderLimitLines(Canvas c) {
        List<LimitLine> limitLines = axis.getLimitLines();

        // Nothing is drawn for a null or empty list.
        if (limitLines == null || limitLines.size() <= 0)
            return;

        float[] pts = limitPositions;
        pts[0] = 0;
        pts[1] = 0;

        for (int i = 0; i < limitLines.size(); i++) {
            LimitLine limitLine = limitLines.get(i);

            if (!limitLine.isEnabled()) {
                continue;
            }

            // Each line gets its own clip, the content rect widened by that line's width, which is
            // restored after its label is drawn.
            int clipRestoreCount = c.save();
            limitClipBuffer.set(viewPortHandler.getContentRect());
            limitClipBuffer.inset(-limitLine.getLineWidth(), 0.f);
            c.clipRect(limitClipBuffer);

            pts[0] = limitLine.getLimit();
            // Only the limit value on x matters; y stays zero because the line spans the whole
            // content height.
            pts[1] = 0;

            transformer.pointValuesToPixel(pts);

            drawLimitLine(c, limitLine, pts);
            // Labels sit 2 pixels plus the line's own y offset away from the top or bottom edge.
            drawLimitLineLabel(c, limitLine, pts, 2.f + limitLine.getYOffset());
            c.restoreToCount(clipRestoreCount);
        }
    }

    public void drawLimitLine(Canvas c, LimitLine limitLine, float[] pts) {
        limitLinePoints[0] = pts[0];
        limitLinePoints[1] = viewPortHandler.contentTop();
        limitLinePoints[2] = pts[0];
        limitLinePoints[3] = viewPortHandler.contentBottom();

        limitLinePath.reset();
        limitLinePath.moveTo(limitLinePoints[0], limitLinePoints[1]);
        limitLinePath.lineTo(limitLinePoints[2], limitLinePoints[3]);
        // The paint is shared with the label code, so style, color, width and dash are set again
        // for every line.
        limitPaint.setStyle(Paint.Style.STROKE);
        limitPaint.setColor(limitLine.getLineColor());
        limitPaint.setStrokeWidth(limitLine.getLineWidth());
        limitPaint.setPathEffect(limitLine.getDashPathEffect());

        c.drawPath(limitLinePath, limitPaint);
    }

    public void drawLimitLineLabel(Canvas c, LimitLine limitLine, float[] pts,
                                      float offset) {
        String label = limitLine.getLabel();

        // only when the limit line has a label
        if (label != null && !label.equals("")) {

            limitPaint.setStyle(limitLine.getTextStyle());
            // The dash effect left over from drawing the line is cleared so the text is drawn
            // without it.
            limitPaint.setPathEffect(null);
            limitPaint.setColor(limitLine.getTextColor());
            limitPaint.setStrokeWidth(0.5f);
            limitPaint.setTextSize(limitLine.getTextSize());

            // Labels are pushed sideways by the line width plus the x offset, to the right for the
            // RIGHT positions and to the left otherwise.
            final float xOffset = limitLine.getLineWidth() + limitLine.getXOffset();

            LimitLine.LabelPosition position = limitLine.getLabelPosition();

            if (position == LimitLine.LabelPosition.RIGHT_TOP) {

                final float labelLineHeight = Utils.calcTextHeight(limitPaint, label);
                limitPaint.setTextAlign(Paint.Align.LEFT);
                // Adding the text height places the baseline below the top edge, so the text hangs
                // inside the content.
                c.drawText(label, pts[0] + xOffset, viewPortHandler.contentTop() + offset + labelLineHeight, limitPaint);

            } else if (position == LimitLine.LabelPosition.RIGHT_BOTTOM) {

                limitPaint.setTextAlign(Paint.Align.LEFT);
                c.drawText(label, pts[0] + xOffset, viewPortHandler.contentBottom() - offset, limitPaint);

            } else if (position == LimitLine.LabelPosition.LEFT_TOP) {

                limitPaint.setTextAlign(Paint.Align.RIGHT);
                final float labelLineHeight = Utils.calcTextHeight(limitPaint, label);
                c.drawText(label, pts[0] - xOffset, viewPortHandler.contentTop() + offset + labelLineHeight, limitPaint);

            } else {

                limitPaint.setTextAlign(Paint.Align.RIGHT);
                c.drawText(label, pts[0] - xOffset, viewPortHandler.contentBottom() - offset, limitPaint);
            }
        }
    }

    public void applyAxisLinePaint() {
        gridPaint.setColor(axis.getGridColor());
        gridPaint.setStrokeWidth(axis.getGridLineWidth());
        gridPaint.setPathEffect(axis.getGridDashPathEffect());
    }
}
