package unnamed;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the calneria_modal_offline_video_error layout (layout folder). It maps the views the base names by id and keeps
 * the variables that callers set; the layout binds no expressions of its own.
 */
public class CalneriaModalOfflineVideoErrorBinding extends ViewDataBinding {
    @Nullable
    public OfflineVideoDialog dialog;

    public CalneriaModalOfflineVideoErrorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    /** The dialog whose retry (positive) and delete (neutral) actions the buttons run. */
    public void setDialog(@Nullable OfflineVideoDialog dialog) {
        this.dialog = dialog;
        View retry = getRoot().findViewById(R.id.offline_error_retry);
        View delete = getRoot().findViewById(R.id.offline_error_delete);
        if (retry != null) {
            retry.setOnClickListener(dialog != null ? v -> dialog.onPositiveClick() : null);
        }
        if (delete != null) {
            delete.setOnClickListener(dialog != null ? v -> dialog.onNeutralClick() : null);
        }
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
