package unnamed;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.BindingAdapter;

import com.github.mikephil.charting.charts.BarChart;

/**
 * Binding adapters of the player's overlays: the sample charts of the advanced status view (a ring
 * buffer of samples and the index of the newest) and generic-motion listeners (mouse and
 * trackpad hover over the touch controls).
 */
public final class ChartBindingAdapter {
    private ChartBindingAdapter() {
    }

    @BindingAdapter({"values", "index"})
    public static void setFloatValues(@NonNull BarChart chart, @Nullable float[] oldValues, @Nullable float[] values, int index) {
        chart.setValues(values, index);
    }

    @BindingAdapter({"values", "index"})
    public static void setIntValues(@NonNull BarChart chart, @Nullable int[] oldValues, @Nullable int[] values, int index) {
        float[] floats = null;
        if (values != null) {
            floats = new float[values.length];
            for (int i = 0; i < values.length; i++) {
                floats[i] = values[i];
            }
        }
        chart.setValues(floats, index);
    }

    @BindingAdapter("onGenericMotion")
    public static void setOnGenericMotionListener(@NonNull View view, @Nullable View.OnGenericMotionListener listener) {
        view.setOnGenericMotionListener(listener);
    }
}
