/*
 * A pending API call that, once run against a client, casts it to LocationServiceClient and
 * requests location updates for the stored request, delivered to the stored PendingIntent. Status
 * is reported through a RequestStatusCallback bound to this call.
 */
package unnamed;

import android.app.PendingIntent;
import android.os.RemoteException;

import com.google.android.gms.location.LocationRequest;

public final class LocationUpdatesRequest extends StatusResultAdapter2 {

    public final LocationRequest locationRequest;

    public final PendingIntent pendingIntent;

    public LocationUpdatesRequest(LocationApiHandler locationApi, ApiClient apiClient, LocationRequest locationRequest, PendingIntent pendingIntent) {
        super(apiClient);
        this.locationRequest = locationRequest;
        this.pendingIntent = pendingIntent;
    }

    @Override
    public final void executeOnClient(ApiDescriptor.Client client) throws RemoteException {
        // A client of any other type throws ClassCastException here.
        LocationServiceClient locationClient = (LocationServiceClient) client;
        locationClient.requestLocationUpdates(this.locationRequest, this.pendingIntent, new RequestStatusCallback(this));
    }
}
