package unnamed;

/**
 * Helper client for calling RPC methods
 */

public class RpcClient extends ApiClient {
    /**
     * Created once when the class is initialized and shared by every call.
     */
    public static final DeviceService serviceStub = getRealmConfig().g(DeviceService.class);

    public static void registerDevice(
            @a1 String deviceReferenceType,
            @a1 String guid,
            @a1 String reference,
            @a1 String operatingSystem,
            @a1 String operatingSystemVersion,
            @a1 String deviceMake,
            @a1 String deviceModel,
            @a1 String deviceManufacturer,
            @a1 String deviceName,
            @a1 String deviceSerial,
            @a1 PageCallback<DeviceRecord> cb
    ) {
        // Passes null where updateDevice passes a lookup of the local record; both send the same
        // saveDevice request.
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

    public static void updateDevice(
            long id,
            @a1 String deviceReferenceType,
            @z0 String guid,
            @a1 String reference,
            @a1 String operatingSystem,
            @a1 String operatingSystemVersion,
            @a1 String deviceMake,
            @a1 String deviceModel,
            @a1 String deviceManufacturer,
            @a1 String deviceName,
            @a1 String deviceSerial,
            @a1 PageCallback<DeviceRecord> cb
    ) {
        // The id is not sent to the server; it only selects the local DeviceRecord through
        // queryById.
        fetchModel(queryById(DeviceRecord.class, id), serviceStub.saveDevice(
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
