package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the calneria_view_video_controls_toolbar_cast_menu_item layout (layout folder). It maps the views the base names by id and keeps
 * the variables that callers set (the toolbar hands on its player, info and state); the layout binds no
 * expressions of its own.
 */
public class ViewVideoControlsToolbarCastMenuItemBinding extends ViewDataBinding {
    public ViewVideoControlsToolbarCastMenuItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Nullable
    public PlayerControls player;
    @Nullable
    public VideoPlayerPresenter info;
    @Nullable
    public AdViewModel state;

    public void setPlayer(@Nullable PlayerControls player) {
        this.player = player;
    }

    public void setInfo(@Nullable VideoPlayerPresenter info) {
        this.info = info;
    }

    public void setState(@Nullable AdViewModel state) {
        this.state = state;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.player == variableId) {
            setPlayer((PlayerControls) variable);
        } else if (CodeTable.info == variableId) {
            setInfo((VideoPlayerPresenter) variable);
        } else if (CodeTable.state == variableId) {
            setState((AdViewModel) variable);
        } else {
            return false;
        }
        return true;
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
