/*
 * Rebuilds a ParcelResult from a Parcel. createFromParcel reads a header, then reads tagged fields
 * while the parcel position is below the value that beginHeader returned: id 1 as an int, 2 as a
 * String and 3 as a ResultPayload.Entry, skipping any other id. finishHeader closes the block, and
 * newArray supplies typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        int beginHeader = ParcelReader.beginHeader(parcel);
        // Fields absent from the parcel keep these defaults, 0 and null.
        int i = 0;
        String str = null;
        ResultPayload.Entry payloadEntry = null;

        while (parcel.dataPosition() < beginHeader) {
            int readFieldHeader = ParcelReader.readFieldHeader(parcel);
            int fieldId = ParcelReader.getFieldId(readFieldHeader);
            if (fieldId == 1) {
                i = ParcelReader.readInt(parcel, readFieldHeader);
            } else if (fieldId == 2) {
                str = ParcelReader.readString(parcel, readFieldHeader);
            } else if (fieldId != 3) {
                ParcelReader.skipField(parcel, readFieldHeader);
            } else {
                payloadEntry = ParcelReader.readParcelable(parcel, readFieldHeader, ResultPayload.Entry.CREATOR);
            }
        }
        ParcelReader.finishHeader(parcel, beginHeader);
        return new ParcelResult(i, str, payloadEntry);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ParcelResult[i];
    }
}
