package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calneria.videoplayer.views.PlayerView;

/**
 * Binding of the calneria_view_video_player layout (layout folder). It maps the views the base names by id and keeps
 * the variables that callers set; the layout binds no expressions of its own.
 */
public class ViewVideoPlayerBinding extends ViewDataBinding {
    @NonNull
    public final PlayerView playerView;

    public ViewVideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        playerView = root.findViewById(R.id.playerView);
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
