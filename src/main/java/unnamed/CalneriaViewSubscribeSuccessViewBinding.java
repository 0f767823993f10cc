package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of the calneria_view_subscribe_success_view layout (layout folder): a line of text and a
 * Done button, whose touch ends the flow through the subscribe model's dispatchComplete.
 * Dirty bit: 0x1 full rebind (fonts and the button's listener).
 */
public class CalneriaViewSubscribeSuccessViewBinding extends SubscribeSuccessBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView successText;
    @NonNull
    public final Button doneButton;
    // listeners
    @Nullable
    public final View.OnClickListener doneListener;

    public CalneriaViewSubscribeSuccessViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings array holds 3 views: 0 rootLayout, 1 successText, 2 doneButton.
     */
    public CalneriaViewSubscribeSuccessViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.successText = (TextView) bindings[1];
        this.successText.setTag(null);
        this.doneButton = (Button) bindings[2];
        this.doneButton.setTag(null);
        setRootTag(root);
        // listeners
        this.doneListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.subscribe == variableId) {
            setSubscribe((SubscribeViewModel) variable);
            return true;
        }
        if (CodeTable.application == variableId) {
            setApplication((AppNameModel) variable);
            return true;
        }
        return false;
    }

    /**
     * Only stores the model: the button's touch reads it when it comes, so no view needs a rebind.
     */
    @Override
    public void setSubscribe(@Nullable SubscribeViewModel value) {
        this.subscribe = value;
        notifyPropertyChanged(CodeTable.subscribe);
    }

    @Override
    public void setApplication(@Nullable AppNameModel value) {
        this.application = value;
        notifyPropertyChanged(CodeTable.application);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {
            ViewBindings.setFontFamily(this.successText, this.successText.getResources().getString(R.string.calneria_view_settings_my_subscription_title_font));
            ViewBindings.setFontFamily(this.doneButton, this.doneButton.getResources().getString(R.string.calneria_view_settings_my_subscription_button_font));
            this.doneButton.setOnClickListener(this.doneListener);
        }
    }

    // sourceId 1: the Done button; a touch while the model is null is ignored.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SubscribeViewModel subscribe = this.subscribe;
        if (subscribe != null) {
            subscribe.dispatchComplete();
        }
    }

    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
