/*
 * Data-binding class for the calneria_modal_show_synopsis layout. It holds four view references,
 * two bindable model fields with getters, and static factories that either inflate the layout or
 * bind an existing view. Every factory ends in bind or ViewDataBinding.inflateInternal with this
 * layout id and casts the result. The cast fails unless the binding produced for the layout is
 * this class or a subclass.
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

/**
 * Binding for calneria_modal_show_synopsis. Views and bindable models are exposed as fields, and the
 * setters are left to a subclass.
 */
public abstract class ModalSynopsisBinding extends ViewDataBinding {

  @NonNull
  public final LinearLayout rootLayout;

  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView titleView;

  /**
   * mViewModel and mDataModel stay null until the subclass setters store them, and the getters
   * return the fields as they are.
   */
  @Bindable
  public FullScreenDialogFragment mViewModel;

  @Bindable
  public ShowViewModel mDataModel;

  public ModalSynopsisBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rootLayout, ImageButton closeButton, FrameLayout contentFrame, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.closeButton = closeButton;
    this.contentFrame = contentFrame;
    this.titleView = titleView;
  }

  /**
   * Inflates nothing. It binds an already inflated view through bindView with the default
   * component.
   */
  public static ModalSynopsisBinding inflateFromView(@NonNull View itemView) {
    return bindView(itemView, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ModalSynopsisBinding bindView(@NonNull View itemView,
      @Nullable Object dataBindingComponent) {
    return (ModalSynopsisBinding)bind(dataBindingComponent, itemView, R.layout.calneria_modal_show_synopsis);
  }

  @NonNull
  public static ModalSynopsisBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload that inflates with no parent, passing the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ModalSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component; the others pass
   * DataBindingUtil.getDefaultComponent().
   */
  @Deprecated
  @NonNull
  public static ModalSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object dataBindingComponent) {
    return (ModalSynopsisBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calneria_modal_show_synopsis, root, attachToRoot, dataBindingComponent);
  }

  @NonNull
  @Deprecated
  public static ModalSynopsisBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object dataBindingComponent) {
    // Uses a null parent and no attach, so the caller must add the returned root view itself.
    return (ModalSynopsisBinding)ViewDataBinding.inflateInternal(inflater, R.layout.calneria_modal_show_synopsis, null, false, dataBindingComponent);
  }

  @Nullable
  public FullScreenDialogFragment getViewModel() {
    return mViewModel;
  }

  public abstract void setViewModel(@Nullable FullScreenDialogFragment viewModel);

  @Nullable
  public ShowViewModel getDataModel() {
    return mDataModel;
  }

  public abstract void setDataModel(@Nullable ShowViewModel dataModel);
}
