/*
 * Sends device details to the server through one shared service stub, for both new and existing
 * devices. Both methods pass the same ten strings to saveDevice and hand the resulting call, with
 * the callback, to fetchModel. They differ only in fetchModel's first argument, which is null when
 * registering and the local Device found by id when updating.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Helper client for calling RPC methods
 */

public class RpcClient extends ApiClient {
    /**
     * Created once, when the class is initialised, from the rest client of ApiClient, and shared
     * by both methods.
     */
    public static final DeviceService serviceStub = getRestClient().create(DeviceService.class);

    public static void registerDevice(
            @Nullable String deviceReferenceType,
            @Nullable String guid,
            @Nullable String reference,
            @Nullable String operatingSystem,
            @Nullable String operatingSystemVersion,
            @Nullable String deviceMake,
            @Nullable String deviceModel,
            @Nullable String deviceManufacturer,
            @Nullable String deviceName,
            @Nullable String deviceSerial,
            @Nullable PageCallback<Device> cb
    ) {
        // No local Device exists yet, so the first argument is null, and every field here, guid
        // included, may be null.
        fetchModel(null, serviceStub.saveDevice(
                deviceReferenceType,
                guid,
                reference,
                operatingSystem,
                operatingSystemVersion,
                deviceMake,
                deviceModel,
                deviceManufacturer,
                deviceName,
                deviceSerial
        ), cb);
    }

    /**
     * Unlike registerDevice, guid is marked non-null here, and the stored Device must already
     * exist under this id.
     */
    public static void updateDevice(
            long id,
            @Nullable String deviceReferenceType,
            @NonNull String guid,
            @Nullable String reference,
            @Nullable String operatingSystem,
            @Nullable String operatingSystemVersion,
            @Nullable String deviceMake,
            @Nullable String deviceModel,
            @Nullable String deviceManufacturer,
            @Nullable String deviceName,
            @Nullable String deviceSerial,
            @Nullable PageCallback<Device> cb
    ) {
        // The id is not sent to the server; it only selects the local Device through
        // queryById.
        fetchModel(queryById(Device.class, id), serviceStub.saveDevice(
                deviceReferenceType,
                guid,
                reference,
                operatingSystem,
                operatingSystemVersion,
                deviceMake,
                deviceModel,
                deviceManufacturer,
                deviceName,
                deviceSerial
        ), cb);
    }
}
