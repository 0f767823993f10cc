/*
 * Resolves only the title view and passes it to the base class. The three variable setters keep
 * none of their values; each only requests a rebind, and executeBindings is empty, so setting a
 * variable has no visible effect. setVariable routes the three known ids to those setters and
 * reports any other id as unhandled.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;

/**
 * Binding of the calneria_modal_offline_video_preferences layout (layout folder) for OfflineVideoPreferencesBinding. It maps the views the base names by id and keeps
 * the variables that callers set; the layout binds no expressions of its own.
 */
public class CalneriaModalOfflineVideoPreferencesBinding extends OfflineVideoPreferencesBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The title goes in slot 1; mapBindings is asked for 2 slots so that index exists.
        sViewsWithIds.put(R.id.title, 1);
    }

    public CalneriaModalOfflineVideoPreferencesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private CalneriaModalOfflineVideoPreferencesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields because nothing is observed.
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        setRootTag(root);
    }

    @Override
    public void setPreferencesModel(@Nullable FullScreenDialogFragment fullScreenDialogFragment) {
        // The argument is dropped; the only effect is a rebind request that leads to the empty
        // executeBindings.
        requestRebind();
    }

    @Override
    public void setPlayerModel(@Nullable DownloadDialogModel playerDownloadDialogModel) {
        requestRebind();
    }

    @Override
    public void setOfflineModel(@Nullable AccountViewModel model) {
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The ids are checked in this order. A value of the wrong type for a matching id fails
        // with ClassCastException at the cast.
        if (CodeTable.preferencesModel == variableId) {
            setPreferencesModel((FullScreenDialogFragment) variable);
            return true;
        }
        if (CodeTable.playerModel == variableId) {
            setPlayerModel((DownloadDialogModel) variable);
            return true;
        }
        if (CodeTable.offlineModel == variableId) {
            setOfflineModel((AccountViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false: there is no dirty state to track.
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
