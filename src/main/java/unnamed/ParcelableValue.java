/*
 * Holds an observable int that can travel through an Android Parcel as one int and can also be
 * serialized. setValue notifies observers only when the value really changes.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

public class ParcelableValue extends ObservableValueBase implements Parcelable, Serializable {
  public static final long serialVersionUID = 1L;
  public static final Parcelable.Creator<ParcelableValue> CREATOR = new Parcelable.Creator<ParcelableValue>() {
    @Override
    public ParcelableValue createFromParcel(Parcel source) {
      // Reads the single int that writeToParcel writes, so the two must stay in the same format.
      return new ParcelableValue(source.readInt());
    }

    @Override
    public ParcelableValue[] newArray(int size) {
      return new ParcelableValue[size];
    }
  };
  public int mValue;

  public ParcelableValue(int value) {
    mValue = value;
  }

  @Override
  public int describeContents() {
    return 0;
  }

  @Override
  public void writeToParcel(Parcel parcel, int flags) {
    parcel.writeInt(mValue);
  }

  public int getValue() {
    return mValue;
  }

  public void setValue(int value) {
    // Equal values are ignored: setValue(3) when mValue is 3 fires no notification.
    if (value != mValue) {
      mValue = value;
      notifyChange();
    }
  }

  /**
   * This constructor and the varargs one leave mValue at its default of 0.
   */
  public ParcelableValue() {
    super();
  }

  public ParcelableValue(View2... views) {
    super(views);
  }
}
