/*
 * Analytics entry registered under the network name "kochava" that forwards each tracked event to
 * the SDK's Tracker by its event name.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.annotation.NonNull;

import com.kochava.base.Tracker;

import java.util.Map;

public class KochavaTracker extends BaseSettingsEntry {
    public static final String NETWORK_NAME = "kochava";

    public KochavaTracker(@NonNull Analytics rule) {
        super(NETWORK_NAME, rule);
    }

    @Override
    public void onTrack(@NonNull String eventName, @NonNull Map<String, Object> data) {
        Tracker.sendEvent(new Tracker.Event(eventName));
    }

    @Override
    public void attach(@NonNull Context context, @NonNull SharedPreferences preferences) {
        // The base attach runs first. Configuration then uses the application context and the id
        // from getConfig(), so the config must be available by this point.
        super.attach(context, preferences);
        Tracker.configure(new Tracker.Configuration(context.getApplicationContext()).setAppId(getConfig().getId()).setLogLevel(3));
    }
}
