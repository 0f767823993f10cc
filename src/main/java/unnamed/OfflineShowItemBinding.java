/*
 * Data-binding base for an offline show list item that holds five views and three bound models.
 * Its static factories either inflate calneria_list_item_offline_show or bind an existing view of
 * that layout. Every factory goes through the deprecated forms that take a component and casts the
 * result to this type.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.Bindable;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Binding for the calneria_list_item_offline_show layout, with three bindable variables. Each setter
 * is abstract and implemented by the concrete subclass, which also fills the matching m-field read
 * by the getters.
 */
public abstract class OfflineShowItemBinding extends ViewDataBinding {
  /**
   * The view fields are final and are assigned once in the constructor from the views the subclass
   * passes.
   */
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView textView;

  /**
   * The three m-fields are null until the matching setter runs, and the getters return them as
   * stored with no default.
   */
  @Bindable
  public SectionModel mViewModel;

  @Bindable
  public VideoViewModel mDetail;

  @Bindable
  public ShelfHeaderItemModel mItem;

  /**
   * The subclass supplies the views found under _root; _localFieldCount goes to ViewDataBinding
   * unchanged.
   */
  public OfflineShowItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, ImageView imageView, LinearLayout layout, FrameLayout frame,
      TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.layout = layout;
    this.frame = frame;
    this.textView = textView;
  }

  public abstract void setViewModel(@Nullable SectionModel viewModel);

  public abstract void setDetail(@Nullable VideoViewModel detail);

  public abstract void setItem(@Nullable ShelfHeaderItemModel item);

  @Nullable
  public SectionModel getViewModel() {
    return mViewModel;
  }

  @Nullable
  public VideoViewModel getDetail() {
    return mDetail;
  }

  @Nullable
  public ShelfHeaderItemModel getItem() {
    return mItem;
  }

  @NonNull
  public static OfflineShowItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent view, using the default binding component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static OfflineShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static OfflineShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast holds because the layout resource is fixed; with attachToRoot true the new view is
    // added to root.
    return (OfflineShowItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.calneria_list_item_offline_show, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static OfflineShowItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null root and attachToRoot false, so the view stays
    // detached.
    return (OfflineShowItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.calneria_list_item_offline_show, null, false, component);
  }

  public static OfflineShowItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OfflineShowItemBinding bind(@NonNull View view, @Nullable Object component) {
    // view must be the root of a calneria_list_item_offline_show layout for the cast to succeed.
    return (OfflineShowItemBinding) ViewDataBinding.bind(component, view,  R.layout.calneria_list_item_offline_show);
  }
}
