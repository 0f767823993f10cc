/*
 * Declares three variable fields with abstract setters and keeps the title view handed in by the
 * concrete subclass, which finds the views and decides how each setter binds.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract binding of the calneria_modal_offline_video_global_preferences layout: its views with ids and its variables; CalneriaModalOfflineVideoGlobalPreferencesBinding fills them.
 */
public abstract class CalneriaModalOfflineVideoGlobalPreferencesBaseBinding extends ViewDataBinding {
    @NonNull
    public final TextView pushTitleView;
    @Nullable
    public FullScreenDialogFragment mDialog;
    @Nullable
    public DownloadDialogModel mModel;
    @Nullable
    public AccountViewModel mAccount;

    /**
     * localFieldCount goes straight to ViewDataBinding and sets how many observables the subclass
     * may register.
     */
    protected CalneriaModalOfflineVideoGlobalPreferencesBaseBinding(Object bindingComponent, View root, int localFieldCount, TextView pushTitleView) {
        super(bindingComponent, root, localFieldCount);
        this.pushTitleView = pushTitleView;
    }

    public abstract void setDialog(@Nullable FullScreenDialogFragment value);

    public abstract void setModel(@Nullable DownloadDialogModel value);

    public abstract void setAccount(@Nullable AccountViewModel value);

}
