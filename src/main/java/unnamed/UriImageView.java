/*
 * An ImageView placeholder: the static size and URI accessors and the draw and measure overrides
 * throw NoSuchMethodError whenever called. Only the protected constructor runs without an explicit
 * throw, handing a null Context to ImageView.
 */
package unnamed;

import android.graphics.Canvas;
import android.net.Uri;
import android.widget.ImageView;

/**
 * Image view stub; every member throws {@link NoSuchMethodError}.
 */
public final class UriImageView extends ImageView {

	public static void setImageUri(Uri uri) {
		throw new NoSuchMethodError();
	}

	public static int getMaxSize() {
		throw new NoSuchMethodError();
	}

	public static void setMaxSize(int maxSize) {
		throw new NoSuchMethodError();
	}

	protected UriImageView() {
		super((android.content.Context) null);
	}

	@Override
	public final void onDraw(Canvas canvas) {
		throw new NoSuchMethodError();
	}

	@Override
	public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		throw new NoSuchMethodError();
	}

}
