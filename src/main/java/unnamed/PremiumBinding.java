/*
 * Exposes the two text views of the premium offline-video modal and the dialog variable the layout
 * binds to. A concrete subclass supplies the views through the constructor and implements
 * setDialog.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the calneria_modal_offline_video_premium layout: its views with ids and its variables; ModalDialogBinding3 fills them.
 */
public abstract class PremiumBinding extends ViewDataBinding {
    @NonNull
    public final TextView messageText;

    @NonNull
    public final TextView titleText;

    /**
     * Null until the subclass's setDialog implementation stores a value; getDialog returns it as
     * is.
     */
    @Bindable
    protected FullScreenDialogFragment dialog;

    protected PremiumBinding(Object bindingComponent, View root, int localFieldCount, TextView messageText, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.messageText = messageText;
        this.titleText = titleText;
    }

    public abstract void setDialog(@Nullable FullScreenDialogFragment value);

    @Nullable
    public FullScreenDialogFragment getDialog() {
        return dialog;
    }

}
