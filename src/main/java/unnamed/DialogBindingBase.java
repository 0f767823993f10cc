/*
 * Abstract data-binding class of a dialog layout. It exposes the titleText view and declares
 * setters for the three variables the layout binds: the dialog's model, its action target and its
 * alert. The concrete subclass implements these setters.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the calneria_modal_video_mature layout: its views with ids and its variables; DialogBinding fills them.
 */
public abstract class DialogBindingBase extends ViewDataBinding {
    @NonNull
    public final TextView titleText;
    @Nullable
    public DialogModel dialogModel;
    @Nullable
    public FullScreenDialogFragment actionModel;
    @Nullable
    public AlertModel alertModel;

    /**
     * localFieldCount is the number of observable fields that ViewDataBinding tracks for this
     * layout. It is passed on unchanged.
     */
    protected DialogBindingBase(Object bindingComponent, View root, int localFieldCount, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setDialogModel(@Nullable DialogModel value);

    public abstract void setActionModel(@Nullable FullScreenDialogFragment value);

    public abstract void setAlertModel(@Nullable AlertModel value);

}
