package unnamed;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

@SafeParcelAnnotations.Class(creator = "UserChallengeRequestCreator")
public final class UserChallengeRequest extends AbstractSafeParcelable {

    public static final Parcelable.Creator<UserChallengeRequest> CREATOR = new UserChallengeRequestCreator();

    /**
     * Always 1: the constructor's version argument is ignored and this field is what gets written.
     */
    @SafeParcelAnnotations.VersionField(id = 1)
    public final int versionCode = 1;

    @SafeParcelAnnotations.Field(id = 2)
    public final String accountName;

    @SafeParcelAnnotations.Field(id = 3)
    public final PendingIntent pendingIntent;

    public UserChallengeRequest(String str, PendingIntent pendingIntent2) {
        this(1, str, pendingIntent2);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // Field ids written here must match the annotation ids so the creator can read them back.
        int beginObjectHeader = ParcelWriter.beginObjectHeader(parcel);
        ParcelWriter.writeInt(parcel, 1, this.versionCode);
        ParcelWriter.writeString(parcel, 2, this.accountName, false);
        // The flags argument is passed on to the PendingIntent's own write.
        ParcelWriter.writeParcelable(parcel, 3, this.pendingIntent, i, false);
        ParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @SafeParcelAnnotations.Constructor
    public UserChallengeRequest(@SafeParcelAnnotations.Param(id = 1) int i, @SafeParcelAnnotations.Param(id = 2) String str, @SafeParcelAnnotations.Param(id = 3) PendingIntent pendingIntent2) {
        // Both values are required; null fails construction.
        this.accountName = (String) Arguments.requireNonNull(str);
        this.pendingIntent = (PendingIntent) Arguments.requireNonNull(pendingIntent2);
    }
}
