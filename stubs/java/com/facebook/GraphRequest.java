/*
 * Stand-in for the Facebook Android SDK (not served by any registry). Sign-in services are not
 * rebuilt: only the members the app calls, and no login ever succeeds here.
 */
package com.facebook;

import android.os.Bundle;

import org.json.JSONObject;

/**
 * A Graph API request. With no Facebook service here, executing it answers with no object.
 */
public class GraphRequest {
    public interface GraphJSONObjectCallback {
        void onCompleted(JSONObject object, GraphResponse response);
    }

    private final AccessToken accessToken;
    private final GraphJSONObjectCallback callback;
    private Bundle parameters = new Bundle();

    private GraphRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        this.accessToken = accessToken;
        this.callback = callback;
    }

    public static GraphRequest newMeRequest(AccessToken accessToken, GraphJSONObjectCallback callback) {
        return new GraphRequest(accessToken, callback);
    }

    public AccessToken getAccessToken() {
        return accessToken;
    }

    public Bundle getParameters() {
        return parameters;
    }

    public void setParameters(Bundle parameters) {
        this.parameters = parameters;
    }

    public void executeAsync() {
        if (callback != null) {
            callback.onCompleted(null, new GraphResponse(this));
        }
    }
}
