/*
 * Wraps one short value so it can be passed through a Parcel and also serialized. The parcel
 * carries it as an int and CREATOR narrows it back, and setMValue calls v() only when the value
 * really changes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ShortParcelable extends bo implements Parcelable, Serializable {

    public static final long serialVersionUID = 1L;

    public static final Parcelable.Creator<ShortParcelable> CREATOR
            = new Parcelable.Creator<ShortParcelable>() {
        @Override
        public ShortParcelable createFromParcel(Parcel in) {
            // The cast back to short is lossless because writeToParcel wrote a short widened to
            // int.
            return new ShortParcelable((short) in.readInt());
        }

        @Override
        public ShortParcelable[] newArray(int size) {
            return new ShortParcelable[size];
        }
    };

    public short mValue;

    public ShortParcelable(short parcelableData) {
        mValue = parcelableData;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(mValue);
    }

    public short getMValue() {
        return mValue;
    }

    public void setMValue(short value) {
        // Setting the value it already holds skips both the store and v().
        if (value != mValue) {
            mValue = value;
            v();
        }
    }

    public ShortParcelable() {
    }

    public ShortParcelable(vo... dependencies) {
        super(dependencies);
    }
}
