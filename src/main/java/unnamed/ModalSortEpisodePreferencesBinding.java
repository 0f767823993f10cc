/*
 * Data-binding base for the sort-episode-preferences modal layout. It exposes the layout's title
 * view and two bindable variables, a view model and the hosting dialog fragment. The static
 * inflate and bind methods create or attach the layout-specific binding through ViewDataBinding
 * and cast it to this type. The setters are abstract, so the concrete subclass decides how
 * assigning a variable reaches the views.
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

public abstract class ModalSortEpisodePreferencesBinding extends ViewDataBinding {
    @NonNull
    public final TextView title;

    /**
     * Stored by the concrete setter; getViewModel returns the last value set, or null before any
     * call.
     */
    @Bindable
    public SortEpisodePreferencesViewModel mViewModel;

    /**
     * The dialog fragment given to the layout as its state variable; null until setState is
     * called.
     */
    @Bindable
    public FullScreenDialogFragment mState;

    public ModalSortEpisodePreferencesBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.title = title;
    }

    /**
     * The layout-specific subclass must store the value in mViewModel and apply it to the views.
     */
    public abstract void setViewModel(@Nullable SortEpisodePreferencesViewModel viewModel);

    @Nullable
    public SortEpisodePreferencesViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setState(@Nullable FullScreenDialogFragment state);

    @Nullable
    public FullScreenDialogFragment getState() {
        return mState;
    }

    @NonNull
    public static ModalSortEpisodePreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so layout parameters from a parent are not applied to the root
        // view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModalSortEpisodePreferencesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModalSortEpisodePreferencesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal returns a general ViewDataBinding; the cast holds because the binding
        // created for this layout is a subclass of this type.
        return (ModalSortEpisodePreferencesBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.calneria_modal_sort_episode_preferences, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ModalSortEpisodePreferencesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (ModalSortEpisodePreferencesBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.calneria_modal_sort_episode_preferences, null, false, component);
    }

    /**
     * Binds to a view that was already inflated; it must be the root of this same layout.
     */
    public static ModalSortEpisodePreferencesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModalSortEpisodePreferencesBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for the view.
        return (ModalSortEpisodePreferencesBinding) ViewDataBinding.bind(component, view,
                R.layout.calneria_modal_sort_episode_preferences);
    }
}
