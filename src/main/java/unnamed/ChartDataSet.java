/*
 * Declares what a chart data set over one Entry2 subtype provides: adding, removing and finding
 * entries by index, by entry or by x value, computing x and y bounds, and per-set styling such as
 * colors, gradients, value text, circles, dashes and visibility. Callers work only through this
 * contract, so each implementation decides how entries are stored and searched.
 */
package unnamed;

import android.graphics.DashPathEffect;
import android.graphics.Typeface;

import java.util.List;

/**
 * The bound on T makes every entry-taking and entry-returning method use the same entry subtype
 * for a given set.
 */
public interface ChartDataSet<T extends Entry2> {

    public boolean addEntry(T e);

    public void setValueTextSize(float size);

    public List<Integer> getColors();

    /**
     * Unlike calcMinMax, this takes an x range given by two float bounds, so bounds can be
     * computed for part of the set.
     */
    public void calcMinMaxY(float fromX, float toX);

    public List<T> getEntriesForXValue(float xValue);

    public void calcMinMax();

    public List<ColorGradient> getGradients();

    public boolean isHighlightEnabled();

    public ChartAxis.Direction getAxisDirection();

    public int getEntryCount();

    public boolean removeEntryAt(int index);

    public void setHighlightEnabled(boolean enabled);

    public int getColor();

    public float getYMin();

    public boolean removeEntryByXValue(float xValue);

    public DashPathEffect getDashPathEffect();

    /**
     * This two-argument lookup takes no rounding mode, while the overload below takes a
     * DataSetValueFilterMode as well.
     */
    public T getEntryForXValue(float xValue, float closestToY);

    public boolean isDrawValuesEnabled();

    public void setValueTypeface(Typeface tf);

    public int getValueTextColor();

    public ColorGradient getGradient();

    public void setValueTextColor(int color);

    public float getYMax();

    public float getXMin();

    /**
     * The no-argument getColor returns one int, while this form takes an index, matching the list
     * returned by getColors.
     */
    public int getColor(int index);

    public boolean isDrawCircles();

    public boolean removeEntry(T e);

    /**
     * Returns an int position rather than an entry, so callers can pass it on to getEntryForIndex
     * or removeEntryAt.
     */
    public int getEntryIndex(float xValue, float closestToY, EntryDataSet.DataSetValueFilterMode rounding);

    public void setValueFormatter(Formatter f);

    public T getEntryForXValue(
            float xValue, float closestToY, EntryDataSet.DataSetValueFilterMode rounding);

    public void clear();

    public void setColors(List<Integer> colors);

    public void setIconsOffset(PooledPointF offset);

    public float getXMax();

    public PooledPointF getIconsOffset();

    public boolean isDashedLine();

    /**
     * Differs from addEntry in returning nothing, where addEntry returns a boolean.
     */
    public void addEntryOrdered(T e);

    public boolean isVisible();

    public ColorGradient getGradient(int index);

    public void setLabel(String label);

    public String getLabel();

    public void setDrawValues(boolean enabled);

    public void setAxisDirection(ChartAxis.Direction direction);

    public float getLineWidth();

    /**
     * This overload finds a position by entry object, while the one above finds it by x and y
     * values.
     */
    public int getEntryIndex(T e);

    public ChartStyle.Mode getMode();

    public float getValueTextSize();

    public boolean removeFirst();

    public boolean removeLast();

    public int getValueTextColor(int index);

    public void setVisible(boolean visible);

    public Formatter getValueFormatter();

    public T getEntryForIndex(int index);

    public float getCircleRadius();

    public void setDrawCircles(boolean enabled);

    public Typeface getValueTypeface();

    public boolean contains(T e);

    public int getCircleColor(int index);

}
