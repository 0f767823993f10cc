package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * Stand-in for Firebase Remote Config (firebase-config is not served to this build). With no
 * Firebase project there is no remote config service: every fetch fails, so nothing is activated.
 */
public class FirebaseRemoteConfig {
    private static final FirebaseRemoteConfig INSTANCE = new FirebaseRemoteConfig();

    public static FirebaseRemoteConfig getInstance() {
        return INSTANCE;
    }

    public Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        return Tasks.forException(new IllegalStateException("No remote config service is configured"));
    }

    public Task<Boolean> activate() {
        return Tasks.forResult(false);
    }
}
