/*
 * Stand-in for the Facebook Android SDK (not served by any registry). Sign-in services are not
 * rebuilt: only the members the app calls, and no login ever succeeds here.
 */
package com.facebook.appevents;

import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.facebook.GraphResponse;

import java.math.BigDecimal;
import java.util.Currency;

/**
 * App events logger: with no Facebook service here, events are kept nowhere.
 */
public class AppEventsLogger {
    private static volatile String userId;

    public static AppEventsLogger newLogger(Context context) {
        return new AppEventsLogger();
    }

    public static void activateApp(Application application) {
    }

    public static void setUserID(String id) {
        userId = id;
    }

    public static String getUserID() {
        return userId;
    }

    public static void clearUserID() {
        userId = null;
    }

    public static void updateUserProperties(Bundle properties, GraphRequestCallback callback) {
        if (callback != null) {
            callback.onCompleted(null);
        }
    }

    public interface GraphRequestCallback {
        void onCompleted(GraphResponse response);
    }

    public void logEvent(String eventName, Bundle parameters) {
    }

    public void logEvent(String eventName, double valueToSum, Bundle parameters) {
    }

    public void logPurchase(BigDecimal purchaseAmount, Currency currency, Bundle parameters) {
    }
}
