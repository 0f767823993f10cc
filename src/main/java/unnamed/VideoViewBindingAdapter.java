/*
 * Maps four VideoView listener attributes used in layouts (completion, error, info and prepared)
 * to their setOn…Listener setters, so data binding can assign them. The class has no members of
 * its own.
 */
package unnamed;

import android.widget.VideoView;

@LibraryGroup(LibraryGroup.Scope.LIBRARY)
@MethodBindings({
    @MethodBinding(attribute = "android:onCompletion", type = VideoView.class, method = "setOnCompletionListener"),
    @MethodBinding(attribute = "android:onError", type = VideoView.class, method = "setOnErrorListener"),
    @MethodBinding(attribute = "android:onInfo", type = VideoView.class, method = "setOnInfoListener"),
    @MethodBinding(attribute = "android:onPrepared", type = VideoView.class, method = "setOnPreparedListener")
})
public class VideoViewBindingAdapter {
}
