/*
 * Rebuilds a ParcelResult from a parcel written in the SafeParcel field format. It reads tagged
 * fields up to the object's end, taking field 1 as the int and field 2 as the string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

public final class ResultCreator2 implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = SafeParcelReader.validateObjectHeader(parcel);
      // Used when a field is absent from the parcel: 0 for the int and null for the string.
      int intValue = 0;
      String stringValue = null;

      while(parcel.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(parcel);
         switch(SafeParcelReader.getFieldId(header)) {
         case 1:
            intValue = SafeParcelReader.readInt(parcel, header);
            break;
         case 2:
            stringValue = SafeParcelReader.createString(parcel, header);
            break;
         default:
            // Unknown field ids are skipped, so a parcel carrying extra fields still reads.
            SafeParcelReader.skipUnknownField(parcel, header);
         }
      }

      SafeParcelReader.ensureAtEnd(parcel, end);
      return new ParcelResult(intValue, stringValue);
   }

   @Override
   public final Object[] newArray(int size) {
      return new ParcelResult[size];
   }
}
