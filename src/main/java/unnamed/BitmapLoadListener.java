/*
 * Passes the result of a Glide bitmap request to a carousel item target. A loaded bitmap goes to
 * setBitmap, and a failed load passes null so the item can clear or reset its image. Both
 * callbacks return true, which under Glide's RequestListener contract marks the event as handled,
 * so Glide does not also update the request's own Target.
 */
package unnamed;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

import com.calneria.views.views.ImageCarousel;

public class BitmapLoadListener implements RequestListener<Bitmap> {
    public final CarouselViewModel owner;
    public final ImageCarousel.ItemTarget callback;

    public BitmapLoadListener(CarouselViewModel owner, ImageCarousel.ItemTarget obj) {
        this.owner = owner;
        this.callback = obj;
    }

    @Override
    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Bitmap> target, boolean isFirstResource) {
        // A failure clears the item's bitmap rather than keeping a stale one.
        callback.setBitmap(null);
        return true;
    }

    @Override
    public boolean onResourceReady(Bitmap resource, Object model, Target<Bitmap> target, DataSource dataSource, boolean isFirstResource) {
        callback.setBitmap(resource);
        return true;
    }
}
