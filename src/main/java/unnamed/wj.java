package unnamed;

import android.os.Parcel;

/**
 * Creates instances of a Parcelable class, optionally using a class loader.
 * 
 * @see android.os.Parcelable
 * 
 * @param <T> the type of the class which implements Parcelable.
 */
@Deprecated
public interface wj<T> {
    /**
     * @see android.os.Parcelable.Creator#createFromParcel(android.os.Parcel)
     * 
     * @param source the incoming data, stored in the instance of a Parcel.
     * @param loader A ClassLoader specifying the source of additional classes, needed by some objects
     *               for deserialization.
     */
    T createFromParcel(Parcel source, ClassLoader loader);

    /**
     * @see android.os.Parcelable.Creator#newArray(int)
     */
    T[] newArray(int size);
}
