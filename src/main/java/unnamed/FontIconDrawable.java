/*
 * Draws one font glyph centred in its bounds. Its intrinsic size is either an explicit size or, if
 * none is set, the glyph's measured width and the font's line spacing, and every size change
 * resets the bounds to that size. The paint colour follows a colour state list and is picked again
 * whenever the drawable's state changes.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Draws one glyph of an icon font, tinted by a colour state list, as a drawable of the glyph's size.
 */
public class FontIconDrawable extends Drawable {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String glyph;
    private ColorStateList tintColors;
    /**
     * -1 means no explicit size was given, so the measured glyph size is used for that side.
     */
    private int width = -1;
    private int height = -1;

    public FontIconDrawable(@Nullable Typeface typeface, @Nullable String glyph) {
        // A null glyph becomes an empty string, so measuring and drawing never see null.
        this.glyph = glyph != null ? glyph : "";
        paint.setTypeface(typeface);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setTextSize(float size) {
        paint.setTextSize(size);
        updateBounds();
    }

    /**
     * Height comes first, then width. A negative value for either side falls back to the measured
     * size.
     */
    public void setSize(int height, int width) {
        this.height = height;
        this.width = width;
        updateBounds();
    }

    public void setTintColors(@Nullable ColorStateList colors) {
        tintColors = colors;
        // Applies the new list to the current state at once instead of waiting for the next state
        // change.
        onStateChange(getState());
    }

    @Override
    public void setTint(int tintColor) {
        setTintColors(ColorStateList.valueOf(tintColor));
    }

    private void updateBounds() {
        setBounds(0, 0, getIntrinsicWidth(), getIntrinsicHeight());
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        // Rounds up so the glyph is not clipped: a text width of 23.2 pixels gives 24.
        return width >= 0 ? width : (int) Math.ceil(paint.measureText(glyph));
    }

    @Override
    public int getIntrinsicHeight() {
        return height >= 0 ? height : (int) Math.ceil(paint.getFontSpacing());
    }

    @Override
    public boolean isStateful() {
        return tintColors != null && tintColors.isStateful();
    }

    @Override
    protected boolean onStateChange(@NonNull int[] state) {
        if (tintColors == null) {
            return false;
        }
        // Any state the list does not name falls back to the list's default colour.
        int color = tintColors.getColorForState(state, tintColors.getDefaultColor());
        // Returning false when the colour has not changed tells the framework that no redraw is
        // needed.
        if (color == paint.getColor()) {
            return false;
        }
        paint.setColor(color);
        invalidateSelf();
        return true;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        Rect bounds = getBounds();
        Paint.FontMetrics metrics = paint.getFontMetrics();
        // Centre alignment places x; for y, ascent is negative, so this moves the baseline until
        // the glyph's midpoint sits on the centre. With a centre of 50, ascent -20 and descent 5,
        // the baseline is 50 + 7.5 = 57.5.
        float baseline = bounds.exactCenterY() - (metrics.ascent + metrics.descent) / 2f;
        canvas.drawText(glyph, bounds.exactCenterX(), baseline, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // Reported as translucent because the glyph's edges are anti-aliased and the area around
        // the glyph is never painted.
        return PixelFormat.TRANSLUCENT;
    }
}
