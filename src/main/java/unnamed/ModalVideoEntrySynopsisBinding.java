/*
 * Data-binding base for the video-entry synopsis modal layout. It exposes four views: a container,
 * a close button, a frame and the synopsis text. It also holds three bindable variables: a show
 * view model, a video-entry view model and the hosting dialog fragment. The static inflate and
 * bind methods create or attach the layout-specific binding through ViewDataBinding and cast it to
 * this type. The setters are abstract, so the concrete subclass decides how each variable reaches
 * the views.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ModalVideoEntrySynopsisBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final FrameLayout frame;
    @NonNull
    public final TextView synopsis;

    /**
     * The primary variable, a show-level view model; null until setViewModel is called.
     */
    @Bindable
    public ShowViewModel mViewModel;

    /**
     * A second model for the single video entry, set on its own so the layout can use the show and
     * entry data side by side.
     */
    @Bindable
    public VideoEntryViewModel mSecondaryViewModel;

    /**
     * The dialog fragment given to the layout as its state variable; null until setState is
     * called.
     */
    @Bindable
    public FullScreenDialogFragment mState;

    /**
     * The four view references are supplied by the concrete subclass from the inflated layout and
     * never change afterwards.
     */
    public ModalVideoEntrySynopsisBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                          LinearLayout container, ImageButton closeButton, FrameLayout frame, TextView synopsis) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.closeButton = closeButton;
        this.frame = frame;
        this.synopsis = synopsis;
    }

    /**
     * Abstract: the concrete subclass stores the value in mViewModel and applies it to the bound
     * views.
     */
    public abstract void setViewModel(@Nullable ShowViewModel viewModel);

    @Nullable
    public ShowViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Separate from setViewModel, so the entry model can be replaced without touching the show
     * model.
     */
    public abstract void setSecondaryViewModel(@Nullable VideoEntryViewModel viewModel);

    @Nullable
    public VideoEntryViewModel getSecondaryViewModel() {
        return mSecondaryViewModel;
    }

    public abstract void setState(@Nullable FullScreenDialogFragment state);

    @Nullable
    public FullScreenDialogFragment getState() {
        return mState;
    }

    @NonNull
    public static ModalVideoEntrySynopsisBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root view gets no layout parameters from a parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ModalVideoEntrySynopsisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ModalVideoEntrySynopsisBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                         boolean attachToRoot, @Nullable Object component) {
        // The cast holds because the binding created for this layout id is a subclass of this
        // type.
        return (ModalVideoEntrySynopsisBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.calneria_modal_video_entry_synopsis, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static ModalVideoEntrySynopsisBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (ModalVideoEntrySynopsisBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.calneria_modal_video_entry_synopsis, null, false, component);
    }

    /**
     * Attaches to a view that was already inflated; it must be the root of this same layout.
     */
    public static ModalVideoEntrySynopsisBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ModalVideoEntrySynopsisBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells ViewDataBinding which binding class to create for the view.
        return (ModalVideoEntrySynopsisBinding) ViewDataBinding.bind(component, view,
                R.layout.calneria_modal_video_entry_synopsis);
    }
}
