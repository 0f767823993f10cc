/*
 * Binds the views of one list-item layout to fields and offers static factories that either
 * inflate that layout or bind an existing view. The overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and pass through to the deprecated overloads, which call
 * inflateInternal or bind with the layout id. Three bindable model fields have getters here, while
 * their setters are left abstract.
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
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.google.ui.widget.ScrimInsetsFrameLayout;
import com.calneria.views.views.FixedRatioImageView;
import com.calneria.views.views.MaximumLinearLayout;

/**
 * Binding for the layout calneria_list_item_show_header. Each view field holds the matching view
 * from that layout. Setting the variables is left to a subclass.
 */
public abstract class ListItemShowHeaderBinding extends ViewDataBinding {

  @Nullable
  public final FixedRatioImageView image;

  @NonNull
  public final FrameLayout frame;

  @Nullable public final View divider;
  @Nullable public final ScrimInsetsFrameLayout insetsFrame;
  @Nullable public final FrameLayout contentFrame;
  @Nullable public final LinearLayout actionsLayout;
  @NonNull public final TextView title;
  @Nullable public final LinearLayout detailsLayout;
  @Nullable public final MaximumLinearLayout contentLayout;

  /**
   * Holds whatever a subclass setter stores; the getter below returns it unchanged, and it is null
   * until set.
   */
  @Bindable public HeaderModel showHeader;

  @Bindable public ShelfHeaderItemModel showItem;

  @Bindable public ShowViewModel showPresenter;

  public ListItemShowHeaderBinding(
      Object _bindingComponent,
      View _root,
      int _localFieldCount,
      FixedRatioImageView image,
      FrameLayout frame,
      View divider,
      ScrimInsetsFrameLayout insetsFrame,
      FrameLayout contentFrame,
      LinearLayout actionsLayout,
      TextView title,
      LinearLayout detailsLayout,
      MaximumLinearLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.frame = frame;
    this.divider = divider;
    this.insetsFrame = insetsFrame;
    this.contentFrame = contentFrame;
    this.actionsLayout = actionsLayout;
    this.title = title;
    this.detailsLayout = detailsLayout;
    this.contentLayout = contentLayout;
  }

  /**
   * No body here; getShowHeader only reads the showHeader field, so it reflects whatever the
   * subclass setter stores there.
   */
  public abstract void setShowHeader(@Nullable HeaderModel showHeader);

  @Nullable
  public HeaderModel getShowHeader() {
    return showHeader;
  }

  public abstract void setShowItem(@Nullable ShelfHeaderItemModel showItem);

  @Nullable
  public ShelfHeaderItemModel getShowItem() {
    return showItem;
  }

  public abstract void setShowPresenter(@Nullable ShowViewModel showPresenter);

  @Nullable
  public ShowViewModel getShowPresenter() {
    return showPresenter;
  }

  /**
   * Uses the default component DataBindingUtil.getDefaultComponent(), a null parent and no attachment.
   */
  @NonNull
  public static ListItemShowHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ListItemShowHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload with the default component; when attachToRoot is true the
    // inflated view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ListItemShowHeaderBinding inflate(
      @NonNull LayoutInflater inflater,
      @Nullable ViewGroup root,
      boolean attachToRoot,
      @Nullable Object component) {
    // inflateInternal inflates the layout id through the given component, and the cast assumes
    // that layout yields this binding type.
    return (ListItemShowHeaderBinding) inflateInternal(
        inflater, R.layout.calneria_list_item_show_header, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ListItemShowHeaderBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (ListItemShowHeaderBinding) inflateInternal(
        inflater, R.layout.calneria_list_item_show_header, null, false, component);
  }

  public static ListItemShowHeaderBinding bind(@NonNull View view) {
    // Binds an already inflated view of this layout using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ListItemShowHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the view's binding for that layout is returned, cast to this type.
    return (ListItemShowHeaderBinding)
        bind(
            component,
            view,
            R.layout.calneria_list_item_show_header);
  }
}
