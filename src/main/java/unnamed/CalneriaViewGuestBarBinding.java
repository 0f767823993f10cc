package unnamed;

import android.view.View;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import android.util.SparseIntArray;

/**
 * Binding of the calneria_view_guest_bar layout (layout folder) for CalneriaViewGuestBar: a tap on
 * the title line (log in) or the subtitle line (sign up) goes to the guest's AuthViewModel. Dirty
 * bits: 0x1 view model, 0x2 full rebind.
 */
public class CalneriaViewGuestBarBinding extends CalneriaViewGuestBar implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.titleView, 1);
        sViewsWithIds.put(R.id.subtitleView, 2);
    }

    // listeners
    @Nullable
    public final View.OnClickListener loginClickListener;
    @Nullable
    public final View.OnClickListener signupClickListener;

    public CalneriaViewGuestBarBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private CalneriaViewGuestBarBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2]);
        setRootTag(root);
        // listeners
        loginClickListener = new OnClickListener(this, 1);
        signupClickListener = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void setViewModel(@Nullable AuthViewModel authViewModel) {
        // The model is only read when a line is tapped, so nothing else is rebound.
        this.mViewModel = authViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (CodeTable.viewModel == variableId) {
            setViewModel((AuthViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The listeners depend on no model value, so they are set only on a full rebind.
        if ((dirtyFlags & 0x2L) != 0) {
            this.titleView.setOnClickListener(loginClickListener);
            this.subtitleView.setOnClickListener(signupClickListener);
        }
    }

    /**
     * The model is read at tap time. If none is set, the tap does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        AuthViewModel viewModel = mViewModel;
        switch (sourceId) {
            case 1 : {
                // viewModel != null
                if (viewModel != null) {
                    viewModel.goToLogin(callbackArg_0.getContext());
                }
                return;
            }
            case 2 : {
                // viewModel != null
                if (viewModel != null) {
                    viewModel.goToSignup(callbackArg_0.getContext());
                }
                return;
            }
        }
    }
    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
