/*
 * Rebuilds TokenData from a Parcel laid out as header-delimited fields. readHeader gives the end
 * position, and each field header carries an id from 1 to 7 that selects which constructor
 * argument to fill. Unknown ids are skipped, so extra fields are tolerated. finishHeader is called
 * with the end position before the TokenData is constructed.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.TokenData;

import java.util.ArrayList;

public final class TokenDataCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.readHeader(parcel);
        // Fields missing from the parcel keep these defaults: null for the object values, 0 for
        // the int and false for both flags.
        String firstString = null;
        Long longValue = null;
        ArrayList<String> stringList = null;
        String secondString = null;
        int intValue = 0;
        boolean firstFlag = false;
        boolean secondFlag = false;
        // Fields may come in any order, and a repeated id overwrites the earlier value, because
        // each case simply assigns its variable.
        while (parcel.dataPosition() < end) {
            int header = ParcelHelper.readFieldHeader(parcel);
            switch (ParcelHelper.getFieldId(header)) {
                case 1: 
                    intValue = ParcelHelper.readInt(parcel, header);
                    continue;
                case 2: 
                    firstString = ParcelHelper.readString(parcel, header);
                    continue;
                case 3: 
                    longValue = ParcelHelper.readLong(parcel, header);
                    continue;
                case 4: 
                    firstFlag = ParcelHelper.readBoolean(parcel, header);
                    continue;
                case 5: 
                    secondFlag = ParcelHelper.readBoolean(parcel, header);
                    continue;
                case 6: 
                    stringList = ParcelHelper.createStringList(parcel, header);
                    continue;
                case 7: 
                    secondString = ParcelHelper.readString(parcel, header);
                    continue;
            }
            // Reached only for ids without a case, since every case continues the loop.
            ParcelHelper.skipUnknownField(parcel, header);
        }
        ParcelHelper.finishHeader(parcel, end);
        return new TokenData(intValue, firstString, longValue, firstFlag, secondFlag, stringList, secondString);
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a TokenData array of the requested size, all slots null.
        return new TokenData[size];
    }
}
