/*
 * Highlighter for bar charts: super.a produces a highlight, and for data sets where i0() is true
 * it is refined into a per-stack-segment highlight; otherwise the base result is returned.
 * Distance counts only the horizontal gap, so vertical position never affects which entry is
 * nearest.
 */
package unnamed;

public class BarHighlighter extends ChartHighlighter<BarDataProvider>
{
    public BarHighlighter(BarDataProvider chart)
    {
        super(chart);
    }

    @Override
    public Highlight a(float x, float y)
    {
        Highlight high = super.a(x, y);
        if (high == null)
            return null;

        PixelPoint pixels = j(x, y);

        IBarDataSet set = mChart.getBarData().k(high.d());

        if (set.i0()) {
            return getStackedHighlight(high, set,
                    (float) pixels.x,
                    (float) pixels.y);
        } else {
            PixelPoint.recycle(pixels);
            return high;
        }
    }

    @Override
    public BarData getData() {
        return mChart.getBarData();
    }

    @Override
    public float getDistance(float x1, float y1, float x2, float y2) {

        // Example: points (10, 0) and (13, 100) are 3 apart.
        return Math.abs(x1 - x2);
    }

    /**
     * Returns the index of the first range whose a(val) check passes. If none passes, it returns
     * the last index when val exceeds that range's b, else 0. Example: three ranges, none passing,
     * val above the last b gives 2. A null or empty array gives 0.
     */
    public int findStackIndex(Range[] ranges, float val) {

        if(ranges == null || ranges.length == 0) return 0;

        int stackIndex = 0;
        for (Range range : ranges) {
            if (range.a(val)) return stackIndex;
            else
                stackIndex++;
        }

        int interpolator = Math.max(ranges.length - 1, 0);
        return (val > ranges[interpolator].b ? interpolator : 0);
    }

    public Highlight getStackedHighlight(Highlight high, IBarDataSet set, float x, float y) {

        BarEntry entry = set.P1(x, y);

        if (entry == null)
            return null;

        // not stacked
        if (entry.t() == null) {
            return high;
        } else {

            Range[] ranges = entry.r();

            if (ranges.length > 0) {

                int stackIndex = findStackIndex(ranges, y);

                // The pixel point is built from ranges[stackIndex].b and recycled once the new
                // highlight has copied its coordinates.
                PixelPoint pixels = mChart
                        .a(set.I1())
                        .f(high.h(),
                                ranges[stackIndex].b);

                Highlight stackedHigh = new Highlight(
                        entry.i(),
                        entry.c(),
                        (float) pixels.x,
                        (float) pixels.y,
                        high.d(),
                        stackIndex,
                        high.b());
                PixelPoint.recycle(pixels);

                return stackedHigh;
            }
        }

        return null;
    }
}
