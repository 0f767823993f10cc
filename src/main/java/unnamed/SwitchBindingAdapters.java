package unnamed;

import android.widget.Switch;

@e(14)
@h1(h1.a.LIBRARY)
@ho({
  // Maps android:thumb and android:track straight onto the Switch setters.
  @go(
      type = Switch.class,
      attribute = "android:thumb",
      method = "setThumbDrawable"),
  @go(
      type = Switch.class,
      attribute = "android:track",
      method = "setTrackDrawable")
})
public class SwitchBindingAdapters {

  // Takes a style resource id and passes the view's Context with it.
  @do_("android:switchTextAppearance")
  public static void setSwitchTextAppearance(Switch view, int textAppearance) {
    view.setSwitchTextAppearance(view.getContext(), textAppearance);
  }
}
