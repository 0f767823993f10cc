package unnamed;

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

  @a1
  public final FixedRatioImageView image;

  @z0
  public final FrameLayout frame;

  @a1 public final View divider;
  @a1 public final ScrimInsetsFrameLayout insetsFrame;
  @a1 public final FrameLayout contentFrame;
  @a1 public final LinearLayout actionsLayout;
  @z0 public final TextView title;
  @a1 public final LinearLayout detailsLayout;
  @a1 public final MaximumLinearLayout contentLayout;

  /**
   * Variables the layout binds to. They stay null until their setter runs.
   */
  @co public HeaderModel showHeader;

  @co public ListItemViewModel showItem;

  @co public ShowViewModel showPresenter;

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
    // The superclass keeps the component, root view and local field count. The views are stored
    // exactly as passed.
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

  public abstract void setShowHeader(@a1 HeaderModel showHeader);

  @a1
  public HeaderModel getShowHeader() {
    return showHeader;
  }

  public abstract void setShowItem(@a1 ListItemViewModel showItem);

  @a1
  public ListItemViewModel getShowItem() {
    return showItem;
  }

  public abstract void setShowPresenter(@a1 ShowViewModel showPresenter);

  @a1
  public ShowViewModel getShowPresenter() {
    return showPresenter;
  }

  /**
   * Uses the default component mo.i(), a null parent and no attachment.
   */
  @z0
  public static ListItemShowHeaderBinding inflate(@z0 LayoutInflater inflater) {
    return inflate(inflater, mo.i());
  }

  /**
   * Passes root and attachToRoot through unchanged and adds the default component.
   */
  @z0
  public static ListItemShowHeaderBinding inflate(
      @z0 LayoutInflater inflater, @a1 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, mo.i());
  }

  @z0
  @Deprecated
  public static ListItemShowHeaderBinding inflate(
      @z0 LayoutInflater inflater,
      @a1 ViewGroup root,
      boolean attachToRoot,
      @a1 Object component) {
    // The cast holds because the layout id is fixed to this binding's layout.
    return (ListItemShowHeaderBinding) x0(
        inflater, R2.AppLayouts.calneria_list_item_show_header, root, attachToRoot, component);
  }

  @z0
  @Deprecated
  public static ListItemShowHeaderBinding inflate(
      @z0 LayoutInflater inflater, @a1 Object component) {
    return (ListItemShowHeaderBinding) x0(
        inflater, R2.AppLayouts.calneria_list_item_show_header, null, false, component);
  }

  /**
   * For a view already inflated from this layout; uses the default component.
   */
  public static ListItemShowHeaderBinding bind(@z0 View view) {
    return bind(view, mo.i());
  }

  @Deprecated
  public static ListItemShowHeaderBinding bind(@z0 View view, @a1 Object component) {
    return (ListItemShowHeaderBinding)
        G(
            component,
            view,
            R2.AppLayouts.calneria_list_item_show_header);
  }
}
