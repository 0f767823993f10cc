/*
 * Forwards app analytics to the Facebook SDK. attach initializes the SDK and creates the
 * AppEventsLogger that onAction and onTrack use, so those calls must come after it. onTrack
 * renames events through EVENT_NAME_MAP, and only for such mapped events renames option keys
 * through PARAM_NAME_MAP while building the event Bundle; other events keep their keys. onEvent
 * sets or clears the SDK user ID, and onActivityResult feeds results to a lazily made
 * CallbackManager.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.facebook.CallbackManager;
import com.facebook.FacebookSdk;
import com.facebook.appevents.AppEventsLogger;

import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

/**
 * Integration with Facebook.
 *
 */
public class FacebookEventLogger extends BaseSettingsEntry {
    public static final String PROVIDER_NAME = "facebook";
    /**
     * Event names absent from this map are logged to Facebook unchanged.
     */
    public static final Map<String, String> EVENT_NAME_MAP = new HashMap<>();
    /**
     * Used only for events in EVENT_NAME_MAP; product_id and order_id both become fb_content_id,
     * so when both are present the one iterated later wins.
     */
    public static final Map<String, String> PARAM_NAME_MAP = new HashMap<>();

    static {
        EVENT_NAME_MAP.put("Site Searched", "fb_mobile_search");
        EVENT_NAME_MAP.put("Show Rated", "fb_mobile_rate");
        EVENT_NAME_MAP.put("Checkout Started", "fb_mobile_initiated_checkout");
        EVENT_NAME_MAP.put("Signed Up", "fb_mobile_complete_registration");

        PARAM_NAME_MAP.put("query", "fb_search_string");
        PARAM_NAME_MAP.put("product_id", "fb_content_id");
        PARAM_NAME_MAP.put("order_id", "fb_content_id");
        PARAM_NAME_MAP.put("source", "fb_registration_method");
        PARAM_NAME_MAP.put("max", "fb_max_rating_value");
        PARAM_NAME_MAP.put("currency", "fb_currency");
    }

    /**
     * Null until attach runs.
     */
    public AppEventsLogger appEvents;
    public CallbackManager callbackManager;

    public FacebookEventLogger(@NonNull Analytics analytics) {
        super(PROVIDER_NAME, analytics);
    }

    @Override
    public void attach(@NonNull Context context, @NonNull SharedPreferences preferences) {
        super.attach(context, preferences);

        // The app ID from the base config is set before the logger is created, and activateApp
        // needs the Application instance, hence the cast.
        FacebookSdk.sdkInitialize(context.getApplicationContext());
        FacebookSdk.setApplicationId(getConfig().getId());
        appEvents = AppEventsLogger.newLogger(context);
        AppEventsLogger.activateApp((Application) context.getApplicationContext());
    }

