/*
 * Declares the binding for a name-change dialog. It holds final references to the name input and
 * the title text, which a subclass's constructor supplies once, and three nullable variables (a
 * dialog fragment handler and two view models) that only the abstract setters change. The concrete
 * subclass implements those setters and the binding logic.
 */
package unnamed;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the calneria_modal_user_change_name layout: its views with ids and its variables; NameEditBinding fills them.
 */
public abstract class NameEditBindingBase extends ViewDataBinding {
    @NonNull
    public final EditText newNameInput;

    @NonNull
    public final TextView dialogTitleText;

    @Nullable
    protected FullScreenDialogFragment handler;

    @Nullable
    protected AccountViewModel nameModel;

    @Nullable
    protected NameFormViewModel userModel;

    /**
     * localFieldCount is passed unchanged to ViewDataBinding, and the two views are stored once;
     * they cannot be replaced because the fields are final.
     */
    protected NameEditBindingBase(Object bindingComponent, View root, int localFieldCount, EditText newNameInput, TextView dialogTitleText) {
        super(bindingComponent, root, localFieldCount);
        this.newNameInput = newNameInput;
        this.dialogTitleText = dialogTitleText;
    }

    public abstract void setHandler(@Nullable FullScreenDialogFragment value);

    public abstract void setNameModel(@Nullable AccountViewModel value);

    public abstract void setUserModel(@Nullable NameFormViewModel value);

}
