/*
 * Rebuilds an IntentExtras from a Parcel written in a tagged-field layout: each field carries a
 * header with its id, fields are read in a loop until the object's end position, and the collected
 * values go to the constructor.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentExtrasCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      // The returned value serves as this object's end position in the parcel and bounds the field
      // loop.
      int validateObjectHeader = ParcelReader.validateObjectHeader(parcel);
      int versionCode = 0;
      PendingIntent pendingIntent = null;
      int callingPackageUid = 0;
      int statusCode = 0;
      Bundle requestExtras = null;
      byte[] callerInfoBytes = null;

      while(parcel.dataPosition() < validateObjectHeader) {
         int readHeader = ParcelReader.readHeader(parcel);
         switch(ParcelReader.getFieldId(readHeader)) {
         case 1:
            callingPackageUid = ParcelReader.readInt(parcel, readHeader);
            break;
         case 2:
            pendingIntent = ParcelReader.createParcelable(parcel, readHeader, PendingIntent.CREATOR);
            break;
         case 3:
            statusCode = ParcelReader.readInt(parcel, readHeader);
            break;
         case 4:
            requestExtras = ParcelReader.createBundle(parcel, readHeader);
            break;
         case 5:
            callerInfoBytes = ParcelReader.createByteArray(parcel, readHeader);
            break;
         case 1000:
            versionCode = ParcelReader.readInt(parcel, readHeader);
            break;
         default:
            // Unknown ids are skipped so parcels carrying extra fields still read; fields that
            // never appear keep the defaults set above.
            ParcelReader.skipUnknownField(parcel, readHeader);
         }
      }

      // Checks that reading stopped exactly at the object's end.
      ParcelReader.ensureAtEnd(parcel, validateObjectHeader);
      return new IntentExtras(versionCode, callingPackageUid, pendingIntent, statusCode, requestExtras, callerInfoBytes);
   }

   @Override
   public final Object[] newArray(int i) {
      return new IntentExtras[i];
   }
}
