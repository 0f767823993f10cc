package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ObservableDoubleValue extends ObservableValue implements Parcelable, Serializable {

    public static final long serialVersionUID = 1L;
    /**
     * Writing this field directly skips change notification.
     */
    public double mValue;

    /**
     * Creates an instance with an initial value.
     */
    public ObservableDoubleValue(double value) {
        mValue = value;
    }

    public ObservableDoubleValue() {
    }

    /**
     * Creates an instance that depends on the given values.
     *
     * @param dependentViews values this instance depends on
     */
    public ObservableDoubleValue(final View2... dependentViews) {
        super(dependentViews);
    }

    /**
     * Returns the current value.
     */
    public double getValue() {
        return mValue;
    }

    /**
     * Changes the value and notifies listeners when it differs from the current one.
     *
     * @param value The new value
     */
    public void setValue(double value) {
        // Compared with !=, so NaN never equals itself and notifies every time, while 0.0 and -0.0
        // count as equal and do not.
        if (value != mValue) {
            mValue = value;
            notifyChanged();
        }
    }

    public static final Parcelable.Creator<ObservableDoubleValue> CREATOR =
            new Parcelable.Creator<ObservableDoubleValue>() {
                @Override
                public ObservableDoubleValue createFromParcel(Parcel source) {
                    // Only the value is parceled; dependencies and listeners are not restored.
                    return new ObservableDoubleValue(source.readDouble());
                }

                @Override
                public ObservableDoubleValue[] newArray(int size) {
                    return new ObservableDoubleValue[size];
                }
            };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeDouble(mValue);
    }
}
