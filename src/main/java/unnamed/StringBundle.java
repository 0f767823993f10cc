/*
 * A Parcelable wrapper around one Bundle, filled through Builder or read back from a Parcel.
 * CREATOR lets Android rebuild it from the single Bundle that writeToParcel writes.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Set;

public class StringBundle implements Bundleable {

    /**
     * build() hands over the builder's own Bundle, not a copy, so puts made on the builder
     * afterwards also show in every StringBundle it built.
     */
    public static class Builder implements BundleableBuilder<StringBundle, Builder> {

        public Bundle mBundle;

        public static Bundle getBundle(Builder builder) {
            return builder.mBundle;
        }

        public Builder() {
            mBundle = new Bundle();
        }

        public Builder putString(String key, String value) {
            mBundle.putString(key, value);
            return this;
        }

        public Builder putStringArray(String key, String[] value) {
            mBundle.putStringArray(key, value);
            return this;
        }

        public Builder addParcel(Parcel parcel) {
            // Reads one Parcelable with this class's loader and merges it in; a null read leaves
            // the builder unchanged.
            return putAll(parcel.readParcelable(StringBundle.class.getClassLoader()));
        }

        @Override
        public Builder putAll(StringBundle sourceBundle) {
            if (sourceBundle != null) {
                // Keys already present are overwritten by the source's values.
                mBundle.putAll(StringBundle.getBundle(sourceBundle));
            }
            return this;
        }

        @Override
        public StringBundle build() {
            return new StringBundle(this);
        }
    }

    public static Bundle getBundle(StringBundle stringBundle) {
        return stringBundle.mBundle;
    }

    public StringBundle(Builder builder) {
        mBundle = Builder.getBundle(builder);
    }

    public final Bundle mBundle;

    public StringBundle(Parcel parcel) {
        // Mirrors writeToParcel: exactly one Bundle is read, using this class's loader for its
        // values.
        mBundle = parcel.readBundle(StringBundle.class.getClassLoader());
    }

    @Nullable
    public String getString(String key) {
        return mBundle.getString(key);
    }

    @Nullable
    public String[] getStringArray(String key) {
        return mBundle.getStringArray(key);
    }

    @Nullable
    public Object getObject(String key) {
        // Returns whatever value type is stored under the key, not only strings.
        return mBundle.get(key);
    }

    @Override
    public int describeContents() {
        // Zero declares no file descriptors among the contents.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeBundle(mBundle);
    }

    public static final Parcelable.Creator<StringBundle> CREATOR = new Parcelable.Creator<StringBundle>() {
        @Override
        public StringBundle createFromParcel(Parcel parcel) {
            return new StringBundle(parcel);
        }

        @Override
        public StringBundle[] newArray(int size) {
            return new StringBundle[size];
        }
    };

    public Set<String> keySet() {
        return mBundle.keySet();
    }
}
