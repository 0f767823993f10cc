package unnamed;

import androidx.annotation.Nullable;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Registers this device with the API; the reply is the stored device record.
 */
public interface DeviceService {
    @FormUrlEncoded
    @POST("devices")
    Call<DeviceRecord> saveDevice(@Field("deviceReferenceType") @Nullable String deviceReferenceType,
                                  @Field("guid") @Nullable String guid,
                                  @Field("reference") @Nullable String reference,
                                  @Field("operatingSystem") @Nullable String operatingSystem,
                                  @Field("operatingSystemVersion") @Nullable String operatingSystemVersion,
                                  @Field("deviceMake") @Nullable String deviceMake,
                                  @Field("deviceModel") @Nullable String deviceModel,
                                  @Field("deviceManufacturer") @Nullable String deviceManufacturer,
                                  @Field("deviceName") @Nullable String deviceName,
                                  @Field("deviceSerial") @Nullable String deviceSerial);
}
