package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Map;

public class KochavaTracker extends BaseSettingsEntry {
    public static final String NETWORK_NAME = "kochava";

    public KochavaTracker(@NonNull Analytics rule) {
        super(NETWORK_NAME, rule);
    }

    @Override
    public void onTrack(@NonNull String eventName, @NonNull Map<String, Object> data) {
        // Only the event name is sent; the data map is not passed on.
        KochavaClient.sendEvent(new KochavaClient.Event(eventName));
    }

    @Override
    public void attach(@NonNull Context context, @NonNull SharedPreferences preferences) {
        super.attach(context, preferences);
        // The application context is used so the client never holds the caller's context.
        KochavaClient.configure(new KochavaClient.Configuration(context.getApplicationContext()).setAppId(getConfig().getKochavaAppId()).setLogLevel(3));
    }
}
