/*
 * Maps the android:checkMark and android:checkMarkTint attributes on CheckedTextView to
 * setCheckMarkDrawable and setCheckMarkTintList for data binding; the class body is empty.
 */
package unnamed;

import android.widget.CheckedTextView;

@LibraryGroup(LibraryGroup.Scope.LIBRARY)
@BindingMethods({
        @BindingMethod(type = CheckedTextView.class,
                attribute = "android:checkMark",
                method = "setCheckMarkDrawable"),
        @BindingMethod(type = CheckedTextView.class,
                attribute = "android:checkMarkTint",
                method = "setCheckMarkTintList")
})
public class CheckedTextViewBindingAdapter {
}
