/*
 * Exposes the paint attributes of a data set of Entry items: color, alpha, stroke and fill styles,
 * cap, join, miter, anti-aliasing and dithering.
 */
package unnamed;

import android.graphics.Paint;

public interface PaintConfig extends EntryDataSet<Entry> {
    public int getColor();
    public float getAlpha();
    public Paint.Style getStyle();
    public float getStrokeWidth();
    public Paint.Style getFillStyle();
    public int getCap();
    public int getJoin();
    public boolean isAntiAlias();
    public int getStrokeMiter();
    public boolean isDither();
}
