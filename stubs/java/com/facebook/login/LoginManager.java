/*
 * Stand-in for the Facebook Android SDK (not served by any registry). Sign-in services are not
 * rebuilt: only the members the app calls, and no login ever succeeds here.
 */
package com.facebook.login;

import android.app.Activity;
import android.content.Intent;

import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;

import java.util.Collection;

/**
 * Starts a Facebook login. There is no Facebook app or web login here, so every login attempt
 * reports an error to the registered callback: nobody is signed in through Facebook.
 */
public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private FacebookCallback<LoginResult> callback;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        this.callback = callback;
    }

    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        FacebookCallback<LoginResult> current = callback;
        if (current != null) {
            current.onError(new FacebookException("Facebook login is not available"));
        }
    }

    public static class LoginCallbackManager implements CallbackManager {
        @Override
        public boolean onActivityResult(int requestCode, int resultCode, Intent data) {
            return false;
        }
    }
}
