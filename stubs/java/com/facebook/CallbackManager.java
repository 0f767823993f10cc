/*
 * Stand-in for the Facebook Android SDK (not served by any registry). Sign-in services are not
 * rebuilt: only the members the app calls, and no login ever succeeds here.
 */
package com.facebook;

import android.content.Intent;

/**
 * Hands activity results to the login callbacks registered on it.
 */
public interface CallbackManager {
    boolean onActivityResult(int requestCode, int resultCode, Intent data);

    final class Factory {
        private Factory() {
        }

        public static CallbackManager create() {
            return new com.facebook.login.LoginManager.LoginCallbackManager();
        }
    }
}
