/*
 * Rebuilds a FieldSetModel from a parcel by reading a version code, a typed list of ParcelEntry
 * items, a status and a ParcelDetails object from fields 1 to 4. It also records which of those
 * ids actually appeared. With that set, the model can tell a field written as 0 or null apart from
 * one that was missing.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Set;

public final class ParcelableSetCreator implements Parcelable.Creator {
   @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.validateObjectHeader(parcel);
        // ids of the fields that were present in the parcel
        Set<Integer> indicators = new HashSet<>();
        int versionCode = 0;
        ArrayList entries = null;
        ParcelDetails details = null;
        int status = 0;
        while(parcel.dataPosition() < end) {
            int header = ParcelHelper.readHeader(parcel);
            switch (ParcelHelper.getFieldId(header)) {
                // A repeated id overwrites the earlier value, while the set still holds that id
                // once.
                case 1: {
                    versionCode = ParcelHelper.readInt(parcel, header);
                    indicators.add(1);
                    break;
                }
                case 2: {
                    entries = ParcelHelper.createTypedList(parcel, header, ParcelEntry.CREATOR);
                    indicators.add(2);
                    break;
                }
                case 3: {
                    status = ParcelHelper.readInt(parcel, header);
                    indicators.add(3);
                    break;
                }
                case 4: {
                    details = ParcelHelper.createParcelable(parcel, header, ParcelDetails.CREATOR);
                    indicators.add(4);
                    break;
                }
                default: {
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        // The loop stops once the position reaches end, so a field whose data runs past it leaves
        // the position beyond end and parsing fails here. For example, end 100 with a last field
        // finishing at 104.
        if (parcel.dataPosition() != end) {
            throw new ParcelHelper.ParseException("Overread allowed size end=" + end, parcel);
        }
        return new FieldSetModel(indicators, versionCode, entries, status, details);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FieldSetModel[size];
    }
}
