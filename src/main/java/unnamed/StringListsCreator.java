/*
 * Rebuilds StringLists from a parcel of tagged fields. The fields are an int version and five
 * string lists, read in any order until the object's end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class StringListsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        ArrayList<String> fifthList = null;
        // validateObjectHeader gives the end offset of this object's data, and the loop reads
        // headers until the parcel position reaches it.
        int end = ParcelReader.validateObjectHeader(parcel);
        int version = 0;
        ArrayList<String> fourthList = null;
        ArrayList<String> thirdList = null;
        ArrayList<String> secondList = null;
        ArrayList<String> firstList = null;
        while (parcel.dataPosition() < end) {
            int header = ParcelReader.readHeader(parcel);
            // Field ids 1 to 6 map to the version and the five lists, and any other id is skipped.
            // An id seen twice keeps its last value, and a missing field stays 0 or null.
            switch (ParcelReader.getFieldId(header)) {
                case 1:
                    version = ParcelReader.readInt(parcel, header);
                    break;
                case 2:
                    firstList = ParcelReader.createStringList(parcel, header);
                    break;
                case 3:
                    secondList = ParcelReader.createStringList(parcel, header);
                    break;
                case 4:
                    thirdList = ParcelReader.createStringList(parcel, header);
                    break;
                case 5:
                    fourthList = ParcelReader.createStringList(parcel, header);
                    break;
                case 6:
                    fifthList = ParcelReader.createStringList(parcel, header);
                    break;
                default:
                    ParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        ParcelReader.ensureAtEnd(parcel, end);
        return new StringLists(version, firstList, secondList, thirdList, fourthList, fifthList);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StringLists[size];
    }
}
