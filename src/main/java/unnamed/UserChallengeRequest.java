/*
 * A Parcelable request carrying an account name and a PendingIntent, written as SafeParcelable
 * fields 1 to 3, where field 1 is a version number. Both values are required: the constructor
 * throws NullPointerException if either is null. CREATOR rebuilds the object from a parcel.
 */
package unnamed;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

@SafeParcelable.Class(creator = "UserChallengeRequestCreator")
public final class UserChallengeRequest extends AbstractSafeParcelable {

    public static final Parcelable.Creator<UserChallengeRequest> CREATOR = new IntentInfoCreator();

    @SafeParcelable.VersionField(id = 1)
    public final int versionCode = 1;

    @SafeParcelable.Field(id = 2)
    public final String accountName;

    @SafeParcelable.Field(id = 3)
    public final PendingIntent pendingIntent;

    public UserChallengeRequest(String str, PendingIntent pendingIntent2) {
        this(1, str, pendingIntent2);
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        // The returned header position lets finishObjectHeader write the total length once all
        // fields are written. Field ids must match the annotations above.
        int beginObjectHeader = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeInt(parcel, 1, this.versionCode);
        // false omits the field when the value is null. Because the constructor rejects null, the
        // field is always written.
        SafeParcelWriter.writeString(parcel, 2, this.accountName, false);
        // The flags i are passed through to the PendingIntent's own writeToParcel.
        SafeParcelWriter.writeParcelable(parcel, 3, this.pendingIntent, i, false);
        SafeParcelWriter.finishObjectHeader(parcel, beginObjectHeader);
    }

    @SafeParcelable.Constructor
    public UserChallengeRequest(@SafeParcelable.Param(id = 1) int i, @SafeParcelable.Param(id = 2) String str, @SafeParcelable.Param(id = 3) PendingIntent pendingIntent2) {
        this.accountName = (String) Objects.requireNonNull(str);
        this.pendingIntent = (PendingIntent) Objects.requireNonNull(pendingIntent2);
    }
}
