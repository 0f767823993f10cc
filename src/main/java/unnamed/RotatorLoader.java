package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Loads a rotator (the slides of a carousel) from its url.
 */
public class RotatorLoader extends ApiClient {

    public static void loadRotator(@NonNull String url, @Nullable PageCallback<Rotator> callback) {
        fetchModel(null, RackLoader.service.getRotator(url), callback);
    }
}
