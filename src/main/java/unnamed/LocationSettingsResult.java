/*
 * Carries a Status and optional LocationSettingsStates across a Parcel, writing them as fields 1
 * and 2 inside a size header. LocationSettingsResultCreator rebuilds them on the reading side.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;

@SafeParcelAnnotations.Class(creator = "LocationSettingsResultCreator")
@SafeParcelAnnotations.Version(1000)
public final class LocationSettingsResult extends AbstractSafeParcelable implements ApiInterface {
    public static final Parcelable.Creator<LocationSettingsResult> CREATOR = new LocationSettingsResultCreator();
    @SafeParcelAnnotations.Field(getter = "getStatus", id = 1)
    public final Status status;
    @SafeParcelAnnotations.Field(getter = "getLocationSettingsStates", id = 2)
    public final LocationSettingsStates locationSettingsStates;

    /**
     * Leaves the settings states null, for results that carry only a status.
     */
    public LocationSettingsResult(Status status) {
        this(status, null);
    }

    @SafeParcelAnnotations.Constructor
    public LocationSettingsResult(@SafeParcelAnnotations.Param(id = 1) Status status, @SafeParcelAnnotations.Param(id = 2) LocationSettingsStates locationSettingsStates) {
        this.status = status;
        this.locationSettingsStates = locationSettingsStates;
    }

    public final LocationSettingsStates getLocationSettingsStates() {
        return this.locationSettingsStates;
    }

    @Override
    public final Status getStatus() {
        return this.status;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // beginHeader reserves the size slot that finishHeader fills once both fields are written,
        // so the whole object has a known length. The field ids written here must match the ids
        // the creator reads.
        int beginHeader = ParcelWriter.beginHeader(parcel);
        ParcelWriter.writeParcelable(parcel, 1, getStatus(), flags, false);
        ParcelWriter.writeParcelable(parcel, 2, getLocationSettingsStates(), flags, false);
        ParcelWriter.finishHeader(parcel, beginHeader);
    }
}
