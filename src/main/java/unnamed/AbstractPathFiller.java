/*
 * Fills a Path on a Canvas with a solid color or a Drawable, choosing the route by the level
 * sr3.C() reports: at 18 or above it clips to the path, below that it paints the path with the
 * shared Paint c.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.drawable.Drawable;

public abstract class AbstractPathFiller extends pq3 {
    public AbstractPathFiller(ul3 animator, tr3 viewPort) {
        super(animator, viewPort);
    }

    private boolean isApi18() {
        return sr3.C() >= 18;
    }

    public void fillPath(Canvas canvas, Path path, int fillColor, int fillAlpha) {
        // Keeps the low 24 bits of fillColor and puts fillAlpha in the top byte, e.g. fillColor
        // 0xFF336699 with fillAlpha 0x80 gives 0x80336699.
        int color = fillColor & 0xffffff | fillAlpha << 24;
        if (this.isApi18()) {
            int save = canvas.save();
            canvas.clipPath(path);
            canvas.drawColor(color);
            canvas.restoreToCount(save);
        } else {
            Paint.Style previousStyle = this.c.getStyle();
            int previousColor = this.c.getColor();
            this.c.setStyle(Paint.Style.FILL);
            this.c.setColor(color);
            canvas.drawPath(path, this.c);
            // Restores the shared Paint so later drawing with c is unaffected by this fill.
            this.c.setColor(previousColor);
            this.c.setStyle(previousStyle);
        }
    }

    public void fillDrawable(Canvas canvas, Path path, Drawable drawable) {
        if (!this.isApi18()) {
            throw new RuntimeException("Fill-drawables not (yet) supported below API level 18, this code was run on API level " + sr3.C() + ".");
        } else {
            int save = canvas.save();
            canvas.clipPath(path);
            drawable.setBounds((int)this.a_4.h(), (int)this.a_4.j(), (int)this.a_4.i(), (int)this.a_4.f());
            drawable.draw(canvas);
            canvas.restoreToCount(save);
        }
    }
}
