/*
 * Takes a bitmap through the BitmapConsumer callback and shows it in the image view of the
 * SearchFragment given to the constructor, hiding that fragment's placeholder. A null bitmap
 * changes nothing, and each view is touched only when its getter returns non-null.
 */
package unnamed;

import android.graphics.Bitmap;

public final class BitmapSetter implements BitmapConsumer {
    public final SearchFragment imageHolder;

    public BitmapSetter(SearchFragment searchFragment) {
        this.imageHolder = searchFragment;
    }

    @Override
    @RequiresApi(23)
    public final void showBitmap(Bitmap bitmap) {
        if (bitmap != null) {
            // 8 hides the placeholder, 0 shows the image view
            if (SearchFragment.getPlaceholderView(this.imageHolder) != null) {
                SearchFragment.getPlaceholderView(this.imageHolder).setVisibility(8);
            }
            if (SearchFragment.getImageView(this.imageHolder) != null) {
                SearchFragment.getImageView(this.imageHolder).setVisibility(0);
                SearchFragment.getImageView(this.imageHolder).setImageBitmap(bitmap);
            }
        }
    }
}
