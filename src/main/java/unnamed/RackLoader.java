package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Loads racks (the home page and the other pages made of shelves and rotators) into storage.
 */
public class RackLoader extends ApiClient {
    public static final RackService service = getRestClient().create(RackService.class);

    /** The default rack. */
    public static void loadAllRacks(@Nullable PageCallback<Rack> callback) {
        fetchModel(queryByField(Rack.class, "url", getFullPath("racks")), service.getDefaultRack(), callback);
    }

    /** The rack at this API path, as a menu or channel names it. */
    public static void loadRackByApi(@NonNull String api, @Nullable PageCallback<Rack> callback) {
        fetchModel(queryByField(Rack.class, "url", fullPathOf(api)), service.getRack(api), callback);
    }

    /** An API path relative to the base ("racks/home") or already absolute ("/api/racks/home"). */
    static @NonNull String fullPathOf(@NonNull String api) {
        return api.startsWith("/") ? api : getFullPath(api);
    }
}
