/*
 * Lets listeners register and unregister to receive the layer, a Canvas and a pulse flag through
 * onDraw.
 */
package unnamed;

import androidx.annotation.NonNull;

import android.graphics.Canvas;

public interface OverlayLayer
{
	interface OverlayDrawListener
	{
		public void onDraw(@NonNull OverlayLayer source, @NonNull Canvas canvas, boolean pulse);
	}

	public void addListener(@NonNull OverlayDrawListener listener);

	public void removeListener(@NonNull OverlayDrawListener listener);
}
