/*
 * An observable field holding one Parcelable value that can itself be parcelled. writeToParcel
 * writes only the held value, and CREATOR reads it back and wraps it in a new instance.
 */
package unnamed;

import androidx.databinding.ObservableField;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ParcelableValue2<T extends Parcelable> extends ObservableField<T>
        implements Parcelable, Serializable {

    public static final long serialVersionUID = 1L;

    public ParcelableValue2(final T value) {
        super(value);
    }

    public ParcelableValue2() {
    }

    public static final Parcelable.Creator<ParcelableValue2> CREATOR =
            new Parcelable.Creator<ParcelableValue2>() {

                @Override
                public ParcelableValue2 createFromParcel(final Parcel source) {
                    // This class's loader is passed so that the stored value's class can be
                    // resolved when reading.
                    final ClassLoader cl = ParcelableValue2.class.getClassLoader();
                    final Parcelable p = source.readParcelable(cl);
                    return new ParcelableValue2(p);
                }

                @Override
                public ParcelableValue2[] newArray(final int size) {
                    return new ParcelableValue2[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        // Only the held value is written, so a null value comes back as a field holding null.
        dest.writeParcelable(this.get(), 0);
    }
}
