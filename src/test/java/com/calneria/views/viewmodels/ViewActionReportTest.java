/*
 * Installs one recording analytics provider, hands a view model two items in turn, and checks that
 * only the item with an id was reported. The test expects the item's id, its class name and the
 * app's package as the source. Tear-down clears the shared analytics instance.
 */
package com.calneria.views.viewmodels;

import android.app.Application;

import com.calneria.routing.Router;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import unnamed.Analytics;
import unnamed.Analytics2;
import unnamed.BaseSettingsEntry;
import unnamed.MediaItem;

import static org.junit.Assert.assertEquals;

/**
 * A screen's view model reports the item it shows (its view action) to the analytics providers.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewActionReportTest {

    @After
    public void tearDown() {
        // The analytics instance is static, so clearing it keeps this recording provider from
        // hearing events raised in later tests.
        Analytics2.instance = null;
    }

    @Test
    public void shownItemIsTrackedOnceWithItsIdTypeAndSource() {
        Application app = RuntimeEnvironment.getApplication();
        Analytics config = new Analytics();
        config.enabled = true;
        final List<String> events = new ArrayList<>();
        final List<Map<String, Object>> properties = new ArrayList<>();
        // Event names and property maps go into parallel lists, so index 0 of each belongs to the
        // same track call.
        BaseSettingsEntry provider = new BaseSettingsEntry("test", config) {
            @Override
            public void onTrack(String event, Map<String, Object> props) {
                events.add(event);
                properties.add(props);
            }
        };
        Analytics2.initialize(app, new Analytics2(provider));

        CalneriaRecyclerViewModel viewModel = new CalneriaRecyclerViewModel(app, new Router(app));
        MediaItem show = new MediaItem(app, "42", "A show", null, null);
        viewModel.updateViewAction(show);
        // An item without an id is kept as the view action but not reported.
        viewModel.updateViewAction(new MediaItem(app, null, "No id", null, null));

        assertEquals(1, events.size());
        assertEquals("View Action", events.get(0));
        assertEquals("42", properties.get(0).get("id"));
        assertEquals("MediaItem", properties.get(0).get("type"));
        // The source is expected to be the app's own package name, not a name taken from the item.
        assertEquals(app.getPackageName(), properties.get(0).get("sourceId"));
    }
}
