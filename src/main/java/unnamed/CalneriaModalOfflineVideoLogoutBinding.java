/*
 * Keeps the content container and title view that the subclass resolves and passes in, and
 * declares the model and fragment variables with abstract setters for it to implement. The
 * @Bindable marks make the data binding processor generate property ids for those fields.
 */
package unnamed;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the calneria_modal_offline_video_logout layout (the sign-out confirmation
 * that deletes the downloads): its views with ids and its variables; ModalDialogBinding2 fills
 * them.
 */
public abstract class CalneriaModalOfflineVideoLogoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout content;
    @NonNull
    public final TextView titleText;
    @Bindable
    @Nullable
    public ConfirmDialogModel model;
    @Bindable
    @Nullable
    public FullScreenDialogFragment fragment;

    /**
     * The views arrive already resolved from the subclass, which is why they can be final from
     * construction on; localFieldCount is passed through unchanged.
     */
    protected CalneriaModalOfflineVideoLogoutBinding(Object bindingComponent, View root, int localFieldCount,
                                                     LinearLayout content, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.content = content;
        this.titleText = titleText;
    }

    public abstract void setModel(@Nullable ConfirmDialogModel model);

    public abstract void setFragment(@Nullable FullScreenDialogFragment fragment);
}
