package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.facebook.appevents.AppEventsLogger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The account jobs whose code builds today: analytics providers built from the app config.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {
    @Test
    public void analyticsProvidersComeFromTheAppConfig() {
        Application app = RuntimeEnvironment.getApplication();
        List<Analytics> configs = new ArrayList<>();
        for (String service : Arrays.asList("firebase", "facebook", "kochava", "unknown")) {
            Analytics config = new Analytics();
            config.realmSet$service(service);
            config.realmSet$id(service + "-key");
            config.realmSet$enabled(true);
            configs.add(config);
        }
        BaseSettingsEntry[] providers = AnalyticsProviders.create(app, configs);
        assertEquals(3, providers.length);
        assertTrue(providers[0] instanceof FirebaseAnalyticsTracker);
        assertTrue(providers[1] instanceof FacebookEventLogger);
        assertTrue(providers[2] instanceof KochavaTracker);

        UserProfile profile = new UserProfile();
        profile.setId(501);
        Analytics2.instance = null;
        Analytics2.pendingEvents.clear();
        Analytics2.identify(profile);
        Analytics2.setPreferences(app.getSharedPreferences("analytics-flow", 0));
        Analytics2.initialize(app, new Analytics2(providers));
        assertEquals("501", AppEventsLogger.getUserID());
    }
}
