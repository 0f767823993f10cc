/*
 * Stand-in for Firebase Instance ID (not served by any registry). Without Firebase's service no
 * push token can be issued: the token request fails, so no token is ever stored.
 */
package com.google.firebase.iid;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public final class FirebaseInstanceId {
    private static final FirebaseInstanceId INSTANCE = new FirebaseInstanceId();

    private FirebaseInstanceId() {
    }

    public static FirebaseInstanceId getInstance() {
        return INSTANCE;
    }

    public Task<InstanceIdResult> getInstanceId() {
        return Tasks.forException(new IOException("Firebase instance id service is not available"));
    }

    public void deleteInstanceId() throws IOException {
    }
}
