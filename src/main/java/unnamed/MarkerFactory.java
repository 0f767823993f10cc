/*
 * Builds a highlight for index x from the entry value in the chart's data set, the given
 * coordinates, data set index 0 and the set's axis.
 */
package unnamed;

public class MarkerFactory extends ChartHighlighter2<ChartView> {

    public MarkerFactory(ChartView chart) {
        super(chart);
    }

    @Override
    public Highlight createHighlight(int x, float xVal, float yVal) {
        ChartDataSet set = mChart.getData().getDataSet();
        ChartEntry e = set.getEntryAt(x);
        return new Highlight(x, e.getValue(), xVal, yVal, 0,
                set.getAxisDependency());

    }
}
