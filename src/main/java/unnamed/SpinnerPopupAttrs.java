/*
 * Declares for data binding that android:popupBackground on a Spinner is set through
 * setPopupBackgroundDrawable.
 */
package unnamed;

import android.widget.Spinner;

@LibraryGroup(LibraryGroup.Scope.LIBRARY)
@BindingMethods(
@BindingMethod(
    attribute = "android:popupBackground",
    method = "setPopupBackgroundDrawable",
    type = Spinner.class))
public class SpinnerPopupAttrs {

}
