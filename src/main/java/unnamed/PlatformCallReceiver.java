package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * Allow sub-classes to receive callbacks specific to calls to the Facebook application.
 */
public class PlatformCallReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        // Both extras are required. A broadcast missing either one triggers neither callback.
        String callId = intent.getStringExtra("com.facebook.platform.protocol.CALL_ID");
        String action = intent.getStringExtra("com.facebook.platform.protocol.PROTOCOL_ACTION");

        if ((callId != null) && (action != null)) {
            // The whole extras bundle is passed on, including the id and action already extracted.
            Bundle extras = intent.getExtras();
            // PlatformProtocol.isSuccessResult alone decides the outcome. Anything it rejects is
            // reported as a failure.
            if (PlatformProtocol.isSuccessResult(intent)) {
                onSuccess(callId, action, extras);
            } else {
                onFailure(callId, action, extras);
            }
        }
    }

    /**
     * Override this method to receive success callbacks for calls.
     * @param callId the generated ID for the call
     * @param action the action that defines the app-to-facebook protocol
     * @param extras the extras bundle provided with the callback
     */
    public void onSuccess(String callId, String action, Bundle extras) {}

    /**
     * Override this method to receive failure callbacks for calls.
     * @param callId the generated ID for the call
     * @param action the action that defines the app-to-facebook protocol
     * @param extras the extras bundle provided with the callback
     */
    public void onFailure(String callId, String action, Bundle extras) {}
}
