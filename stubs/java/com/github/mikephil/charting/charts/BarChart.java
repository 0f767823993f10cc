package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Stand-in for MPAndroidChart's BarChart (the library is not served by a registry). It draws the
 * values it is given as plain bars, oldest on the left, scaled to the largest absolute value; the
 * player's advanced status overlay uses it for its sample charts.
 */
public class BarChart extends View {
    private final Paint barPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float[] values = new float[0];
    private int newest = -1;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
        barPaint.setColor(Color.rgb(0x4c, 0xaf, 0x50));
    }

    /**
     * Sets the samples of a ring buffer: newest is the index of the latest sample, the bars run
     * from the one after it (the oldest) round to it.
     */
    public void setValues(float[] values, int newest) {
        this.values = values != null ? values.clone() : new float[0];
        this.newest = newest;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int n = values.length;
        if (n == 0 || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float max = 0;
        for (float v : values) {
            max = Math.max(max, Math.abs(v));
        }
        if (max == 0) {
            return;
        }
        float barWidth = (float) getWidth() / n;
        for (int i = 0; i < n; i++) {
            float v = values[(newest + 1 + i + n) % n];
            float h = Math.abs(v) / max * getHeight();
            canvas.drawRect(i * barWidth, getHeight() - h, (i + 1) * barWidth - 1, getHeight(), barPaint);
        }
    }
}
