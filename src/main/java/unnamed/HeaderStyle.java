package unnamed;

import androidx.annotation.ColorInt;

/**
 * How a list screen paints the area behind its first rows, for a screen whose header row has a
 * colour of its own (the show page): that colour.
 */
public class HeaderStyle {
    @ColorInt
    public final int color;

    public HeaderStyle(@ColorInt int color) {
        this.color = color;
    }

    @ColorInt
    public int getColor() {
        return color;
    }
}
