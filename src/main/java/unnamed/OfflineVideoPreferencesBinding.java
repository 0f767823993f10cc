/*
 * Abstract data-binding class for one dialog layout, holding its title TextView and three bindable
 * model references. Every inflate overload ends in inflateInternal with the same layout resource,
 * and bindView asks the library to bind an existing view to that layout and casts the result to
 * this type. Overloads without a component pass the library's default component. Subclasses supply
 * the three setters, while the getters here return the fields as stored.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class OfflineVideoPreferencesBinding extends ViewDataBinding {

    /**
     * Each model field may be null, as the getters' annotations allow.
     */
    @Bindable
    public FullScreenDialogFragment preferencesModel_;
    @Bindable
    public DownloadDialogModel playerModel_;

    @NonNull
    public final TextView title;


    @Bindable
    public AccountViewModel offlineModel_;

    /**
     * title is stored as given and never reassigned; the other arguments go to ViewDataBinding
     * unchanged.
     */
    public OfflineVideoPreferencesBinding(Object bindingComponent, View root, int localFieldCount, TextView title) {
        super(bindingComponent, root, localFieldCount);
        this.title = title;
    }


    public abstract void setPreferencesModel(@Nullable FullScreenDialogFragment fullScreenDialogFragment);

    public abstract void setPlayerModel(@Nullable DownloadDialogModel playerDownloadDialogModel);

    public abstract void setOfflineModel(@Nullable AccountViewModel model);

    @Nullable
    public FullScreenDialogFragment getPreferencesModel() { return preferencesModel_; }

    @Nullable
    public DownloadDialogModel getPlayerModel() { return playerModel_; }

    @Nullable
    public AccountViewModel getOfflineModel() { return offlineModel_; }

    @NonNull
    public static OfflineVideoPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OfflineVideoPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static OfflineVideoPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // root may be null; attachToRoot decides whether the inflated view is added to it.
        return inflateInternal(inflater, R.layout.calneria_modal_offline_video_preferences, root, attachToRoot, component);
    }
    @Deprecated
    @NonNull
    public static OfflineVideoPreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.calneria_modal_offline_video_preferences, null, false, component);
    }

    public static OfflineVideoPreferencesBinding bindView(@NonNull View view) {
        return bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static OfflineVideoPreferencesBinding bindView(@NonNull View view, @Nullable Object component) {
        // bind returns the general ViewDataBinding type, so the cast holds only when the view was
        // laid out from this layout.
        return (OfflineVideoPreferencesBinding) bind(component, view, R.layout.calneria_modal_offline_video_preferences);
    }
}
