/*
 * Looks up the feedback form's three views by id once, in the constructor, and holds them in final
 * fields. It declares no variables and no observed fields, so most binding hooks do nothing and
 * nothing is ever reported as pending.
 */
package unnamed;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the calneria_modal_uservoice layout: the feedback form's fields and send button.
 * The layout binds no expressions; the modal wires the views to its FeedbackPresenter.
 */
public class UservoiceModalBindingImpl extends ViewDataBinding {
    @NonNull
    public final EditText email;
    @NonNull
    public final EditText message;
    @NonNull
    public final Button send;

    public UservoiceModalBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 0 observed fields, which is why onFieldChange ignores every change.
        super(bindingComponent, root, 0);
        this.email = root.findViewById(R.id.uservoice_email);
        this.message = root.findViewById(R.id.uservoice_message);
        this.send = root.findViewById(R.id.uservoice_send);
        setRootTag(root);
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returning false tells callers that no variable id belongs to this layout.
        return false;
    }

    @Override
    public void invalidateAll() {
        // This only schedules a rebind; executeBindings has nothing to apply.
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
