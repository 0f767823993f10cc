/*
 * Parcelable creator that rebuilds UserChallengeRequest objects from a parcel in the SafeParcel
 * format.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentInfoCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      return new UserChallengeRequest[size];
   }

   @Override
   public final Object createFromParcel(Parcel in) {
      int end = SafeParcelReader.validateObjectHeader(in);
      String accountName = null;
      PendingIntent pendingIntent = null;
      int version = 0;
      // Reads fields until the object's end position: id 1 is the version, 2 the account name, 3 a
      // PendingIntent. Unknown ids are skipped, and fields missing from the parcel keep their
      // defaults of 0 or null.
      while (in.dataPosition() < end) {
         int header = SafeParcelReader.readHeader(in);
         switch (SafeParcelReader.getFieldId(header)) {
            case 1:
               version = SafeParcelReader.readInt(in, header);
               break;
            case 2:
               accountName = SafeParcelReader.createString(in, header);
               break;
            case 3:
               pendingIntent = SafeParcelReader.createParcelable(in, header, PendingIntent.CREATOR);
               break;
            default:
               SafeParcelReader.skipUnknownField(in, header);
         }
      }
      // Throws if reading did not stop exactly at the end recorded in the object header.
      SafeParcelReader.ensureAtEnd(in, end);
      return new UserChallengeRequest(version, accountName, pendingIntent);
   }
}
