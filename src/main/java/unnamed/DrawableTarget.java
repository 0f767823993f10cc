/*
 * A target that takes a loaded resource of type R plus a Callback that supplies its view, an
 * optional placeholder and a drawable setter.
 */
package unnamed;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface DrawableTarget<R>  {

    boolean onResourceReady(R resource, Callback callback);

    public interface Callback {
        View getView();

        @Nullable
        Drawable getPlaceholder();

        void setDrawable(Drawable drawable);
    }
}
