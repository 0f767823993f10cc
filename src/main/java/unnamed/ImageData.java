/*
 * Pairs a required image url with an optional Bitmap, built through a Builder that refuses to
 * build without a non-empty url. The hash code sums the bitmap's hash and the url's hash. equals
 * compares those hash codes and then the urls, so the bitmaps count only through their hash.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.graphics.Bitmap;
import android.text.TextUtils;

public class ImageData {

    @Nullable
    public final Bitmap bitmap;

    @NonNull
    public final String url;

    public ImageData(@NonNull String url, @Nullable Bitmap bitmap) {
        this.url = url;
        this.bitmap = bitmap;
    }

    @Nullable
    public Bitmap getBitmap() {
        return this.bitmap;
    }

    @NonNull
    public String getUrl() {
        return this.url;
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (!(other instanceof ImageData)) {
            return false;
        }

        ImageData that = (ImageData) other;

        // Acts as the bitmap check: with equal urls, bitmaps whose hashes differ make the result
        // false.
        if (this.hashCode() != that.hashCode()) {
            return false;
        } else if (this.url.equals(that.url)) {
            return true;
        }

        return false;
    }

    @Override
    public int hashCode() {
        int h = 0;
        if (bitmap != null) {
            // A null bitmap adds 0, so an instance with no bitmap hashes the same as its url.
            h = bitmap.hashCode();
        }

        return h + url.hashCode();
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {

        @Nullable
        public Bitmap bitmap;

        @Nullable
        public String url;

        public ImageData build() {
            // isEmpty treats null and "" alike, so a Builder whose setUrl never got a non-empty
            // value fails here.
            if (TextUtils.isEmpty(this.url)) {
                throw new IllegalArgumentException("ImageData model must have an imageUrl");
            }

            return new ImageData(this.url, this.bitmap);
        }

        public Builder setBitmap(@Nullable Bitmap bitmap) {
            this.bitmap = bitmap;
            return this;
        }

        // Empty values leave the previous url in place
        public Builder setUrl(@Nullable String url) {
            if (!TextUtils.isEmpty(url)) {
                this.url = url;
            }

            return this;
        }
    }
}
