/*
 * Reads a parcel in the header-and-field format and skips every field it contains, then always
 * returns a new EmptyParcelable. The loop stops at the end position given by the object header.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            // The field id is read but not used, because every field, known or not, is skipped.
            SafeParcelReader.getFieldId(header);
            SafeParcelReader.skipUnknownField(parcel, header);
        }
        // Confirms the read position landed exactly on end after the skips.
        SafeParcelReader.ensureAtEnd(parcel, end);
        return new EmptyParcelable();
    }

    @Override
    public final Object[] newArray(int i) {
        return new EmptyParcelable[i];
    }
}
