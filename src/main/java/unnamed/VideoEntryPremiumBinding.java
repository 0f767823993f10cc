/*
 * Data-binding class for a premium video entry list item, holding a bindable VideoEntryViewModel.
 * Each inflate overload ends in ViewDataBinding.inflateInternal with the same layout resource, and
 * the bind overloads cast the result of ViewDataBinding.bind. Overloads without a component
 * argument pass the default component from DataBindingUtil.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the calneria_list_item_video_entry_premium layout. Subclasses implement setViewModel
 * to push the model into the views.
 */
public abstract class VideoEntryPremiumBinding extends ViewDataBinding {
  /**
   * Nothing in this class assigns the field, so getViewModel returns null until it is set
   * elsewhere.
   */
  @Bindable
  public VideoEntryViewModel viewModel;

  public VideoEntryPremiumBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @Nullable
  public VideoEntryViewModel getViewModel() {
    return viewModel;
  }

  public abstract void setViewModel(@Nullable VideoEntryViewModel viewModel);

  @NonNull
  public static VideoEntryPremiumBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the component from DataBindingUtil.getDefaultComponent() for callers that have none
    // of their own.
    return VideoEntryPremiumBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static VideoEntryPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return VideoEntryPremiumBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static VideoEntryPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<VideoEntryPremiumBinding>inflateInternal(inflater, R.layout.calneria_list_item_video_entry_premium, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static VideoEntryPremiumBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<VideoEntryPremiumBinding>inflateInternal(inflater, R.layout.calneria_list_item_video_entry_premium, null, false, component);
  }

  /**
   * Looks up or creates the binding for a view already inflated from this layout, using the
   * default component.
   */
  public static VideoEntryPremiumBinding bind(@NonNull View view) {
    return VideoEntryPremiumBinding.bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static VideoEntryPremiumBinding bind(@NonNull View view, @Nullable Object component) {
    return (VideoEntryPremiumBinding)ViewDataBinding.bind(component, view, R.layout.calneria_list_item_video_entry_premium);
  }
}
