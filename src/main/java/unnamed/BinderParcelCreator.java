/*
 * Rebuilds a BinderParcel from a Parcel laid out as an object header followed by field headers. It
 * reads the header to learn where the object ends, then loops over the fields, decoding a string,
 * a binder and two booleans by field id, and passes them to the BinderParcel constructor.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

public final class BinderParcelCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Returns a BinderParcel array even though the raw Creator interface only asks for
        // Object[].
        return new BinderParcel[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // end is an absolute data position, and the loop below stops there.
        int end = ParcelReader.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults: null, or false for the flags.
        String text = null;
        IBinder binder = null;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // Fields are read by id; unknown ids are skipped
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            int fieldId = ParcelReader.getFieldId(header);
            if (fieldId == 1) {
                text = ParcelReader.createString(parcel, header);
            } else if (fieldId == 2) {
                binder = ParcelReader.readIBinder(parcel, header);
            } else if (fieldId == 3) {
                firstFlag = ParcelReader.readBoolean(parcel, header);
            } else if (fieldId != 4) {
                ParcelReader.skipUnknownField(parcel, header);
            } else {
                secondFlag = ParcelReader.readBoolean(parcel, header);
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new BinderParcel(text, binder, firstFlag, secondFlag);
    }
}
