/*
 * A full-screen dialog offering a premium subscription for offline downloads. It sends analytics
 * for view, action and cancel, each with the category and the "showId" argument. A positive click
 * opens the subscription route.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.lifecycle.ViewModelProviders;

import androidx.fragment.app.FragmentActivity;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calneria.routing.Router;

import java.util.HashMap;
import java.util.Map;

public class PremiumOfflineDialog extends FullScreenDialogFragment {

    public PremiumBinding binding;

    @Override
    public void onPositiveClick() {
        final Context context = getContext();
        // If no FragmentActivity is found for the context, nothing is logged and the dialog stays
        // open.
        final FragmentActivity activityHost = ComponentResolver.findActivity(context);
        if (activityHost == null) {
            return;
        }
        final Map<String, Object> analyticsData = new HashMap<>();
        analyticsData.put("category", "Offline Download");
        analyticsData.put("show_id", getArguments().get("showId"));
        Analytics2.trackEvent("Offline Download Premium Actioned", analyticsData);
        // Scoped to the activity through ViewModelProviders, so this is the activity-wide Router
        // instance rather than one tied to this dialog.
        final Router router = ViewModelProviders.of(activityHost).get(Router.class);
        dismissAllowingStateLoss();
        router.launchRoute("Subscriptions_subscribe", null);
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        // The view event is logged only on a fresh creation with no prior binding. Recreation from
        // saved state, or a repeated onCreateView on the same instance, does not log it again.
        if (savedInstanceState == null) {
            if (binding == null) {
                final Map<String, Object> analyticsData = new HashMap<>();
                analyticsData.put("category", "Offline Download");
                analyticsData.put("show_id", getArguments().get("showId"));
                Analytics2.trackEvent("Offline Download Premium Viewed", analyticsData);
            }
        }

        binding = DataBindingUtil.inflate(inflater, R.layout.calneria_modal_offline_video_premium, container, false);
        // Gives the layout's bindings this dialog, which is how its buttons reach onPositiveClick.
        binding.setDialog(this);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(final DialogInterface dialog) {
        // Logged on every dismissal, whatever its cause.
        final Map<String, Object> values = new HashMap<>();
        values.put("category", "Offline Download");
        values.put("show_id", getArguments().get("showId"));
        Analytics2.trackEvent("Offline Download Premium Canceled", values);
        super.onDismiss(dialog);
    }
}
