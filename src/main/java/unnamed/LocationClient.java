/*
 * Client for the location API with no options and errors mapped by ExceptionMapper. Each geofence
 * call forwards to LocationApis.GEOFENCING_API together with this client, and
 * ResultConversions.toVoidTask turns the pending result into a Task2<Void>.
 */
package unnamed;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;

import java.util.List;

public class LocationClient extends ApiClientBase<ApiSpec.Options.NoOptions> {
   public LocationClient(@NonNull2 Activity activity) {
      super(activity, LocationApis.API, null, new ExceptionMapper());
   }

   public LocationClient(@NonNull2 Context context) {
      super(context, LocationApis.API, null, new ExceptionMapper());
   }

   @NeedsPermission("android.permission.ACCESS_FINE_LOCATION")
   public Task2<Void> requestLocationUpdates(GeofenceRequest request, PendingIntent intent) {
      return ResultConversions.toVoidTask(LocationApis.GEOFENCING_API.addGeofences(this.asClient(), request, intent));
   }

   public Task2<Void> removeLocationUpdates(PendingIntent intent) {
      // Removes geofences by the PendingIntent they were registered with, rather than by id.
      return ResultConversions.toVoidTask(LocationApis.GEOFENCING_API.removeGeofencesByIntent(this.asClient(), intent));
   }

   public Task2<Void> removeGeofences(List<String> ids) {
      return ResultConversions.toVoidTask(LocationApis.GEOFENCING_API.removeGeofencesById(this.asClient(), ids));
   }
}
