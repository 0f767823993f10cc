/*
 * Binds the offline footer's storage lines to a DownloadStorageModel. setStorageModel, also
 * reached through setVariable, registers the model for change callbacks, stores it and marks the
 * binding dirty. Any change the model reports marks it dirty again. executeBindings clears the
 * flag and formats both lines from the model held at that moment. The dirty flag is only read and
 * written under the binding's monitor.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the calneria_list_item_offline_footer layout: the storage footer of the offline
 * shows screen. It shows, from the storageModel variable (DownloadStorageModel), how much the
 * downloads use and how much is free on the device, and on the SD card when there is one.
 */
public class CalneriaListItemOfflineFooterBinding extends ViewDataBinding {
    @Nullable
    public DownloadStorageModel storageModel;
    @Nullable
    public final TextView internalText;
    @Nullable
    public final TextView externalText;
    public boolean dirty = true;

    public CalneriaListItemOfflineFooterBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed fields; its single slot is the 0 that setStorageModel
        // registers.
        super(bindingComponent, root, 1);
        // findViewById yields null when the layout has no such id, which is why both views are
        // nullable and checked before use.
        internalText = root.findViewById(R.id.offline_footer_internal);
        externalText = root.findViewById(R.id.offline_footer_external);
        setRootTag(root);
    }

    public void setStorageModel(@Nullable DownloadStorageModel storageModel) {
        // Registering first moves the observer from the previous model to this one; a null model
        // only drops the old registration.
        updateRegistration(0, storageModel);
        this.storageModel = storageModel;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == CodeTable.storageModel) {
            setStorageModel((DownloadStorageModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirty = true;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirty;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Any change of the storage figures rebinds the texts.
        synchronized (this) {
            dirty = true;
        }
        // Returning true makes the base class schedule a rebind.
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        // Copied to a local so both lines format from the same model even if a new one is set
        // during the pass.
        DownloadStorageModel model = storageModel;
        if (internalText != null) {
            // A null model clears the text instead of formatting it.
            internalText.setText(model == null ? null : internalText.getResources().getString(
                    R.string.calneria_list_item_offline_footer_internal, model.getInternalUsedText(), model.getInternalFreeMb()));
        }
        if (externalText != null) {
            // The external line is gone, taking no space, unless a model exists and reports
            // externalAvailable; a model with it false leaves only the internal line.
            boolean shown = model != null && model.externalAvailable;
            externalText.setVisibility(shown ? View.VISIBLE : View.GONE);
            externalText.setText(shown ? externalText.getResources().getString(
                    R.string.calneria_list_item_offline_footer_external, model.getExternalUsedText(), model.getExternalFreeMb()) : null);
        }
    }
}
