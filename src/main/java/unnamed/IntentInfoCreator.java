package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

public final class IntentInfoCreator implements Parcelable.Creator {
   @Override
   public final Object[] newArray(int size) {
      // The array type must match what createFromParcel returns.
      return new UserChallengeRequest[size];
   }

   @Override
   public final Object createFromParcel(Parcel in) {
      // Fields are matched by id, not order. Unknown ids are skipped, and absent fields keep
      // version 0 and null values.
      int end = ParcelReader.validateObjectHeader(in);
      String accountName = null;
      PendingIntent pendingIntent = null;
      int version = 0;
      while (in.dataPosition() < end) {
         int header = ParcelReader.readHeader(in);
         switch (ParcelReader.getFieldId(header)) {
            case 1:
               version = ParcelReader.readInt(in, header);
               break;
            case 2:
               accountName = ParcelReader.createString(in, header);
               break;
            case 3:
               pendingIntent = ParcelReader.createParcelable(in, header, PendingIntent.CREATOR);
               break;
            default:
               ParcelReader.skipUnknownField(in, header);
         }
      }
      ParcelReader.ensureAtEnd(in, end);
      return new UserChallengeRequest(version, accountName, pendingIntent);
   }
}
