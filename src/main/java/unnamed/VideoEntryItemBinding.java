/*
 * Gives typed access to the two views of the video entry list item layout and to its two bound
 * variables. The static factories either inflate that layout or bind an existing view through
 * ViewDataBinding, always using the same layout id, and cast the result. The overloads without a
 * component argument pass DataBindingUtil.getDefaultComponent(). The abstract setters are
 * implemented by a concrete subclass, and the getters return the fields that subclass fills in.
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
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the calneria_list_item_video_entry layout. A concrete subclass implements the abstract
 * setters; the getters return the last value stored in the fields.
 */
public abstract class VideoEntryItemBinding extends ViewDataBinding {

    /**
     * Null until the concrete setViewModel stores a value.
     */
    @Bindable
    public ShelfHeaderItemModel mViewModel;
    @Bindable
    public VideoEntryViewModel mPresenter;

    /**
     * Both views are assigned once in the constructor and never replaced.
     */
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final FrameLayout frameLayout;

    /**
     * localFieldCount and bindingComponent go straight to ViewDataBinding; both layouts must
     * already exist under root.
     */
    public VideoEntryItemBinding(Object bindingComponent, View root, int localFieldCount, LinearLayout contentLayout, FrameLayout frameLayout) {
        super(bindingComponent, root, localFieldCount);
        this.contentLayout = contentLayout;
        this.frameLayout = frameLayout;
    }

    /**
     * The subclass decides which bindings refresh when this is called.
     */
    public abstract void setViewModel(@Nullable ShelfHeaderItemModel viewModel);

    public abstract void setPresenter(@Nullable VideoEntryViewModel presenter);

    @Nullable
    public ShelfHeaderItemModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    public VideoEntryViewModel getPresenter() {
        return mPresenter;
    }

    /**
     * view must be the root of calneria_list_item_video_entry, or the cast of
     * ViewDataBinding.bind's result fails.
     */
    public static VideoEntryItemBinding bind(@NonNull View view) {
        return bindTo(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VideoEntryItemBinding bindTo(@NonNull View view, @Nullable Object bindingComponent) {
        return (VideoEntryItemBinding) ViewDataBinding.bind(bindingComponent, view, R.layout.calneria_list_item_video_entry);
    }

    /**
     * The result has no parent, so the caller must attach its root view, for example in a list
     * adapter.
     */
    @NonNull
    public static VideoEntryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflateWithObject(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Pass attachToRoot false with a parent when a list container adds the view itself; the parent
     * still supplies layout parameters.
     */
    @NonNull
    public static VideoEntryItemBinding inflateWithParent(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithParentAndObject(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VideoEntryItemBinding inflateWithParentAndObject(@NonNull LayoutInflater inflater,
                                                                   @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (VideoEntryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.calneria_list_item_video_entry, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static VideoEntryItemBinding inflateWithObject(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        // Same as inflateWithParentAndObject with a null parent and attachToRoot false.
        return (VideoEntryItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.calneria_list_item_video_entry,
                null, false, bindingComponent);
    }
}
