/*
 * Rebuilds an IntentBitmapModel from a parcel by reading tagged fields until the object's end
 * offset: 2 is an Intent, 3 and 4 are strings, and 5 is a BitmapTeleporter. Fields may come in any
 * order, absent ones stay null, and a repeated id overwrites the earlier value.
 */
package unnamed;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.data.BitmapTeleporter;

public final class IntentBitmapCreator implements Parcelable.Creator {
   @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.validateObjectHeader(parcel);
        Intent intent = null;
        String label = null;
        String description = null;
        BitmapTeleporter teleporter = null;
        while(parcel.dataPosition() < end) {
            int header = ParcelHelper.readHeader(parcel);
            switch (ParcelHelper.getFieldId(header)) {
                case 2: {
                    intent = ParcelHelper.createParcelable(parcel, header, Intent.CREATOR);
                    break;
                }
                case 3: {
                    label = ParcelHelper.createString(parcel, header);
                    break;
                }
                case 4: {
                    description = ParcelHelper.createString(parcel, header);
                    break;
                }
                case 5: {
                    teleporter = ParcelHelper.createParcelable(parcel, header, BitmapTeleporter.CREATOR);
                    break;
                }
                // Fields with any other id are skipped rather than rejected, so parsing continues
                // past them.
                default: {
                    ParcelHelper.skipUnknownField(parcel, header);
                    break;
                }
            }
        }
        // Runs after the loop exits, once the read position has reached or passed end.
        ParcelHelper.ensureAtEnd(parcel, end);
        return new IntentBitmapModel(intent, label, description, teleporter);
    }

    @Override
    public final Object[] newArray(int size) {
        return new IntentBitmapModel[size];
    }
}
