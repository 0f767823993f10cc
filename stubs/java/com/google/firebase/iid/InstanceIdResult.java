/*
 * Stand-in for Firebase Instance ID (not served by any registry): the result the app reads.
 */
package com.google.firebase.iid;

public interface InstanceIdResult {
    String getToken();
}
