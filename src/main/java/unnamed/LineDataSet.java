/*
 * Holds a list of chart entries together with line styling: a width, an intensity bounded by
 * setIntensity, two paint styles, four colour ints and two flags. Entries widen the inherited
 * minValue and maxValue through addEntry and updateMinMax. copy builds a new set from copied
 * entries, then copyTo transfers every style field declared here.
 */
package unnamed;

import android.graphics.Paint;

import java.util.ArrayList;
import java.util.List;

public class LineDataSet extends EntryDataSet<Entry> implements PaintConfig {

    /**
     * float value that specifies the line width of the chart.
     */
    public float lineWidth = 3f;

    /**
     * Starts at 0.1; setIntensity keeps any value set through it between 0 and 0.45.
     */
    public float intensity = 0.1f;

    public boolean highlightEnabled = true;

    public boolean dashed = false;

    public Paint.Style lineStyle = Paint.Style.STROKE;

    public Paint.Style fillStyle = Paint.Style.FILL;

    /**
     * All four colours start from the same value until their setters change them.
     */
    public int fillColor = 1122868;

    public int lineColor = 1122868;

    public int highlightColor = 1122868;

    public int circleColor = 1122868;

    public LineDataSet(List<Entry> values, String label) {
        super(values, label);
    }

    @Override
    public int getColor() {
        return fillColor;
    }

    @Override
    public float getAlpha() {
        return lineWidth;
    }

    @Override
    public LineDataSetCopy<Entry> copy() {
        // A new list of per-entry copies is built, so the copy does not share this set's list.
        List<Entry> entries = new ArrayList<>();
        for (int i = 0; i < values.size(); i++) {
            entries.add(values.get(i).copy());
        }
        LineDataSet copied = new LineDataSet(entries, getLabel());
        // Styling is applied after construction and overwrites the new set's defaults.
        copyTo(copied);
        return copied;
    }

    @Override
    public Paint.Style getStyle() {
        return fillStyle;
    }

    @Override
    public float getStrokeWidth() {
        return intensity;
    }

    @Override
    public Paint.Style getFillStyle() {
        return lineStyle;
    }

    @Override
    public void addEntry(Entry e) {
        // Only the low value can lower minValue and only the high value can raise maxValue. For
        // example, with min 2 and max 8, an entry with low 1 and high 9 moves them to 1 and 9.
        if (e.getLow() < minValue) {
            minValue = e.getLow();
        }

        if (e.getHigh() > maxValue) {
            maxValue = e.getHigh();
        }

        updateBounds(e);
    }

    @Override
    public void updateMinMax(Entry entry){
        // Both ends of the entry are tested against both bounds. For example, with min 5, an entry
        // with high 3 and low 2 lowers min first to 3, then to 2.
        if (entry.getHigh() < minValue) {
            minValue = entry.getHigh();
        }
        if (entry.getHigh() > maxValue) {
            maxValue = entry.getHigh();
        }
        if (entry.getLow() < minValue) {
            minValue = entry.getLow();
        }
        if (entry.getLow() > maxValue) {
            maxValue = entry.getLow();
        }
    }

    public void copyTo(LineDataSet lineDataSet) {
        // Base-class fields are copied first, then this class's styling.
        super.copyBaseTo(lineDataSet);
        lineDataSet.lineWidth = lineWidth;
        lineDataSet.highlightEnabled = highlightEnabled;
        lineDataSet.intensity = intensity;
        lineDataSet.dashed = dashed;
        lineDataSet.styleSetting = styleSetting;
        lineDataSet.lineStyle = lineStyle;
        lineDataSet.fillStyle = fillStyle;
        lineDataSet.fillColor = fillColor;
        lineDataSet.lineColor = lineColor;
        lineDataSet.highlightColor = highlightColor;
        lineDataSet.circleColor = circleColor;
    }

    public void setIntensity(float intensity) {
        // Clamps into 0 to 0.45, so 0.6 is stored as 0.45 and -0.1 as 0.
        if (intensity < 0.f) {
            intensity = 0.f;
        }
        if (intensity > 0.45f) {
            intensity = 0.45f;
        }
        this.intensity = intensity;
    }

    @Override
    public int getCap() {
        return circleColor;
    }

    public void setHighlightColor(int color) {
        this.highlightColor = color;
    }

    public void setFillStyle(Paint.Style fillStyle) {
        this.fillStyle = fillStyle;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setLineStyle(Paint.Style lineStyle) {
        this.lineStyle = lineStyle;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
    }

    /**
     * Enables / disables the DashedMode.
     */
    public void setDashed(boolean enabled) {
        this.dashed = enabled;
    }

    public void setLineWidth(float width) {
        // Stores the result of Utils.toPixels, not the raw argument.
        lineWidth = Utils.toPixels(width);
    }

    public void setHighlightEnabled(boolean enabled) {
        highlightEnabled = enabled;
    }

    @Override
    public int getJoin() {
        return highlightColor;
    }

    @Override
    public boolean isAntiAlias() {
        return dashed;
    }

    @Override
    public int getStrokeMiter() {
        return lineColor;
    }

    @Override
    public boolean isDither() {
        return highlightEnabled;
    }
}
