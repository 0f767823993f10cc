package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the calneria_view_video_controls_cast layout (layout folder). It maps the views the base names by id and keeps
 * the variables that callers set; the layout binds no expressions of its own.
 */
public class ViewVideoControlsCastBinding extends ViewDataBinding {
    public ViewVideoControlsCastBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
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
    /** Variables the cast controls presenter sets; the layout binds no expressions, so they are only kept. */
    @Nullable protected PlayerControls controls;
    @Nullable protected MediaPlayer castModel;
    @Nullable protected SlidingPanelViewModel message;
    @Nullable protected VideoPlayerPresenter player;
    @Nullable protected AdViewModel playbackInfo;

    public void bindControls(@Nullable PlayerControls controls) {
        this.controls = controls;
    }

    public void setCastModel(@Nullable MediaPlayer castModel) {
        this.castModel = castModel;
    }

    @Nullable
    public MediaPlayer getCastModel() {
        return castModel;
    }

    public void setMessage(@Nullable SlidingPanelViewModel message) {
        this.message = message;
    }

    public void setPlayer(@Nullable VideoPlayerPresenter player) {
        this.player = player;
    }

    public void setPlaybackInfo(@Nullable AdViewModel playbackInfo) {
        this.playbackInfo = playbackInfo;
    }

    @Nullable
    public AdViewModel getPlaybackInfo() {
        return playbackInfo;
    }
}
