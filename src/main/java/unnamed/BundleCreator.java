/*
 * Rebuilds a BundleModel from a parcel by walking the tagged fields up to the object's end offset.
 * Only field 2 is read, as a Bundle; other ids are skipped, and the bundle passed on stays null
 * when field 2 is absent.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class BundleCreator implements Parcelable.Creator {
   @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelHelper.validateObjectHeader(parcel);
        Bundle bundle = null;
        while(parcel.dataPosition() < end) {
            int header = ParcelHelper.readHeader(parcel);
            if (ParcelHelper.getFieldId(header) != 2) {
                ParcelHelper.skipUnknownField(parcel, header);
            } else {
                bundle = ParcelHelper.createBundle(parcel, header);
            }
        }
        ParcelHelper.ensureAtEnd(parcel, end);
        return new BundleModel(bundle);
    }

    @Override
    public final Object[] newArray(int size) {
        return new BundleModel[size];
    }
}
