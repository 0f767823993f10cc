/*
 * Data binding for a modal dialog layout with title and message text and save and cancel buttons.
 * Construction captures the five views, creates two click listeners and schedules a first binding
 * pass, and executeBindings then applies fonts, end drawables and the listeners. Clicks return
 * through _internalCallbackOnClick, which forwards them to the dialog fragment that setDialog last
 * stored. Dirty state is a bit mask guarded by synchronizing on the binding itself.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public class ModalDialogBinding3 extends PremiumBinding implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    public static final SparseIntArray viewsWithIds = null;
    @NonNull
    public final Button cancelButton;
    @NonNull
    public final Button saveButton;
    @NonNull
    public final LinearLayout root;
    @Nullable
    public final View.OnClickListener saveClickListener;
    @Nullable
    public final View.OnClickListener cancelClickListener;
    /**
     * Bit 2 means a full rebind is due and bit 1 means the dialog changed. The constructor's
     * invalidateAll replaces this starting value with 2.
     */
    public long dirtyFlags = -1L;

    public ModalDialogBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped. Indices 0, 3 and 4 become the root, save and cancel fields in the
        // other constructor, and 1 and 2 go to the superclass as text views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, includes, viewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean handled = true;
        // Only CodeTable.dialog is accepted. Any other id returns false so the caller knows it was not
        // handled.
        if (CodeTable.dialog != variableId) {
            handled = false;
        } else {
            this.setDialog((FullScreenDialogFragment) value);
        }
        return handled;
    }

    @Override
    public void executeBindings() {
        long dirty;
        // The mask is copied and cleared under the lock, so bits set while views are being updated
        // survive for the next pass.
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Only bit 2 triggers any work, so a setDialog call alone changes no view. The click
        // handlers read the new dialog when a click happens.
        if ((dirty & 2L) != 0L) {
            this.saveButton.setOnClickListener(this.saveClickListener);
            ViewBindings.setFontFamily(saveButton, saveButton.getResources().getString(R.string.calneria_modal_dialog_save_changes_font));
            ViewBindings.setDrawableEnd(this.saveButton, saveButton.getResources().getString(R.string.calneria_premium_icon), 0.0f, null, AppCompatResources.getColorStateList(saveButton.getContext(), R.color.calneria_premium_solid));
            ViewBindings.setFontFamily(cancelButton, cancelButton.getResources().getString(R.string.calneria_modal_dialog_cancel_font));
            this.cancelButton.setOnClickListener(this.cancelClickListener);
            ViewBindings.setDrawableEnd(cancelButton, cancelButton.getResources().getString(R.string.truetype_char_none), 0.0f, null, null);
            ViewBindings.setFontFamily(messageText, messageText.getResources().getString(R.string.calneria_modal_user_update_push_notification_preferences_text_font));
            ViewBindings.setFontFamily(titleText, titleText.getResources().getString(R.string.calneria_modal_user_update_push_notification_preferences_title_font));
        }
    }

    @Override
    public void setDialog(@Nullable FullScreenDialogFragment dialog) {
        this.dialog = dialog;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(CodeTable.dialog);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int code, View view) {
        // Code 1 comes from the save listener and 2 from the cancel listener. A click while no
        // dialog is set does nothing.
        switch (code) {
            case 1: {
                // The field is read once into a local, so the null check and the call use the same
                // reference.
                FullScreenDialogFragment dialog = this.dialog;
                boolean hasDialog = false;
                if (dialog != null) {
                    hasDialog = true;
                }
                if (!hasDialog) {
                    return;
                }
                dialog.onPositiveClick();
                return;
            }
            case 2: {
                FullScreenDialogFragment dialog = this.dialog;
                boolean hasDialog = false;
                if (dialog != null) {
                    hasDialog = true;
                }
                if (!hasDialog) {
                    return;
                }
                dialog.cancelAndDismiss();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work for any set bit, including bit 1 alone, even though
            // executeBindings acts only on bit 2.
            return this.dirtyFlags != 0L;

        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so a pending bit 1 is replaced by bit 2.
            this.dirtyFlags = 2L;
        }
        this.requestRebind();
    }

    public ModalDialogBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (TextView) bindings[1]);
        this.root = (LinearLayout) bindings[0];
        this.root.setTag(null);
        saveButton = (Button) bindings[3];
        this.saveButton.setTag(null);
        this.cancelButton = (Button) bindings[4];
        this.cancelButton.setTag(null);
        messageText.setTag(null);
        titleText.setTag(null);
        this.setRootTag(root);
        // The ids passed here are the codes that _internalCallbackOnClick switches on.
        this.saveClickListener = new OnClickListener(this, 1);
        this.cancelClickListener = new OnClickListener(this, 2);
        // Marks bit 2 and requests a rebind, so the first executeBindings applies fonts, drawables
        // and listeners.
        this.invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
