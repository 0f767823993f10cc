/*
 * Parcelable base for media messages whose whole content is one Bundle, with a generic builder
 * that collects entries into its own Bundle. The constructor copies the builder's Bundle, so
 * changes made to the builder after building don't reach the message, and getBundle() hands out a
 * further copy. Parcelling writes and reads only that Bundle. Builder.readList and writeList move
 * lists of messages as a parcelable array.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public abstract class MediaMessage implements Bundleable {
    public final Bundle bundle;

    public abstract MediaType getType();

    public MediaMessage(Builder builder) {
        this.bundle = new Bundle(Builder.getBundle(builder));
    }

    @Deprecated
    public Bundle getBundle() {
        return new Bundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeBundle(this.bundle);
    }

    public MediaMessage(Parcel in) {
        // Must read exactly what writeToParcel wrote, which is a single Bundle.
        this.bundle = in.readBundle();
    }

    public abstract static class Builder<M extends MediaMessage, B extends Builder> implements ModelBuilder<M, B> {
        public Bundle bundle = new Bundle();

        public Builder() {
        }

        public static Bundle getBundle(MediaMessage.Builder builder) {
            return builder.bundle;
        }

        @Override
        public B merge(M message) {
            // A null message leaves the builder unchanged; otherwise the message's entries
            // overwrite same-named keys already in the builder.
            if (message == null) {
                return (B) this;
            }
            return putAll(message.getBundle());
        }

        @Deprecated
        public B putString(String key, String value) {
            this.bundle.putString(key, value);
            return (B) this;
        }

        @Deprecated
        public B putAll(Bundle bundle) {
            this.bundle.putAll(bundle);
            return (B) this;
        }

        public static List<MediaMessage> readList(Parcel parcel) {
            Parcelable[] messages = parcel.readParcelableArray(MediaMessage.class.getClassLoader());
            List<MediaMessage> out = new ArrayList<>(messages.length);
            for (Parcelable p : messages) {
                // Each element must be a MediaMessage, or the cast throws ClassCastException.
                out.add((MediaMessage) p);
            }
            return out;
        }

        public static void writeList(Parcel out, int flags, List<MediaMessage> value) {
            out.writeParcelableArray(value.toArray(new MediaMessage[0]), flags);
        }
    }

    public enum MediaType {
        PHOTO,
        VIDEO;

        MediaType() {
        }
    }
}
