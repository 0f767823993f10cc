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
 * Binding of the calneria_view_subscribe_skip_view layout (layout folder): a line of text and a
 * Continue button, whose touch ends the flow through the subscribe model's dispatchCancel.
 * Dirty bit: 0x1 full rebind (fonts and the button's listener).
 */
public class CalneriaViewSubscribeSkipViewBinding extends SubscribeSkipBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final TextView skipText;
    @NonNull
    public final Button continueButton;
    // listeners
    @Nullable
    public final View.OnClickListener continueListener;

    public CalneriaViewSubscribeSkipViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings array holds 3 views: 0 rootLayout, 1 skipText, 2 continueButton.
     */
    public CalneriaViewSubscribeSkipViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.skipText = (TextView) bindings[1];
        this.skipText.setTag(null);
        this.continueButton = (Button) bindings[2];
        this.continueButton.setTag(null);
        setRootTag(root);
        // listeners
        this.continueListener = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.subscribe == variableId) {
            setSubscribe((SubscribeViewModel) variable);
            return true;
        }
        if (CodeTable.plans == variableId) {
            setPlans((PlansViewModel) variable);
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
    public void setPlans(@Nullable PlansViewModel value) {
        this.plans = value;
        notifyPropertyChanged(CodeTable.plans);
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
            ViewBindings.setFontFamily(this.skipText, this.skipText.getResources().getString(R.string.calneria_view_subscribe_plan_subtitle_font));
            ViewBindings.setFontFamily(this.continueButton, this.continueButton.getResources().getString(R.string.calneria_modal_dialog_continue_font));
            this.continueButton.setOnClickListener(this.continueListener);
        }
    }

    // sourceId 1: the Continue button; a touch while the model is null is ignored.
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        SubscribeViewModel subscribe = this.subscribe;
        if (subscribe != null) {
            subscribe.dispatchCancel();
        }
    }

    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
