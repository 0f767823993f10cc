/*
 * Routes analytics calls from static entry points to a list of pluggable providers. Each static
 * track, identify, trigger or forward method checks whether the shared instance exists. Until
 * initialize sets it, the call is stored as an Event in a static queue. initialize then attaches
 * the providers and drains the queue, and each event's dispatch replays its static call. Once
 * running, each provider gets events filtered, renamed and re-keyed from its own config. The class
 * also counts resumed activities and tells listener providers when a session starts and, ten
 * seconds after the last pause, when it stops.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class Analytics2 implements LogProvider, Application.ActivityLifecycleCallbacks {
    public static final String PINPOINT_TOKEN_KEY = "pinpoint_token";
    public static final String FCM_PUSH_KEY = "fcm_push_notification";
    public static final String DEVICE_GUID_KEY = "device_guid";
    /**
     * Static and set by the Builder constructor; initProviders and Builder.build hand it to every
     * provider's attach, so it must be set before either runs.
     */
    public static SharedPreferences preferences;

    /**
     * Holds calls made before initialize, in arrival order; initialize polls it until empty.
     */
    public final static Queue<Event> pendingEvents = new ArrayDeque<>();
    public static final String TOKEN_KEY = "fcm_token";
    /**
     * Set once by initProviders so a second initialize on the same object does not attach
     * providers or register callbacks again; Builder.build also reads it to decide whether new
     * providers need attaching now.
     */
    public boolean started = false;
    public final static String LOG_TAG = "VA";
    /**
     * Guards every read and write of sessionTimeout made by the lifecycle callbacks and the
     * scheduled runnable.
     */
    public final Object lock = new Object();

    /**
     * The pending session-end task scheduled by onActivityPaused; null when none is waiting or
     * after it has run.
     */
    public volatile ScheduledFuture sessionTimeout;
    /**
     * Session-end runnables run on this single background thread, so
     * ActivityListener.onActivityStopped is not called on the thread that delivered the pause.
     */
    public final ScheduledExecutorService scheduler = Executors.newSingleThreadScheduledExecutor();

    /**
     * Non-null means initialized; every static entry point branches on this.
     */
    public static Analytics2 instance;

    @NonNull
    public BaseSettingsEntry[] providers;

    /**
     * Resumes minus pauses, clamped at zero by onActivityPaused; zero means no activity of the app
     * is in the foreground.
     */
    public AtomicInteger activeActivityCount = new AtomicInteger(0);

    public Analytics2(@Nullable BaseSettingsEntry... providers) {
        // A null varargs array becomes an empty one, so the provider loops never need a null check
        // on the array itself.
        this.providers = providers != null
                ? providers
                : new BaseSettingsEntry[0];
    }

    public enum EventType {
        EVENT,
        VIEW,
        IDENTIFY,
        ACTIVITY_RESULT,
        ANALYTICS_TRIGGER_EVENT,
        INTENT,
        ORDER_STARTED,
        ORDER_CANCELLED,
        ORDER_COMPLETED,
        ORDER_RESUBSCRIBED,
        ORDER_PRODUCT_LIST_VIEWED,
    }

    public static class Event {
        /**
         * May be null, in which case screen and track substitute an empty map.
         */
        public final Map<String, Object> properties;
        public final String eventName;
        /**
         * Held weakly so a queued event does not keep an activity alive; get() can return null by
         * the time the event is dispatched.
         */
        public final WeakReference<Context> contextRef;
        public final EventType type;

        public Event(EventType type, Context context, String eventName, Map<String, Object> properties) {
            this.type = type;
            this.contextRef = new WeakReference<>(context);
            this.eventName = eventName;
            this.properties = properties;
        }

        public Event(EventType type, Context context) {
            this.type = type;
            this.contextRef = new WeakReference<>(context);
            this.eventName = null;
            this.properties = null;
        }

        public Event(EventType type) {
            this.type = type;
            this.contextRef = null;
            this.eventName = null;
            this.properties = null;
        }

        /**
         * Builds the "View Action" event of an item a screen shows: its id, when it was shown,
         * its kind and the app that shows it.
         */
        public static class Builder {
            /**
             * The event name every built event carries.
             */
            public static final String VIEW_ACTION = "View Action";
            /**
             * build passes this same map object to the event, so later with calls on the builder
             * also change events already built.
             */
            private final Map<String, Object> properties = new HashMap<>();

            public Builder withId(@Nullable String id) {
                properties.put("id", id);
                return this;
            }

            public Builder withTimestamp(long timestamp) {
                properties.put("timestamp", timestamp);
                return this;
            }

            public Builder withType(@Nullable String type) {
                properties.put("type", type);
                return this;
            }

            public Builder withSourceId(@Nullable String sourceId) {
                properties.put("sourceId", sourceId);
                return this;
            }

            public Event build() {
                // Type EVENT with no context, so dispatch sends it through trackEvent under the
                // name View Action.
                return new Event(EventType.EVENT, null, VIEW_ACTION, properties);
            }
        }

        public void dispatch() {
            // Only VIEW and EVENT are handled here; the other types are replayed by subclasses
            // that override dispatch, so a base Event of another type does nothing.
            switch (type) {
                case VIEW: {
                    // If the activity has been collected, a null activity is passed on; the cast
                    // of null to Activity does not fail.
                    Context context = contextRef != null ? contextRef.get() : null;
                    if (properties == null) {
                        trackScreen((Activity) context, eventName);
                    } else {
                        trackScreenWithProperties((Activity) context, eventName, properties);
                    }
                }
                break;
                case EVENT: {
                    trackEvent(eventName, properties);
                }
                break;
            }
        }
    }

    /**
     * Queued form of identify; the account is held strongly, unlike contexts.
     */
    public static class IdentifyEvent extends Event {
        public final BaseAccount identity;
        public IdentifyEvent(BaseAccount identity) {
            super(EventType.IDENTIFY);
            this.identity = identity;
        }

        @Override
        public void dispatch() {
            identify(identity);
        }
    }


    /**
     * Queued form of onNewIntent; the context may come back null from the weak reference.
     */
    public static class IntentEvent extends Event {
        public final Intent intent;
        public IntentEvent(Context context, Intent intent) {
            super(EventType.INTENT, context);
            this.intent = intent;
        }

        @Override
        public void dispatch() {
            Context context = contextRef != null ? contextRef.get() : null;
            onNewIntent(context, this.intent);
        }
    }

    public static class ActivityResultEvent extends Event {
        public final Intent data;
        public final int requestCode;
        public final int resultCode;
        public ActivityResultEvent(Activity activity, int requestCode, int resultCode, Intent data) {
            super(EventType.ACTIVITY_RESULT, activity);

            this.requestCode = requestCode;
            this.resultCode = resultCode;
            this.data = data;
        }

        @Override
        public void dispatch() {
            Context context = contextRef != null ? contextRef.get() : null;
            // An activity result whose activity has been collected is dropped instead of
            // forwarded.
            if (context != null){
                onActivityResult((Activity) context, this.requestCode, this.resultCode, this.data);
            }
        }
    }

    public static class TriggerEvent extends Event {
        public final Bundle bundle;

        public TriggerEvent(String event, Bundle bundle) {
            // The trigger name travels in eventName and the bundle in its own field; the boolean
            // that trigger returns is discarded on replay.
            super(EventType.ANALYTICS_TRIGGER_EVENT,  null, event, null);
            this.bundle = bundle;
        }


        @Override
        public void dispatch() {
            trigger(this.eventName, bundle);
        }
    }

    /**
     * Carries either a product list (product list viewed) or a plan plus optional subscription
     * (the four order types); the unused fields stay null.
     */
    public static class OrderEvent extends Event {
        public final Plan order;
        public final BillingSubscriptionEntity subscription;
        public final List<Plan> products;

        public OrderEvent(List<Plan> products) {
            super(EventType.ORDER_PRODUCT_LIST_VIEWED);
            this.products = products;
            this.order = null;
            this.subscription = null;
        }

        public OrderEvent(EventType type,  Plan order, BillingSubscriptionEntity subscription) {
            super(type);
            this.products = null;
            this.order = order;
            this.subscription = subscription;
        }

        @Override
        public void dispatch() {
            // Each case calls the static method of the same name, which now finds the instance and
            // forwards it.
            switch (this.type) {
                case ORDER_STARTED: trackOrderStarted(order); break;
                case ORDER_CANCELLED: trackOrderCancelled(order); break;
                case ORDER_COMPLETED: trackOrderCompleted(order, subscription); break;
                case ORDER_RESUBSCRIBED: trackOrderResubscribed(order, subscription); break;
                case ORDER_PRODUCT_LIST_VIEWED: trackProductList(products); break;
            }
        }
    }

    /**
     * Like the other order methods, enqueues before initialize and otherwise hands off to a
     * private method that ignores a null argument.
     */
    public static void trackProductList(@Nullable List<Plan> productList) {
        if (!isInitialized()) {
            pendingEvents.add(new OrderEvent(productList));
            return;
        }
        instance.trackProductListViewed(productList);
    }

    public static void trackOrderStarted(@Nullable Plan order) {
        if (!isInitialized()) {
            pendingEvents.add(new OrderEvent(EventType.ORDER_STARTED, order, null));
            return;
        }
        instance.trackCheckoutStarted(order);
    }

    public static void trackOrderCancelled(@Nullable Plan order) {
        if (!isInitialized()) {
            pendingEvents.add(new OrderEvent(EventType.ORDER_CANCELLED, order, null));
            return;
        }
        instance.trackOrderCancelledInternal(order);
    }

    public static void trackOrderCompleted(@Nullable Plan order, @Nullable BillingSubscriptionEntity subscription) {
        if (!isInitialized()) {
            pendingEvents.add(new OrderEvent(EventType.ORDER_COMPLETED, order, subscription));
            return;
        }
        instance.trackOrderCompletedInternal(order, subscription);
    }

    public static void trackOrderResubscribed(@Nullable Plan order, @Nullable BillingSubscriptionEntity subscription) {
        if (!isInitialized()) {
            pendingEvents.add(new OrderEvent(EventType.ORDER_RESUBSCRIBED, order, subscription));
            return;
        }
        instance.trackResubscribed(order, subscription);
    }

    public static void trackEvent(@NonNull String event, @Nullable Map<String, Object> properties) {
        // The check and the enqueue happen under the queue's monitor, the same one initialize
        // holds while draining.
        synchronized (pendingEvents) {
            if (!isInitialized()) {
                pendingEvents.add(new Event(EventType.EVENT, null, event, properties));
                return;
            }
        }
        // Called outside the lock; the instance delivers straight to the providers.
        instance.track(event, properties);
    }

    public static void trackScreen(@Nullable Activity activity, @NonNull String name) {
        if (!isInitialized()) {
            pendingEvents.add(new Event(EventType.VIEW, activity, name, null));
            return;
        }
        instance.screen(activity, name,null);
    }
    public static void trackScreenWithProperties(@Nullable Activity activity, @NonNull String name, @Nullable Map<String, Object> properties) {
        if (!isInitialized()) {
            pendingEvents.add(new Event(EventType.VIEW, activity, name, properties));
            return;
        }
        instance.screen(activity, name, properties);
    }

    public static void initialize(@NonNull Context context, @NonNull Analytics2 analytics) {
        // The instance is set before providers are attached, so calls made during attach go to the
        // instance directly, where providers is briefly empty.
        instance = analytics;
        instance.initProviders(context);

        synchronized (pendingEvents) {
            // Each dispatch calls a static entry point that now sees the instance and forwards
            // instead of enqueueing again.
            while (!pendingEvents.isEmpty()) {
                pendingEvents.poll().dispatch();
            }
        }
    }

    private void initProviders(@NonNull Context context){
        if (started) return;
        started = true;

        BaseSettingsEntry[] destinations = providers;

        List<BaseSettingsEntry> successful = new ArrayList<>();
        List<Exception> failures = new ArrayList<>();
        // Emptied while attaching so nothing is routed to a provider that is only half attached.
        providers = new BaseSettingsEntry[0];

        Application app = (Application) context.getApplicationContext();
        // Lifecycle callbacks go to the application, which needs only one registration per
        // instance; the started flag above ensures that.
        app.registerActivityLifecycleCallbacks(this);

        // A provider whose attach throws is left out of the final array; the others keep their
        // original order.
        for (BaseSettingsEntry destination : destinations) {
            try {
                destination.attach(context, preferences);
                successful.add(destination);
            } catch (Exception ex) {
                failures.add(ex);
            }
        }

        // The zero-length array only supplies the element type, so toArray allocates a new array
        // sized to the successful list.
        providers = successful.toArray(providers);

        if (failures.size() > 0) {
            for (Exception exception : failures) {
                // Reported only after providers holds the attached ones, so enabled LogProvider
                // providers among them receive the attach failures.
                logException(exception);
            }
        }
    }

    public static boolean isInitialized() {
        return instance != null;
    }

    public static void onActivityResult(@NonNull Activity activity, int requestCode, int resultCode, Intent data) {
        if (!isInitialized()){
            // The activity is kept weakly, so the result is lost if it is collected before
            // initialize.
            pendingEvents.add(new ActivityResultEvent(activity, requestCode, resultCode, data));
            return;
        }
        instance.forwardActivityResult(activity, requestCode, resultCode, data);
    }

    public static boolean trigger(String event, Bundle bundle) {
        if (!isInitialized()){
            pendingEvents.add(new TriggerEvent(event, bundle));
            // Before initialize the trigger is queued and false is returned, since no provider has
            // seen it yet.
            return false;
        }

        boolean result = false;
        for (BaseSettingsEntry provider : instance.providers) {
            // onOption is evaluated before the or, so every provider is called even after one
            // returns true; e.g. results true then false give true with both called. Unlike other
            // loops, neither null nor disabled providers are skipped.
            result = provider.onOption(event, bundle) || result;
        }
        return result;
    }

    public static void onNewIntent(Context context, Intent intent) {
        if (!isInitialized()){
            pendingEvents.add(new IntentEvent(context, intent));
            return;
        }
        instance.forwardNewIntent(context, intent);
    }

    private void trackResubscribed(@Nullable Plan planResubscribed, @Nullable BillingSubscriptionEntity subscriptionEntity) {
        if (planResubscribed == null) return;

        Map<String, Object>  resubscribedBundle = EcommerceData.enhancedOrderMap(false, planResubscribed);

        // track may add category All to this same map because it lacks that key.
        trackEvent("Order Completed", resubscribedBundle);

        // Put after the first send so Order Completed keeps its own category while Reactivated
        // Subscription gets Ecommerce; it replaces any All that track stored.
        resubscribedBundle.put("category", "Ecommerce");
        trackEvent("Reactivated Subscription", resubscribedBundle);
    }

    private void trackOrderCancelledInternal(@Nullable Plan planCancelled) {
        if (planCancelled == null) return;
        trackEvent("Order Cancelled", EcommerceData.enhancedOrderMap(false, planCancelled));
    }

    private void trackProductListViewed(@Nullable List<Plan> productList) {
        if (productList == null) return;
        trackEvent("Product List Viewed", EcommerceData.productListMap(productList));
    }

    private void trackOrderCompletedInternal(@Nullable Plan planPurchased, @Nullable BillingSubscriptionEntity subscriptionEntity) {
        if (planPurchased == null) return;
        trackEvent("Order Completed", EcommerceData.enhancedOrderMap(false, planPurchased));
    }

    private void trackCheckoutStarted(@Nullable Plan planAttempted) {
        if (planAttempted == null) return;
        Map<String, Object> bundle = EcommerceData.enhancedOrderMap(true, planAttempted);
        trackEvent("Checkout Started", bundle);
    }

    public void screen(@Nullable Activity activity, @NonNull String event, @Nullable Map<String, Object> properties) {
        // Providers always get a map, never null.
        if (properties == null) properties = new HashMap<>();

        for (BaseSettingsEntry provider : providers) {
            if (provider == null || !provider.isEnabled()) continue;

            try {
                // Each provider's failure is logged and the loop goes on, so one failing provider
                // does not stop the rest.
                provider.onAction(activity, event, properties);
            }catch(Exception ex){
                Log.e("SampleAnalytics", "screen: Error: " + provider.getClass().getCanonicalName() + " : " + ex.getMessage());
            }
        }
    }

    /**
     * Sends an event made by a builder (see {@link Event.Builder}) to the providers.
     */
    public void track(@NonNull Event event) {
        // Uses only the name and properties, ignoring type and context, and goes straight to the
        // providers without the pending queue.
        track(event.eventName, event.properties);
    }

    public void track(@NonNull String event, @Nullable Map<String, Object> properties) {
        if (properties == null) properties = new HashMap<>();

        // Changes the caller's map in place when it is not null; e.g. a map holding only id gains
        // category All here, which later calls with the same map will see.
        if(!properties.containsKey("category")) properties.put("category", "All");

        for (BaseSettingsEntry provider : providers) {
            // A provider is skipped when null, disabled, or when its event filter excludes this
            // name.
            if (provider == null ||
                    !provider.isEnabled() ||
                    !isEventEnabled(event, provider)) continue;
            try {
                // Name and keys are translated per provider, and each provider receives its own
                // new map from mapProperties.
                provider.onTrack(mapEventName(event, provider), mapProperties(properties, provider));
            }catch (Exception ex){
                Log.e("SampleAnalytics", "track: Error: " + provider.getClass().getCanonicalName() + " : " + ex.getMessage());
            }
        }
    }

    @Override
    public void log(@NonNull String event) {
        for (BaseSettingsEntry provider : providers) {
            // Only providers that also implement LogProvider receive log lines; the rest are
            // passed over silently.
            if (provider instanceof LogProvider
                    && provider.isEnabled()){
                try{
                    ((LogProvider)provider).log(event);
                }catch(Exception ex){
                    Log.e("SampleAnalytics", "log: Error: " + provider.getClass().getCanonicalName() + " : " + ex.getMessage());
                }
            }
        }
    }

    @Override
    public void logError(@NonNull String tag, @NonNull Throwable throwable) {
        for (BaseSettingsEntry provider : providers) {
            if (provider.isEnabled() && provider instanceof LogProvider) {
                provider.isEnabled();
                try {
                    ((LogProvider) provider).logError(tag, throwable);
                } catch (Exception ex) {
                    Log.e("SampleAnalytics", "Error: " + provider.getClass().getCanonicalName() + " : " + ex.getMessage());
                }
            }
        }
    }

    @Override
    public void logException(@NonNull Throwable throwable) {
        for (BaseSettingsEntry provider : providers) {
            if (provider instanceof LogProvider
                    && provider.isEnabled()){
                try{
                    ((LogProvider)provider).logException(throwable);
                }catch(Exception ex){
                    Log.e("SampleAnalytics", "log: Error: " + provider.getClass().getCanonicalName() + " : " + ex.getMessage());
                }
            }
        }
    }

    public void forwardActivityResult(@NonNull Activity activity, int requestCode, int resultCode, Intent data) {
        for (BaseSettingsEntry provider : providers) {
            if (provider == null || !provider.isEnabled()) continue;
            // Unlike screen and track, exceptions are not caught here, so a throwing provider
            // stops the loop and the exception reaches the caller.
            provider.onActivityResult(activity, requestCode, resultCode, data);
        }
    }

    public void forwardNewIntent(@NonNull Context context, @NonNull Intent intent) {
        for (BaseSettingsEntry provider : providers) {
            if (provider == null || !provider.isEnabled()) continue;
            provider.onReceive(context, intent);
        }
    }

    public void forwardIdentify(@Nullable BaseAccount identity) {
        for (BaseSettingsEntry destination : providers) {
            if (destination == null || !destination.isEnabled()) continue;
            try{
                // A null identity is forwarded as is.
                destination.onEvent(identity);
            }catch(Exception ex){
                Log.e("SampleAnalytics", "Identify: Error: " + destination.getClass().getCanonicalName() + " : " + ex.getMessage());
            }
        }
    }

    public static void identify(@Nullable BaseAccount identity) {
        if (!isInitialized()){
            pendingEvents.add(new IdentifyEvent(identity));
            return;
        }
        instance.forwardIdentify(identity);
    }

    @NonNull
    public static Bundle toBundle(@NonNull Map<String, Object> props){
        Bundle bundle = new Bundle();
        // Only the listed value types are copied; other values such as Boolean, List or null are
        // left out, e.g. {a=1, b=true} yields a bundle holding only the int a.
        for (String key : props.keySet()) {
            Object prop = props.get(key);
            if (prop instanceof String) {
                bundle.putString(key, (String) prop);
            }else if (prop instanceof Integer) {
                bundle.putInt(key, (int) prop);
            }else if (prop instanceof Float) {
                bundle.putFloat(key, (float) prop);
            }else if (prop instanceof Long) {
                bundle.putLong(key, (long) prop);
            }else if (prop instanceof Double) {
                bundle.putDouble(key, (double) prop);
            }else if (prop instanceof Bundle) {
                bundle.putBundle(key, (Bundle) prop);
            }else if (prop instanceof String[]) {
                bundle.putStringArray(key, (String[]) prop);
            }else if(prop instanceof Map){
                // Nested maps become nested bundles recursively; the unchecked cast assumes String
                // keys.
                Bundle map = toBundle((Map<String, Object>) prop);
                bundle.putBundle(key, map);
            }else if(prop instanceof Byte){
                bundle.putByte(key, (byte) prop);
            }
        }
        return bundle;
    }

    // Activity lifecycle methods
    @Override
    public void onActivityCreated(@NonNull Activity activity, Bundle savedInstanceState) { }

    @Override
    public void onActivityStarted(@NonNull Activity activity) { }

    @Override
    public void onActivityResumed(@NonNull Activity activity) {
        boolean sessionKept = false;
        synchronized (lock) {
            if (sessionTimeout != null) {
                // cancel(false) returns true only if the session-end task had not yet started,
                // which marks the session as continued.
                sessionKept = sessionTimeout.cancel(false);
                sessionTimeout = null;
            }
        }

        // Only a resume that raises the count from zero with no cancelled session end notifies
        // listeners, so moving between activities inside the app sends nothing.
        if (activeActivityCount.getAndIncrement() <= 0 && !sessionKept) {
            for (BaseSettingsEntry destination : providers) {
                if (destination instanceof ActivityListener
                        && destination.isEnabled()){

                    ActivityListener actListener = (ActivityListener) destination;
                    try {
                        actListener.onActivityStarted(activity);
                    } catch (Exception ex) {
                        Log.e("SampleAnalytics", "session start: Error: " + destination.getClass().getCanonicalName() + " : " + ex.getMessage());
                    }
                }
            }
        }
    }

    @Override
    public void onActivityPaused(@NonNull Activity activity) {
        // A pause arriving with no matching resume would drive the count negative; it is reset to
        // zero so the next resume is again seen as the first.
        if (activeActivityCount.decrementAndGet() < 0) {
            activeActivityCount.set(0);
            Log.w(LOG_TAG, "Unexpected activity pause without a matching activity resume.");
        }

        if (activeActivityCount.get() <= 0) {
            // Captures the paused activity, which is what listeners receive in onActivityStopped.
            Runnable r = () -> {
                // Checked again when the timer fires, since a resume may have raised the count in
                // the meantime without managing to cancel this task.
                if (activeActivityCount.get() <= 0) {
                    for (BaseSettingsEntry destination : providers) {
                        if (destination instanceof ActivityListener
                                && destination.isEnabled()){

                            ActivityListener actListener = (ActivityListener) destination;
                            try {
                                actListener.onActivityStopped(activity);
                            } catch (Exception ex) {
                                Log.e("SampleAnalytics", "session stop: Error: " + destination.getClass().getCanonicalName() + " : " + ex.getMessage());
                            }
                        }
                    }
                }

                // Clears the handle so a later resume finds no pending task and treats itself as a
                // new session.
                synchronized (lock) {
                    sessionTimeout = null;
                }
            };
            synchronized (lock) {
                // E.g. the last activity pauses at 0 s; a resume by 9 s cancels this and no stop
                // or start is sent, while a resume after 10 s comes after stop and triggers start.
                sessionTimeout = scheduler.schedule(r, 10, TimeUnit.SECONDS);
            }
        }
    }

    @Override
    public void onActivityStopped(@NonNull Activity activity) {}

    @Override
    public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) { }

    @Override
    public void onActivityDestroyed(@NonNull Activity activity) { }

    @Nullable
    public static Analytics2 getInstance() {
        return instance;
    }

    @NonNull
    public static Map<String, Object> toMap(@NonNull Bundle bundle){
        Map<String, Object> props = new HashMap<>();
        for (String key : bundle.keySet()) {
            // Skips null keys and keys beginning with this fixed prefix; null values are also left
            // out.
            if (key != null && !key.startsWith("com.calneria.routing.Router")) {
                Object value = bundle.get(key);
                if (value != null) {
                    props.put(key, value);
                }
            }
        }
        return props;
    }

    public boolean isEventEnabled(@NonNull String eventName, @NonNull BaseSettingsEntry provider) {
        // Only the event name is lowercased, not the filter entries, so a filter must hold
        // lowercase names; e.g. Order Completed matches order completed but not Order Completed.
        // Assumes getConfig() returns a config.
        eventName = eventName.toLowerCase();

        List<String> list = provider.getConfig().getEventFilter();
        // A missing or empty filter lets every event through.
        if(list == null || list.size() == 0) return true;

        for (String name : list) {
            if (eventName.equals(name)) {
                return true;
            }
        }

        return false;
    }

    public String mapEventName(@NonNull String eventName, @NonNull BaseSettingsEntry provider) {
        String lowerName = eventName.toLowerCase();

        List<AnalyticsEvent> events = provider.getConfig().getEventMappings();

        String result = eventName;

        // With no mappings, or no match below, the name is returned in its original case.
        if(events == null) return result;

        for (AnalyticsEvent evt : events) {
            // Keys compare case-insensitively and the first match wins; e.g. key CHECKOUT STARTED
            // mapped to begin_checkout turns Checkout Started into begin_checkout.
            if (lowerName.equals(evt.getKey().toLowerCase())) {
                result = evt.getMapped();
                break;
            }
        }

        return result;
    }

    @NonNull
    public Map<String, Object> mapProperties(@Nullable Map<String, Object> properties, @NonNull BaseSettingsEntry provider) {
        if (properties == null) return new HashMap<>();

        Map<String, Object> svc = new HashMap<>();
        List<AnalyticsParamater> lstSvc = provider.getConfig().getParameterMappings();
        for (String key : properties.keySet()) {
            // Matching always uses the original key lowercased, so a mapped name is never mapped
            // again.
            String k = key.toLowerCase();
            Object value = properties.get(key);
            if(lstSvc != null) {
                // No break, so when several mappings match the last one wins; e.g. Category with
                // mapping category to item_category becomes item_category, while unmatched keys
                // keep their case.
                for (AnalyticsParamater pMap : lstSvc) {
                    if (k.equals(pMap.getKey().toLowerCase())) {
                        key = pMap.getMapped();
                    }
                }
            }

            // Null values are dropped; if two keys map to the same name, the one iterated later
            // overwrites the other.
            if (value != null) {
                svc.put(key, value);
            }
        }
        return svc;
    }

    public static SharedPreferences setPreferences(SharedPreferences sp) {
        preferences = sp;
        return sp;
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    public static class Builder {
        @Nullable
        public BaseSettingsEntry[] providers;
        public Analytics2 analytics;
        public @NonNull Context context;

        public Builder(@NonNull Context context, @NonNull SharedPreferences sp) {
            // Only the application context is kept, so the builder holds no activity.
            this.context = context.getApplicationContext();
            Analytics2.setPreferences(sp);
        }

        public Builder withProviders(BaseSettingsEntry... providers){
            this.providers = providers;
            return this;
        }

        public Builder withAnalytics(Analytics2 analytics){
            this.analytics = analytics;
            return this;
        }

        //will return new instance or used defined instance
        @NonNull
        public Analytics2 build(){
            // With an existing instance the providers are merged into it; otherwise a new, not yet
            // initialized instance is returned, which still needs initialize.
            if (this.analytics != null){
                List<BaseSettingsEntry> destinations = new ArrayList<>();
                BaseSettingsEntry[] current = Analytics2.getProviders(this.analytics);
                if (providers != null && current.length > 0){
                    for (BaseSettingsEntry provider : providers){
                        boolean exist = false;
                        for (BaseSettingsEntry currentProvider : current){
                            // An incoming provider equal to one already present is replaced by
                            // that present object, which is already attached; every equal present
                            // entry is added. Present providers absent from the new list are
                            // dropped. E.g. present A, B and new A2, C with A2 equal to A give A,
                            // C, with only C attached here.
                            if (provider.equals(currentProvider)){
                                destinations.add(currentProvider);
                                exist = true;
                            }
                        }
                        if (!exist){
                            // Attached here even if the instance has not started, and an exception
                            // from attach is not caught.
                            provider.attach(this.context, Analytics2.getPreferences());
                            destinations.add(provider);
                        }
                    }
                    Analytics2.setProviders(this.analytics, destinations.toArray(new BaseSettingsEntry[0]));
                } else {
                    // When the instance has started, these providers are attached now, since
                    // initProviders will not run again; if not yet started, initProviders attaches
                    // them later.
                    if (providers != null && this.analytics.started){
                        for (BaseSettingsEntry provider : providers){
                            provider.attach(this.context, Analytics2.getPreferences());
                        }
                    }
                    // A null provider list clears the instance's providers.
                    Analytics2.setProviders(this.analytics, (providers != null) ? providers : new BaseSettingsEntry[0]);
                }

                return this.analytics;
            }

            return createAnalytics(providers);
        }

        @NonNull
        private Analytics2 createAnalytics(@Nullable BaseSettingsEntry... providers) {
            return new Analytics2(providers);
        }

    }

    public static BaseSettingsEntry[] setProviders(Analytics2 analytics, BaseSettingsEntry[] providers) {
        analytics.providers = providers;
        return providers;
    }

    public static BaseSettingsEntry[] getProviders(Analytics2 analytics) {
        return analytics.providers;
    }
}
