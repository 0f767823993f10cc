/*
 * Retrofit interface for this device's calls to the API. Each method returns a Call that has not
 * yet run; the caller executes or enqueues it and gets the parsed body. The two POSTs send
 * form-encoded fields, and the GET sends query parameters.
 */
package unnamed;

import androidx.annotation.Nullable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * This device with the API: its registration, its push token and the app configuration it gets.
 */
public interface DeviceService {
    @FormUrlEncoded
    @POST("devices")
    Call<Device> saveDevice(@Field("deviceReferenceType") @Nullable String deviceReferenceType,
                                  @Field("guid") @Nullable String guid,
                                  @Field("reference") @Nullable String reference,
                                  @Field("operatingSystem") @Nullable String operatingSystem,
                                  @Field("operatingSystemVersion") @Nullable String operatingSystemVersion,
                                  @Field("deviceMake") @Nullable String deviceMake,
                                  @Field("deviceModel") @Nullable String deviceModel,
                                  @Field("deviceManufacturer") @Nullable String deviceManufacturer,
                                  @Field("deviceName") @Nullable String deviceName,
                                  @Field("deviceSerial") @Nullable String deviceSerial);

    /**
     * Sends the push token under the name reference, together with its channel.
     */
    @FormUrlEncoded
    @POST("notificationtokens")
    Call<NotificationToken> saveNotificationToken(@Field("notificationChannel") @Nullable String notificationChannel,
                                                  @Field("reference") @Nullable String reference);

    /**
     * The null string parameters are left out of the query. limitAdTracking is a primitive, so it
     * is always sent as true or false.
     */
    @GET("appconfig")
    Call<AppConfig> getAppConfig(@Query("appName") @Nullable String appName, @Query("packageName") @Nullable String packageName,
                                 @Query("advertisingId") @Nullable String advertisingId, @Query("limitAdTracking") boolean limitAdTracking);
}
