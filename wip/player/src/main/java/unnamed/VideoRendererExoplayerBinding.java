package unnamed;

import android.view.SurfaceView;
import android.view.View;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.exoplayer2.ui.AspectRatioFrameLayout;

/**
 * Binding of the calneria_video_renderer_exoplayer layout (layout folder). It maps the views the base names by id and keeps
 * the variables that callers set; the layout binds no expressions of its own.
 */
public class VideoRendererExoplayerBinding extends ViewDataBinding {
    @NonNull
    public final AspectRatioFrameLayout contentFrame;
    @NonNull
    public final SurfaceView videoSurface;
    @NonNull
    public final FrameLayout adContainer;

    public VideoRendererExoplayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        contentFrame = root.findViewById(R.id.contentFrame);
        videoSurface = root.findViewById(R.id.videoSurface);
        adContainer = root.findViewById(R.id.adContainer);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }
}
