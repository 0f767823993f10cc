/*
 * Rebuilds a ParcelRecord from a Parcel written in the tagged-field format. It reads the total
 * size, then loops over field headers until the data position reaches that end, storing each known
 * id into a local. All twelve locals then go to the ParcelRecord constructor. Absent fields keep
 * their defaults, null for strings and 0 for longs, and a repeated id overwrites the earlier
 * value.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParcelRecordCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        long longField4 = 0;
        int end = ParcelReader.readSize(parcel);
        String stringField2 = null;
        String stringField3 = null;
        long longField11 = 0;
        String stringField5 = null;
        String stringField6 = null;
        String stringField7 = null;
        String stringField8 = null;
        String stringField9 = null;
        String stringField10 = null;
        String stringField12 = null;
        ParcelNestedRecord parcelNestedRecord = null;
        while (parcel.dataPosition() < end) {
            int readHeader = ParcelReader.readHeader(parcel);
            switch (ParcelReader.getFieldId(readHeader)) {
                case 2:
                    stringField2 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 3:
                    stringField3 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 4:
                    longField4 = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 5:
                    stringField5 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 6:
                    stringField6 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 7:
                    stringField7 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 8:
                    stringField8 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 9:
                    stringField9 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 10:
                    stringField10 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 11:
                    longField11 = ParcelReader.readLong(parcel, readHeader);
                    break;
                case 12:
                    stringField12 = ParcelReader.readString(parcel, readHeader);
                    break;
                case 13:
                    // The nested record is read with its own CREATOR and stays null if field 13
                    // never appears.
                    parcelNestedRecord = ParcelReader.readParcelable(parcel, readHeader, ParcelNestedRecord.CREATOR);
                    break;
                default:
                    // Unknown ids, including 1, are skipped by the length in their header, so
                    // extra fields in the data do not stop the loop.
                    ParcelReader.skipUnknownField(parcel, readHeader);
                    break;
            }
        }
        ParcelReader.assertEnd(parcel, end);
        // Arguments follow field ids 2 to 13 in order, so the long for id 4 is third and the long
        // for id 11 is tenth.
        return new ParcelRecord(stringField2, stringField3, longField4, stringField5, stringField6, stringField7, stringField8, stringField9, stringField10, longField11, stringField12, parcelNestedRecord);
    }

    @Override
    public final Object[] newArray(int size) {
        // Typed as ParcelRecord[] so arrays built by the framework hold this class.
        return new ParcelRecord[size];
    }
}
