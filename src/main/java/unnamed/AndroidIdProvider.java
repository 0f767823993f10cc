/*
 * Exposes the device's Settings.Secure "android_id" string as the value of a macro function, and
 * always reports itself as supported.
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import java.util.Map;

public final class AndroidIdProvider extends MacroFunction {
    public static final String DEVICE_ID = ComparisonOperator.DEVICE_ID.toString();
    public final Context context;

    public AndroidIdProvider(Context context) {
        super(DEVICE_ID);
        this.context = context;
    }

    @Override
    public final EvalExpression fetch(Map<String, EvalExpression> params) {
        String deviceId =
                Settings.Secure.getString(this.context.getContentResolver(), "android_id");
        // Settings.Secure.getString returns null when the setting has no value, and that case maps
        // to Values.getDefault().
        return deviceId == null ? Values.getDefault() : Values.of(deviceId);
    }

    @Override
    public final boolean isSupported() {
        return true;
    }
}
