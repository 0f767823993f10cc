package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

/**
 * Drawing helpers for the overlays that list items paint over their thumbnails.
 */
public final class DrawableUtils {
    /**
     * How a drawing is fitted into its bounds.
     */
    public enum ScaleMode {
        /** Kept whole inside the bounds. */
        AspectFit
    }

    private static final int TRACK_COLOR = 0x80000000;
    private static final int PROGRESS_COLOR = 0xFFE53935;

    private static final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private DrawableUtils() {
    }

    /**
     * Draws a progress bar along the bottom edge of the bounds: the track over the whole width and
     * the filled part over the given fraction of it. Nothing is drawn for empty bounds.
     */
    public static void drawProgress(@NonNull Canvas canvas, @NonNull RectF bounds, @NonNull ScaleMode mode,
                                    @FloatRange(from = 0.0, to = 1.0) float fraction) {
        if (bounds.width() <= 0 || bounds.height() <= 0) {
            return;
        }
        float clamped = Math.max(0.f, Math.min(1.f, fraction));
        // The bar is a twentieth of the height, at least 4 px, and never taller than the bounds.
        float barHeight = Math.min(bounds.height(), Math.max(4.f, bounds.height() / 20.f));
        float top = bounds.bottom - barHeight;

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(TRACK_COLOR);
        canvas.drawRect(bounds.left, top, bounds.right, bounds.bottom, paint);
        if (clamped > 0.f) {
            paint.setColor(PROGRESS_COLOR);
            canvas.drawRect(bounds.left, top, bounds.left + bounds.width() * clamped, bounds.bottom, paint);
        }
    }
}
