package unnamed;

import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the calneria_open_source_license_list layout (layout folder). It maps the views the base names by id and keeps
 * the variables that callers set; the layout binds no expressions of its own.
 */
public class CalneriaOpenSourceLicenseListBinding extends ViewDataBinding {
    public CalneriaOpenSourceLicenseListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        setRootTag(root);
    }

    @Nullable
    public LicenseListModel model;

    /** Shows the model's licences in the layout's list. */
    public void setModel(@Nullable LicenseListModel model) {
        this.model = model;
        ListView list = getRoot().findViewById(R.id.calneria_open_source_license_list);
        if (list != null && model != null) {
            list.setAdapter(new ArrayAdapter<>(getRoot().getContext(), android.R.layout.simple_list_item_1,
                    model.getLicenses(getRoot().getContext())));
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
