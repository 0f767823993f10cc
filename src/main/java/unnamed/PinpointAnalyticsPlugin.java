/*
 * Forwards app analytics and push notifications to Amazon Pinpoint. attach builds the
 * PinpointManager and analytics client, registers the push token and stores the endpoint id. Every
 * other method relies on fields that stay null until attach runs. onTrack and onAction turn app
 * events into Pinpoint events, renaming them through the static maps, then record and count them
 * under lock. flush submits once more than ten events are pending, or when a 60-second timer
 * fires. Activity starts open a session and force a submit, and activity stops close the session.
 * onEvent sets the endpoint's user id.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazonaws.mobile.client.AWSMobileClient;
import com.amazonaws.mobile.client.Callback;
import com.amazonaws.mobile.client.UserStateDetails;
import com.amazonaws.mobile.config.AWSConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointConfiguration;
import com.amazonaws.mobileconnectors.pinpoint.PinpointManager;
import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsClient;
import com.amazonaws.mobileconnectors.pinpoint.analytics.AnalyticsEvent;
import com.amazonaws.mobileconnectors.pinpoint.analytics.monetization.CustomMonetizationEventBuilder;
import com.amazonaws.mobileconnectors.pinpoint.targeting.TargetingClient;
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfile;
import com.amazonaws.mobileconnectors.pinpoint.targeting.endpointProfile.EndpointProfileUser;
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationClient;
import com.amazonaws.mobileconnectors.pinpoint.targeting.notification.NotificationDetails;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public class PinpointAnalyticsPlugin extends BaseSettingsEntry implements ActivityListener {
    public static final String PLUGIN_NAME = "pinpoint";
    public static final String NOTIFICATION_ICON_KEY = "pinpoint.notification.icon";

    /**
     * Event names are looked up with their exact case, while ATTRIBUTE_MAP is looked up with
     * lowercased keys.
     */
    public static final Map<String, String> EVENT_MAP = new HashMap<>();
    public static final Map<String, String> ATTRIBUTE_MAP;

    /**
     * Held in a field because SharedPreferences does not keep strong references to registered
     * listeners; a later "fcm_token" write re-registers the token.
     */
    public SharedPreferences.OnSharedPreferenceChangeListener prefsListener = (SharedPreferences sharedPreferences, String key) -> {
        if ("fcm_token".equals(key)) {
            String token = sharedPreferences.getString(key, null);
            setPushToken(token);
        }
    };

    public PinpointManager pinpointManager;

    public AnalyticsClient analyticsClient;

    /**
     * Written under lock in flush; non-null means a forced flush is already scheduled.
     */
    public volatile ScheduledFuture flushTask;

    /**
     * Events recorded since the last submit; read and written only under lock.
     */
    public int eventCount = 0;

    public final Object lock;

    public final ScheduledExecutorService scheduler;

    static {
        EVENT_MAP.put("Product List Viewed", "view_item_list");
        EVENT_MAP.put("Checkout Started", "begin_checkout");
        EVENT_MAP.put("Order Completed", "ecommerce_purchase");
        EVENT_MAP.put("Logged In", "_userauth.sign_in");
        EVENT_MAP.put("Signed Up", "_userauth.sign_up");
        EVENT_MAP.put("Application Opened", "app_open");
        EVENT_MAP.put("Auth Failed", "_userauth.auth_fail");
        ATTRIBUTE_MAP = new HashMap<>();
        ATTRIBUTE_MAP.put("location", "destination");
        ATTRIBUTE_MAP.put("checkin_date", "start_date");
        ATTRIBUTE_MAP.put("checkout_date", "end_date");
        ATTRIBUTE_MAP.put("category", "item_category");
        ATTRIBUTE_MAP.put("name", "item_name");
        ATTRIBUTE_MAP.put("booking_window", "number_of_nights");
        ATTRIBUTE_MAP.put("quantity", "number_of_rooms");
        ATTRIBUTE_MAP.put("query", "search_term");
        ATTRIBUTE_MAP.put("class", "travel_class");
        ATTRIBUTE_MAP.put("total", "value");
        ATTRIBUTE_MAP.put("revenue", "value");
        ATTRIBUTE_MAP.put("order_id", "transaction_id");
    }

    @NonNull
    private Map<String, String> bundleToMap(@NonNull Bundle bundle) {
        Map<String, String> map = new HashMap<>();

        for (String key : bundle.keySet()) {
            String value = bundle.getString(key);
            if (value != null) {
                map.put(key, value);
            }
        }

        return map;
    }

    private void addAttributes(@NonNull AnalyticsEvent event, @NonNull Map<String, Object> attributes) {
        for (String key : attributes.keySet()) {
            String attributeName = key;
            // Only the lookup is lowercased: "Name" becomes "item_name", but an unmapped "Color"
            // keeps its original case.
            String lowercase = key.toLowerCase();
            if (ATTRIBUTE_MAP.containsKey(lowercase)) {
                attributeName = ATTRIBUTE_MAP.get(lowercase);
            }

            // String.valueOf turns a null property into the text "null".
            event.addAttribute(attributeName, String.valueOf(attributes.get(key)));
        }
    }

    private String mapEventName(@NonNull String event) {
        String eventName = EVENT_MAP.get(event);
        if (eventName != null) {
            return eventName;
        }

        // Unmapped names are lowercased with spaces replaced, e.g. "Search Performed" becomes
        // "search_performed".
        return event.toLowerCase().replaceAll(" ", "_");
    }

    private void flushIfNeeded() {
        this.flush(false);
    }

    // Submits at once when forced or above 10 pending events, otherwise schedules a forced submit in 60 seconds
    private void flush(boolean force) {
        synchronized (this.lock) {
            // Example: with 3 counted events a timer is scheduled; at 10 it still waits; at 11
            // events are submitted at once.
            if (!force && this.eventCount <= 10) {
                // The null check keeps at most one timer pending, however many events arrive
                // before it fires.
                if (this.eventCount > 0 && this.flushTask == null) {
                    this.flushTask = this.scheduler.schedule(() -> {
                        // Runs on the scheduler thread and takes the same lock, then clears
                        // flushTask in the branch below.
                        this.flush(true);
                    }, 60L, TimeUnit.SECONDS);
                }
            } else {
                this.analyticsClient.submitEvents();
                this.eventCount = 0;
                if (this.flushTask != null) {
                    // false avoids interrupting a timer that is already running, including when
                    // the timer itself is the caller.
                    this.flushTask.cancel(false);
                    this.flushTask = null;
                }
            }
        }

    }

    private void setPushToken(String token) {
        pinpointManager.getNotificationClient().registerDeviceToken(token);
    }

    private void flushEvents() {
        TargetingClient pinpointEventClient = pinpointManager.getTargetingClient();
        pinpointEventClient.currentEndpoint();
        pinpointEventClient.updateEndpointProfile();
    }

    public PinpointAnalyticsPlugin(@NonNull Analytics analytics) {
        super(PLUGIN_NAME, analytics);
        this.lock = new Object();
        // A single thread runs every scheduled flush, so timers never overlap each other.
        this.scheduler = Executors.newSingleThreadScheduledExecutor();
    }

    @Override
    public void onActivityStarted(@NonNull Activity activity) {
        pinpointManager.getSessionClient().startSession();
        // A forced flush calls submitEvents even when no events are counted.
        this.flush(true);
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {
        pinpointManager.getSessionClient().stopSession();
    }

    @Override
    public void onEvent(@Nullable BaseAccount identity) {
        EndpointProfile profile = pinpointManager.getTargetingClient().currentEndpoint();
        String uid = null;

        if (identity instanceof UserProfile) {
            // For a null identity or any other type, uid stays null and the endpoint user id is
            // cleared to null.
            uid = String.valueOf(((UserProfile) identity).getId());
        } else if (identity instanceof UserRecord) {
            uid = ((UserRecord) identity).getGuid();
        }

        EndpointProfileUser user = new EndpointProfileUser();
        user.setUserId(uid);
        profile.setUser(user);
        this.flushEvents();
    }

    @Override
    public void onTrack(@NonNull String eventName, @NonNull Map<String, Object> properties) {
        AnalyticsEvent pinpointEvent;
        // Purchases with a missing, non-list or empty products value are dropped without recording
        // anything.
        if ("Order Completed".equals(eventName)) {
            Object products = properties.get("products");
            if (!(products instanceof List)) {
                return;
            }

            List<Map<String, Object>> productList = (List) products;
            if (productList.size() <= 0) {
                return;
            }

            // Only the first product is reported as a purchase
            Map<String, Object> product = productList.get(0);
            // sku and currency must be Strings and price and quantity Numbers; a missing price or
            // quantity or a wrong type throws to the caller before anything is recorded.
            pinpointEvent = CustomMonetizationEventBuilder.create(this.analyticsClient).withProductId((String) product.get("sku")).withItemPrice(((Number) product.get("price")).doubleValue())
                    .withCurrency((String) product.get("currency")).withQuantity(((Number) product.get("quantity")).doubleValue()).build();
        } else {
            pinpointEvent = this.analyticsClient.createEvent(this.mapEventName(eventName));
            this.addAttributes(pinpointEvent, properties);
        }

        // Recording and counting share one lock, so a concurrent flush cannot reset the count
        // between them.
        synchronized (this.lock) {
            this.analyticsClient.recordEvent(pinpointEvent);
            ++this.eventCount;
        }

        // Called outside the lock; flush takes it again itself.
        this.flushIfNeeded();
    }

    @Override
    public boolean onOption(@NonNull String key, @Nullable Bundle extras) {
        // Returns true only for an "fcm_push_notification" option with a data bundle, when the
        // notification client reports neither APP_IN_FOREGROUND nor NOT_HANDLED.
        if (extras != null && "fcm_push_notification".equals(key)) {
            Bundle data = extras.getBundle("data");
            if (data != null) {

                Map<String, String> noticeData = bundleToMap(data);
                try {
                    Bundle noticeBundle = extras.getBundle("bundle");
                    NotificationDetails pushNotification = NotificationDetails.builder()
                            .from(extras.getString("from")).mapData(noticeData).bundle(noticeBundle).intentAction("com.amazonaws.intent.fcm.NOTIFICATION_OPEN")
                            .serviceClass((Class) Class.forName(extras.getString("service_class"))).build();
                    NotificationClient.PushResult result = this.pinpointManager.getNotificationClient().handleNotificationReceived(pushNotification);
                    return !NotificationClient.PushResult.APP_IN_FOREGROUND.equals(result) && !NotificationClient.PushResult.NOT_HANDLED.equals(result);
                } catch (ClassNotFoundException exception) {
                    exception.printStackTrace();
                    return false;
                }
            }
        }

        return false;
    }

    @Override
    public void attach(@NonNull Context context, @NonNull SharedPreferences sharePrefs) {
        super.attach(context, sharePrefs);
        Context appContext = context.getApplicationContext();

        AWSConfiguration configuration = new AWSConfiguration(appContext);
        // Both callbacks ignore the outcome, so an initialization error is not reported from here.
        AWSMobileClient.getInstance().initialize(appContext, configuration, new Callback<UserStateDetails>() {
            @Override
            public void onError(Exception ex) {

            }

            @Override
            public void onResult(UserStateDetails result) {

            }
        });

        PinpointConfiguration settings = new PinpointConfiguration(appContext, AWSMobileClient.getInstance(), configuration);
        settings.withEnablePinpoint(true);
        this.pinpointManager = new PinpointManager(settings);
        this.analyticsClient = this.pinpointManager.getAnalyticsClient();

        sharePrefs.registerOnSharedPreferenceChangeListener(this.prefsListener);
        // The listener covers later token changes; a token already stored is applied at once.
        if (sharePrefs.contains("fcm_token")) {
            String token = sharePrefs.getString("fcm_token", null);
            this.setPushToken(token);
        }

        String id = this.pinpointManager.getTargetingClient().currentEndpoint().getEndpointId();
        String preId = sharePrefs.getString("pinpoint_token", null);
        // Writes only when no id is stored or the stored one differs.
        if (preId == null || !preId.equals(id)) {
            sharePrefs.edit().putString("pinpoint_token", id).apply();
        }

    }

    @Override
    public void onAction(@Nullable Activity activity, @NonNull String screenName, @NonNull Map<String, Object> properties) {
        // Screen events use a fixed name and skip mapEventName; the screen name is added after the
        // mapped properties.
        AnalyticsEvent pinpointEvent = this.analyticsClient.createEvent("Screen Viewed");
        this.addAttributes(pinpointEvent, properties);
        pinpointEvent.addAttribute("screen", screenName);
        synchronized (this.lock) {
            this.analyticsClient.recordEvent(pinpointEvent);
            ++this.eventCount;
        }

        this.flushIfNeeded();
    }
}
