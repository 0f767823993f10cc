package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.RealmList;

/**
 * The rules the account jobs rest on: the analytics whitelist and renames applied per provider,
 * with events queued until initialisation.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    @Test
    public void analyticsQueuesUntilInitialisedThenAppliesWhitelistAndRenames() {
        Application app = RuntimeEnvironment.getApplication();
        Analytics2.instance = null;
        Analytics2.pendingEvents.clear();
        Analytics config = new Analytics();
        config.realmSet$service("recorder");
        config.realmSet$enabled(true);
        RealmList<String> whitelist = new RealmList<>();
        whitelist.add("logged in");
        config.realmSet$whitelist(whitelist);
        AnalyticsEvent rename = new AnalyticsEvent();
        rename.setKey("Logged In");
        rename.setMapped("login");
        RealmList<AnalyticsEvent> events = new RealmList<>();
        events.add(rename);
        config.realmSet$eventMap(events);
        AnalyticsParamater parameter = new AnalyticsParamater();
        parameter.realmSet$key("SOURCE");
        parameter.realmSet$mapped("method");
        RealmList<AnalyticsParamater> parameters = new RealmList<>();
        parameters.add(parameter);
        config.realmSet$eventParameterMap(parameters);
        List<String> tracked = new ArrayList<>();
        List<Map<String, Object>> properties = new ArrayList<>();
        BaseSettingsEntry recorder = new BaseSettingsEntry("recorder", config) {
            @Override
            public void onTrack(String event, Map<String, Object> props) {
                tracked.add(event);
                properties.add(props);
            }
        };

        Map<String, Object> login = new HashMap<>();
        login.put("source", "email");
        Analytics2.trackEvent("Logged In", login);
        Analytics2.trackEvent("Auth Failed", null);
        assertTrue("events wait for initialisation", tracked.isEmpty());

        Analytics2.setPreferences(app.getSharedPreferences("analytics-test", Context.MODE_PRIVATE));
        Analytics2.initialize(app, new Analytics2(recorder));
        assertEquals(Collections.singletonList("login"), tracked);
        assertEquals("email", properties.get(0).get("method"));
        assertNull(properties.get(0).get("source"));
        assertEquals("All", properties.get(0).get("category"));
    }
}
