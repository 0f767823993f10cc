/*
 * Handles the server's answer to a Facebook sign-in. Both outcomes first clear the view model's
 * submitting flag. On success it identifies the user for analytics and saves the credentials when
 * an activity can be found from the context, then reports the result to the view. On failure it
 * reports the status code to the view, tracks the failure and shows a toast.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.HashMap;
import java.util.Map;

/**
 * Answer of the server to a Facebook sign-in (POST fbconnect): the stored result is handed to the
 * form's view, as the email sign-in does.
 */
public class FacebookRegistrationCallback implements PageCallback<SubscriptionResult> {
    @NonNull
    public final LoginViewModel viewModel;
    @NonNull
    public final Context context;

    public FacebookRegistrationCallback(@NonNull LoginViewModel viewModel, @NonNull Context context) {
        this.viewModel = viewModel;
        this.context = context;
    }

    @Override
    public void onSuccess(@Nullable SubscriptionResult result, int statusCode) {
        // Cleared first, so the form is unlocked before any later step can throw.
        viewModel.setSubmitting(false);
        UserProfile userProfile = result != null ? result.getUser() : null;
        if (userProfile != null) {
            Map<String, Object> props = new HashMap<>();
            props.put("source", "facebook");
            Analytics2.identify(userProfile);
            Analytics2.trackEvent("Logged In", props);
            // Credentials are saved only when the context resolves to an activity; otherwise the
            // sign-in still succeeds but nothing is stored.
            Activity activity = ComponentResolver.findActivity(context);
            if (activity != null) {
                viewModel.saveFacebookCredentials(activity, userProfile, String.valueOf(userProfile.getId()));
            }
        }
        // Runs on every success, even when the result or its user is null, so the view must accept
        // a null result.
        viewModel.view.onAuthSuccess(result);
    }

    @Override
    public void onError(@Nullable SubscriptionResult result, int statusCode, @Nullable Throwable error) {
        viewModel.setSubmitting(false);
        viewModel.view.onAuthFailed(result, statusCode);
        Analytics2.trackEvent("Auth Failed", null);
        // Uses the application context, so the toast does not hold on to the context that was
        // passed in.
        Toast.makeText(context.getApplicationContext(),
                R.string.calneria_login_facebook_error, Toast.LENGTH_LONG).show();
    }
}
