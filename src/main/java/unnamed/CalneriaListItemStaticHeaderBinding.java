package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import android.util.SparseIntArray;

/**
 * Binding of the calneria_list_item_static_header layout (layout folder) for StaticHeaderBinding. It binds
 * the TitledIntentItem that callers set as the header: its title, its subtitle (shown only when there is
 * one) and its action button (the intent tag, shown only when the item has an intent; a click navigates).
 * Dirty bits: 0x1 header, 0x2 title, 0x4 subtitle, 0x8 hasIntent, 0x10 intent tag, 0x20 full rebind.
 */
public class CalneriaListItemStaticHeaderBinding extends StaticHeaderBinding implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.actionButton, 1);
        sViewsWithIds.put(R.id.titleView, 2);
        sViewsWithIds.put(R.id.subtitleView, 3);
    }

    // views
    @NonNull
    public final TextView subtitleView;
    // listeners
    @Nullable
    public final View.OnClickListener mCallback;

    public CalneriaListItemStaticHeaderBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    /**
     * The bindings array holds 4 views: 0 root, 1 actionButton, 2 titleView, 3 subtitleView.
     */
    private CalneriaListItemStaticHeaderBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (Button) bindings[1], (TextView) bindings[2]);
        this.subtitleView = (TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setModel(@Nullable TitledIntentItem titledIntent) {
        // Local field id 0 must match case 0 in onFieldChange.
        updateRegistration(0, titledIntent);
        this.model = titledIntent;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.header);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The section sets its item as the header; the view model it also sets is not used here.
        if (CodeTable.header == variableId) {
            setModel((TitledIntentItem) variable);
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x20L;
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
        long flag = 0;
        if (localFieldId == 0) {
            if (fieldId == CodeTable._all) {
                flag = 0x1L;
            } else if (fieldId == CodeTable.title) {
                flag = 0x2L;
            } else if (fieldId == CodeTable.subtitle) {
                flag = 0x4L;
            } else if (fieldId == CodeTable.hasIntent) {
                flag = 0x8L;
            } else if (fieldId == CodeTable.intentTag) {
                flag = 0x10L;
            }
        }
        synchronized(this) {
            mDirtyFlags |= flag;
        }
        return flag != 0;
    }

    /**
     * Masks: 0x23 title, 0x25 subtitle, 0x29 button visibility, 0x31 button text; each holds 0x1 and
     * 0x20.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TitledIntentItem header = model;
        CharSequence headerTitle = null;
        CharSequence headerSubtitle = null;
        boolean headerHasIntent = false;
        String headerIntentTag = null;

        if (header != null) {
            headerTitle = header.getTitle4();
            headerSubtitle = header.getSubtitle3();
            headerHasIntent = header.hasIntent();
            headerIntentTag = header.getIntentTag();
        }
        if ((dirtyFlags & 0x20L) != 0) {
            this.actionButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0x23L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, headerTitle);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            // an empty subtitle is hidden too, so it leaves no blank line
            this.subtitleView.setVisibility(!TextUtils.isEmpty(headerSubtitle) ? View.VISIBLE : View.GONE);
            TextViewBindingAdapter.setText(this.subtitleView, headerSubtitle);
        }
        if ((dirtyFlags & 0x29L) != 0) {
            this.actionButton.setVisibility(headerHasIntent ? View.VISIBLE : View.GONE);
        }
        if ((dirtyFlags & 0x31L) != 0) {
            TextViewBindingAdapter.setText(this.actionButton, headerIntentTag);
        }
    }

    /**
     * The header is read at click time; without one the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        TitledIntentItem header = model;
        if (header != null) {
            header.navigate(callbackArg_0.getContext());
        }
    }

    // dirty flags
    public long mDirtyFlags = 0xffffffffffffffffL;
}
