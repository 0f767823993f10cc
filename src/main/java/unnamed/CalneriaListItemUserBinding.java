package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the calneria_list_item_user layout: the side menu's identity card of the signed-in
 * user. It shows, from the user variable (AccountViewModel), the user's name (the display name,
 * else the account name) and email, and follows their changes.
 */
public class CalneriaListItemUserBinding extends ViewDataBinding {
    @Nullable
    public AccountViewModel user;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView emailText;
    private boolean dirty = true;

    public CalneriaListItemUserBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        nameText = root.findViewById(R.id.calneria_list_item_user_name);
        emailText = root.findViewById(R.id.calneria_list_item_user_email);
        setRootTag(root);
    }

    public void setUser(@Nullable AccountViewModel user) {
        updateRegistration(0, user);
        this.user = user;
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (variableId == CodeTable.user) {
            setUser((AccountViewModel) variable);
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
        // A change of the name or the email rebinds the card.
        synchronized (this) {
            dirty = true;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirty = false;
        }
        AccountViewModel model = user;
        // AccountViewModel keeps the display name under firstName and the account name under lastName.
        String displayName = model == null ? null : model.getFirstName();
        nameText.setText(displayName != null && !displayName.isEmpty() ? displayName : model == null ? null : model.getLastName());
        emailText.setText(model == null ? null : model.getEmail());
    }
}
