package unnamed;

import android.graphics.Canvas;

/**
 * Listeners receive the source layer and the canvas on each draw.
 */
public interface OverlayLayer
{
	interface OverlayDrawListener
	{
		public void onDraw(@NeverNull OverlayLayer source, @NeverNull Canvas canvas, boolean pulse);
	}

	public void addListener(@NeverNull OverlayDrawListener listener);

	public void removeListener(@NeverNull OverlayDrawListener listener);
}
