/*
 * Stand-in for the Facebook Android SDK (not served by any registry). Sign-in services are not
 * rebuilt: only the members the app calls, and no login ever succeeds here.
 */
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static volatile String applicationId;
    private static volatile Context applicationContext;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        applicationContext = context;
    }

    public static void setApplicationId(String id) {
        applicationId = id;
    }

    public static String getApplicationId() {
        return applicationId;
    }

    public static boolean isInitialized() {
        return applicationContext != null;
    }
}
