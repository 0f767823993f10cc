/*
 * Forwards the app's analytics events, screen views and user identity to Firebase Analytics. Call
 * attach first: it creates the Firebase client, and until then the analytics field is null and
 * onEvent, onTrack and onAction do nothing. onTrack lowercases the event name, swaps it for a
 * Firebase name through EVENT_NAME_MAP or replaces spaces with underscores, and builds a Bundle
 * from the properties. onEvent sets the user id and the subscriber_type property from the
 * account's type. attach also saves the instance-id token in preferences under "fcm_token" if no
 * token is stored there yet.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.iid.FirebaseInstanceId;

import io.realm.Realm;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

public class FirebaseAnalyticsTracker extends BaseSettingsEntry implements Trackable {
    public static final String NAME = "firebase";
    /**
     * Keys are all lowercase because both lookups lowercase the event name first; the static block
     * fills this map.
     */
    public static final Map<String, String> EVENT_NAME_MAP = new HashMap();
    /**
     * Used only for events found in EVENT_NAME_MAP. "total" and "revenue" both map to "value", so
     * if both are present the one iterated later overwrites the other.
     */
    public static final Map<String, String> PARAM_NAME_MAP;
    /**
     * Null until attach runs; every callback checks it before use.
     */
    public @Nullable
    FirebaseAnalytics analytics;

    public FirebaseAnalyticsTracker(@NonNull Analytics analyticsClient) {
        super("firebase", analyticsClient);
    }

    /**
     * Example: "Product Added" becomes "product added" and maps to "add_to_cart"; "Video Played"
     * is not in the map and becomes "video_played". Only spaces are replaced, and other characters
     * are kept.
     */
    private String toFirebaseEventName(@NonNull String eventName) {
        eventName = eventName.toLowerCase();
        String mapped;
        if ((mapped = EVENT_NAME_MAP.get(eventName)) != null) {
            return mapped;
        } else {
            eventName = eventName.replaceAll(" ", "_");
            return eventName;
        }
    }

    /**
     * Lowercases the name so the membership test matches the lowercase map keys. Unknown events go
     * to Analytics2.toBundle with no key renaming.
     */
    private Bundle toBundle(String eventName, Map<String, Object> properties) {
        eventName = eventName.toLowerCase();
        Bundle bundle;
        // Known events get their parameter keys translated to Firebase's names
        if (EVENT_NAME_MAP.containsKey(eventName)) {
            bundle = new Bundle();
            // Values of any type not listed below, including null and Boolean, are not put into
            // the bundle.
            for (String key : properties.keySet()) {
                Object value = properties.get(key);
                // The value has already been read under the original key, so renaming the key here
                // does not affect the lookup.
                if (PARAM_NAME_MAP.containsKey(key)) {
                    key = PARAM_NAME_MAP.get(key);
                }

                if (value instanceof String) {
                    bundle.putString(key, (String)value);
                } else if (value instanceof Integer) {
                    bundle.putInt(key, (Integer)value);
                } else if (value instanceof Float) {
                    bundle.putFloat(key, (Float)value);
                } else if (value instanceof Long) {
                    bundle.putLong(key, (Long)value);
                } else if (value instanceof Double) {
                    bundle.putDouble(key, (Double)value);
                } else if (value instanceof Bundle) {
                    bundle.putBundle(key, (Bundle)value);
                } else if (value instanceof String[]) {
                    bundle.putStringArray(key, (String[])value);
                } else if (value instanceof Map) {
                    // Nested maps are converted recursively with the same event name, so their
                    // keys are renamed too.
                    bundle.putBundle(key, this.toBundle(eventName, (Map)value));
                } else if (value instanceof Byte) {
                    bundle.putByte(key, (Byte)value);
                }
            }
        } else {
            bundle = Analytics2.toBundle(properties);
        }

        return bundle;
    }

    @Override
    public void onEvent(@Nullable BaseAccount account) {
        if (this.analytics != null) {
            try (Realm realm = ApiClient.openRealm()) {
                // A profile's numeric id becomes the user id, and its type is "SVOD" only when it
                // has the "subscriber" role.
                if (account instanceof UserProfile) {
                    UserProfile profile = (UserProfile)account;
                    this.analytics.setUserId(String.valueOf(profile.getId()));
                    this.analytics.setUserProperty("subscriber_type", profile.hasRole("subscriber") ? "SVOD" : "AVOD");
                } else if (account instanceof UserRecord) {
                    UserRecord record = (UserRecord)account;
                    this.analytics.setUserId(record.getGuid());
                    this.analytics.setUserProperty("subscriber_type", "AVOD");
                } else {
                    this.analytics.setUserId(null);
                    this.analytics.setUserProperty("subscriber_type", "AVOD");
                    (new AsyncTask<Void, Void, Void>() {
                        @Override
                        public Void doInBackground(Void... params) {
                            try {
                                FirebaseInstanceId.getInstance().deleteInstanceId();
                            } catch (IOException e) {
                                e.printStackTrace();
                            }

                            return null;
                        }
                    }).execute(new Void[0]);
                }
            }
        }

    }

    @Override
    public void onTrack(@NonNull String eventName, @Nullable Map<String, Object> properties) {
        if (this.analytics != null) {
            if (properties == null) {
                // Null properties log the event with no parameters.
                this.analytics.logEvent(this.toFirebaseEventName(eventName), null);
            } else {
                // Receives the raw name because toBundle lowercases it itself.
                Bundle bundle = this.toBundle(eventName, properties);
                this.analytics.logEvent(this.toFirebaseEventName(eventName), bundle);
            }
        }

    }

    @Override
    public void attach(@NonNull Context context, @NonNull final SharedPreferences preferences) {
        super.attach(context, preferences);
        // The application context is cast to Application, so this throws if it is anything else.
        this.analytics = FirebaseAnalytics.getInstance((Application)context.getApplicationContext());
        this.analytics.setAnalyticsCollectionEnabled(true);
        // The token is fetched only when the key is missing; once saved it is not fetched again
        // here. The listener stores it asynchronously with apply.
        if (!preferences.contains("fcm_token")) {
            FirebaseInstanceId.getInstance().getInstanceId().addOnSuccessListener(result -> {
                String token = result.getToken();
                preferences.edit().putString("fcm_token", token).apply();
            });
        }

    }

    @Override
    public void onAction(@Nullable Activity activity, @NonNull String screenName, @Nullable Map<String, Object> properties) {
        if (this.analytics != null && activity != null) {
            // Properties are not used, and no screen is reported without an Activity.
            this.analytics.setCurrentScreen(activity, screenName, null);
        }

    }

    static {
        // Keys are written in lowercase, some through toLowerCase, to match the lowercased
        // lookups.
        EVENT_NAME_MAP.put("payment info entered", "add_payment_info");
        EVENT_NAME_MAP.put("product added", "add_to_cart");
        EVENT_NAME_MAP.put("product added to wishlist", "add_to_wishlist");
        EVENT_NAME_MAP.put("Application Opened".toLowerCase(), "app_open");
        EVENT_NAME_MAP.put("Checkout Started".toLowerCase(), "begin_checkout");
        EVENT_NAME_MAP.put("promotion viewed", "present_offer");
        EVENT_NAME_MAP.put("products searched", "search");
        EVENT_NAME_MAP.put("product clicked", "select_content");
        EVENT_NAME_MAP.put("product viewed", "view_item");
        EVENT_NAME_MAP.put("Product List Viewed".toLowerCase(), "view_item_list");
        EVENT_NAME_MAP.put("product shared", "share");
        EVENT_NAME_MAP.put("Order Completed".toLowerCase(), "ecommerce_purchase");
        EVENT_NAME_MAP.put("order refunded", "purchase_refund");
        // Assigned here in the static block because the field is final and has no initializer.
        PARAM_NAME_MAP = new HashMap();
        PARAM_NAME_MAP.put("location", "destination");
        PARAM_NAME_MAP.put("checkin_date", "start_date");
        PARAM_NAME_MAP.put("checkout_date", "end_date");
        PARAM_NAME_MAP.put("category", "item_category");
        PARAM_NAME_MAP.put("product_id", "item_id");
        PARAM_NAME_MAP.put("name", "item_name");
        PARAM_NAME_MAP.put("booking_window", "number_of_nights");
        PARAM_NAME_MAP.put("quantity", "number_of_rooms");
        PARAM_NAME_MAP.put("query", "search_term");
        PARAM_NAME_MAP.put("class", "travel_class");
        PARAM_NAME_MAP.put("total", "value");
        PARAM_NAME_MAP.put("revenue", "value");
        PARAM_NAME_MAP.put("order_id", "transaction_id");
        PARAM_NAME_MAP.put("utm_campaign", "campaign");
        PARAM_NAME_MAP.put("utm_source", "source");
        PARAM_NAME_MAP.put("utm_medium", "medium");
        PARAM_NAME_MAP.put("utm_term", "term");
        PARAM_NAME_MAP.put("utm_content", "content");
    }
}
