/*
 * Stand-in for the Kochava attribution SDK (not served by any registry): the members the app
 * calls. There is no attribution service here; events are dropped unless the tracker is
 * configured, and configured events go nowhere.
 */
package com.kochava.base;

import android.content.Context;

public final class Tracker {
    private static volatile Configuration configuration;

    private Tracker() {
    }

    public static void configure(Configuration config) {
        configuration = config;
    }

    public static boolean isConfigured() {
        return configuration != null;
    }

    public static void sendEvent(Event event) {
    }

    public static class Configuration {
        private final Context context;
        private String appId;
        private int logLevel;

        public Configuration(Context context) {
            this.context = context;
        }

        public Configuration setAppId(String appId) {
            this.appId = appId;
            return this;
        }

        public Configuration setLogLevel(int logLevel) {
            this.logLevel = logLevel;
            return this;
        }
    }

    public static class Event {
        private final String name;

        public Event(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }
}
