/*
 * Maps a touch point on a round chart to a highlight. Touches outside the radius, or whose angle
 * resolves to an index outside the data's range, yield null; other touches go to the subclass's
 * createHighlight.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public abstract class ChartHighlighter2<T extends PieRadarChartBase> implements IHighlighter {

    public T chart;

    public List<Highlight> highlights = new ArrayList<Highlight>();

    public ChartHighlighter2(T chart) {
        this.chart = chart;
    }

    @Override
    public Highlight getHighlight(float x, float y) {

        if(chart.distanceToCenter(x, y) > chart.getRadius()) return null;

        float touchAngle = chart.getAngleForPoint(x, y);

        // For pie charts the angle is divided by a value from the chart's animator before the
        // index lookup.
        if (chart instanceof PieChart) {
            touchAngle /= chart.getAnimator().i();
        }

        int index = chart.getIndexForAngle(touchAngle);

        if (index < 0 || index >= chart.getData().w().J0())
            return null;
        else
            return createHighlight(index, x, y);
    }

    public abstract Highlight createHighlight(int index,  float x, float y);
}