    @Override
    public void onActivityResult(@NonNull Activity context, int requestCode, int resultCode, Intent data) {
        // Created on the first result rather than in attach.
        if (callbackManager == null) {
            callbackManager = CallbackManager.Factory.create();
        }
        callbackManager.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onAction(@Nullable Activity activity, @NonNull String action, @Nullable Map<String, Object> options) {
        // "screen" is not in EVENT_NAME_MAP, so options keep their own keys; the two entries below
        // are written last and overwrite any options with the same keys.
        Bundle bundle = options != null ? toEventBundle("screen", options) : new Bundle();
        bundle.putString("fb_content_type", "screen");
        bundle.putString("fb_content_id", action);

        appEvents.logEvent("fb_mobile_content_view", bundle);
    }

    @Override
    public void onEvent(@Nullable BaseAccount user) {
        if (user != null) {
            // UserRecord users are identified by GUID, other accounts by getId() as a string; the
            // plan type is sent as the $user_type property with an empty completion callback.
            if (user instanceof UserRecord) {
                AppEventsLogger.setUserID(((UserRecord) user).getGuid());
            } else {
                AppEventsLogger.setUserID(String.valueOf(user.getId()));
            }
            Bundle userTraits = new Bundle();
            userTraits.putString("$user_type", user.getPlanType());
            AppEventsLogger.updateUserProperties(userTraits, response -> {
            });

        } else {
            // A null user clears the ID set earlier.
            AppEventsLogger.clearUserID();
        }
    }

    @Override
    public void onTrack(@NonNull String event, @NonNull Map<String, Object> options) {
        // Non-null only for Show Rated with a String rating, in which case it is sent as the
        // event's value.
        Double value = parseRating(event, options);

        if (value != null) {
            appEvents.logEvent(mapEventName(event), value, toEventBundle(event, options));
        } else {
            appEvents.logEvent(mapEventName(event), toEventBundle(event, options));
        }

        // Logged in addition to the plain event above; value must be a Float and currency a valid
        // ISO 4217 code String, or the cast or Currency.getInstance throws.
        if ("Order Completed".equals(event)) {
            appEvents.logPurchase(BigDecimal.valueOf((float) options.get("value")), Currency.getInstance((String) options.get("currency")), toEventBundle(event, options));
        }
    }

    @Override
    public void onReceive(@NonNull Context context, @NonNull Intent intent) {
    }

    /**
     * Returns the event name used by Facebook
     */
    private String mapEventName(@NonNull String event) {
        String mapped = EVENT_NAME_MAP.get(event);
        // Unmapped names fall through, e.g. Order Completed stays Order Completed.
        return mapped != null ? mapped : event;
    }

    private Double parseRating(String event, Map<String, Object> properties) {
        // A numeric rating such as an Integer yields null, and a non-numeric string throws
        // NumberFormatException.
        if ("Show Rated".equals(event) && properties.get("rating") instanceof String) {
            return Double.parseDouble((String) properties.get("rating"));
        }
        return null;
    }

    private Bundle toEventBundle(String eventName, Map<String, Object> options) {
        // Unmapped events keep their option keys, e.g. Order Completed passes product_id through
        // under that name.
        if (!EVENT_NAME_MAP.containsKey(eventName)) {
            return toBundle(options);
        }

        Bundle bundle = new Bundle();
        for (String key : options.keySet()) {
            Object val = options.get(key);
            if (PARAM_NAME_MAP.containsKey(key)) {
                // Only the Bundle key changes; val was already read under the original key.
                key = PARAM_NAME_MAP.get(key);
            }
            // Values of other types, such as Boolean, List or null, are dropped; a nested Map
            // recurses with the same event name, so its keys are renamed too.
            if (val instanceof String) {
                bundle.putString(key, (String) val);
            } else if (val instanceof Integer) {
                bundle.putInt(key, (Integer) val);
            } else if (val instanceof Float) {
                bundle.putFloat(key, (Float) val);
            } else if (val instanceof Long) {
                bundle.putLong(key, (Long) val);
            } else if (val instanceof Double) {
                bundle.putDouble(key, (Double) val);
            } else if (val instanceof Bundle) {
                bundle.putBundle(key, (Bundle) val);
            } else if (val instanceof String[]) {
                bundle.putStringArray(key, (String[]) val);
            } else if (val instanceof Map) {
                //noinspection unchecked
                bundle.putBundle(key, toEventBundle(eventName, (Map<String, Object>) val));
            } else if (val instanceof Byte) {
                bundle.putByte(key, (Byte) val);
            }
        }
        return bundle;
    }

    /**
     * Same type dispatch as toEventBundle, but keys are never renamed, including in nested Maps.
     */
    private Bundle toBundle(@NonNull Map<String, Object> options) {
        Bundle bundle = new Bundle();
        for (String key : options.keySet()) {
            Object val = options.get(key);
            if (val instanceof String) {
                bundle.putString(key, (String) val);
            } else if (val instanceof Integer) {
                bundle.putInt(key, (Integer) val);
            } else if (val instanceof Float) {
                bundle.putFloat(key, (Float) val);
            } else if (val instanceof Long) {
                bundle.putLong(key, (Long) val);
            } else if (val instanceof Double) {
                bundle.putDouble(key, (Double) val);
            } else if (val instanceof Bundle) {
                bundle.putBundle(key, (Bundle) val);
            } else if (val instanceof String[]) {
                bundle.putStringArray(key, (String[]) val);
            } else if (val instanceof Map) {
                //noinspection unchecked
                bundle.putBundle(key, toBundle((Map) val));
            } else if (val instanceof Byte) {
                bundle.putByte(key, (Byte) val);
            }
        }
        return bundle;
    }
}
