package stubs.server;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Starts the stand-in API server once, before the first test, and points the app at it through
 * the streamco.api.url setting, so that the Application of every test already calls it.
 */
public class StandInServerListener extends RunListener {
    @Override
    public void testRunStarted(Description description) throws Exception {
        if (System.getProperty("streamco.api.url") == null) {
            System.setProperty("streamco.api.url", ApiStandInServer.start().baseUrl());
        }
    }
}
