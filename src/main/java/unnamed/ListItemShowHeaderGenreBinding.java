/*
 * Abstract data binding for the genre header list item layout, holding a bindable GenreViewModel.
 * The static bind and inflate methods either use DataBindingUtil's default component or take one
 * explicitly. They then cast the result of ViewDataBinding's bind or inflateInternal for this
 * layout to this type, and subclasses supply setModel.
 */
package unnamed;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.Bindable;
import androidx.annotation.NonNull;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

public abstract class ListItemShowHeaderGenreBinding extends ViewDataBinding {
  @Bindable
  public GenreViewModel model;

  public ListItemShowHeaderGenreBinding(Object component, View root, int localFieldCount) {
    super(component, root, localFieldCount);
  }

  public static ListItemShowHeaderGenreBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemShowHeaderGenreBinding bindWithComponent(@NonNull View view,
                                                 @Nullable Object componentReference) {
    // The layout id decides which binding ViewDataBinding creates, and the cast assumes it is this
    // class.
    return (ListItemShowHeaderGenreBinding) ViewDataBinding.bind(componentReference, view, R.layout.calneria_list_item_show_header_genre);
  }

  @NonNull
  public static ListItemShowHeaderGenreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemShowHeaderGenreBinding inflateWithGroup(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot) {
    // Passing a parent lets the inflated root take that parent's layout parameters, and
    // attachToRoot decides whether the root is also added to it.
    return inflateWithGroupAndComponent(inflater, root,  attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ListItemShowHeaderGenreBinding inflateWithGroupAndComponent(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup root,
                                                 boolean attachToRoot, @Nullable Object componentReference) {
    return (ListItemShowHeaderGenreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.calneria_list_item_show_header_genre, root,  attachToRoot, componentReference);
  }

  @Deprecated
  @NonNull
  public static ListItemShowHeaderGenreBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                 @Nullable Object componentReference) {
    // Inflates with no parent and no attachment, so the root view comes back detached and without
    // parent layout parameters.
    return (ListItemShowHeaderGenreBinding) ViewDataBinding.inflateInternal(inflater, R.layout.calneria_list_item_show_header_genre, null,  false, componentReference);
  }

  @Nullable
  public GenreViewModel getModel() {
    return model;
  }

  public abstract void setModel(@Nullable GenreViewModel model);
}
