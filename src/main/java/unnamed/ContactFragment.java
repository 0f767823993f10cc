package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProviders;

import com.calneria.routing.Router;

/**
 * The about screen (Application_about): the calneria_view_about layout, with the app's name and
 * version (calneria_view_about_app_name) and an entry that opens the licences (Application_licenses).
 */
public class ContactFragment extends BaseFragment {
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.calneria_view_about, container, false);
        Context context = inflater.getContext();
        try {
            String version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            ((TextView) view.findViewById(R.id.calneria_view_about_version))
                    .setText(context.getString(R.string.calneria_view_about_version, version));
        } catch (PackageManager.NameNotFoundException e) {
            // the app's own package is always installed
        }
        // the activity's router, which the activity follows
        view.findViewById(R.id.calneria_view_about_licenses).setOnClickListener(v ->
                ViewModelProviders.of(requireActivity()).get(Router.class).launchRoute("Application_licenses", null));
        return view;
    }
}
