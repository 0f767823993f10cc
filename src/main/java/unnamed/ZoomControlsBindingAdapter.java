/*
 * Lets data binding layouts set ZoomControls zoom-in and zoom-out listeners through attributes, by
 * mapping each attribute to a setter.
 */
package unnamed;

import android.widget.ZoomControls;

@RestrictTo(RestrictTo.Scope.LIBRARY)
@BindingMethods({
        // android:onZoomIn maps to setOnZoomInClickListener and android:onZoomOut to
        // setOnZoomOutClickListener; the class body stays empty because the mapping lives entirely
        // in these annotations.
        @BindingMethod(type = ZoomControls.class,
                attribute = "android:onZoomIn",
                method = "setOnZoomInClickListener"),
        @BindingMethod(type = ZoomControls.class,
                attribute = "android:onZoomOut",
                method = "setOnZoomOutClickListener")
})
public class ZoomControlsBindingAdapter {
}
