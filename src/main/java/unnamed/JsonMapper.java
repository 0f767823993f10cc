package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fasterxml.jackson.core.JsonProcessingException;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.json.JSONObject;

import java.io.IOException;

/**
 * The one Jackson mapper of the app: API replies, saved view-model state and cast messages.
 * Fields a class does not map are skipped.
 */
public class JsonMapper {
    private static ObjectMapper mapper;

    public static synchronized @NonNull ObjectMapper get() {
        if (mapper == null) {
            mapper = new ObjectMapper()
                    .configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        }
        return mapper;
    }

    /** The object as JSON text, or null when it cannot be written. */
    public static @Nullable String toJson(@Nullable Object value) {
        try {
            return get().writeValueAsString(value);
        } catch (JsonProcessingException e) {
            ErrorLogger.log(e);
            return null;
        }
    }

    /** Sets the fields of target that the JSON text names; a null or bad text changes nothing. */
    public static void updateFromJson(@NonNull Object target, @Nullable String json) {
        if (json == null) {
            return;
        }
        try {
            get().readerForUpdating(target).readValue(json);
        } catch (IOException e) {
            ErrorLogger.log(e);
        }
    }

    public static void updateFromJson(@NonNull Object target, @Nullable JSONObject json) {
        updateFromJson(target, json != null ? json.toString() : null);
    }

    /** Fills target from the JSON text through updateFromJson and returns it. */
    public static @NonNull <T> T parseInto(@NonNull T target, @Nullable String json) {
        updateFromJson(target, json);
        return target;
    }

    /** The JSON text read as the given type, or null when it is null or cannot be read. */
    public static @Nullable <T> T fromJson(@NonNull Class<T> type, @Nullable String json) {
        if (json == null) {
            return null;
        }
        try {
            return get().readValue(json, type);
        } catch (IOException e) {
            ErrorLogger.log(e);
            return null;
        }
    }
}
