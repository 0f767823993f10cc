/*
 * Data-binding class for a layout whose single bound view is a view flipper, and which observes
 * two view models. Pending work is kept as a bit mask in mDirtyFlags: 0x1 marks a change on the
 * login view model, 0x2 a change on the image-switcher model, and 0x4 a full invalidation. Change
 * callbacks and invalidateAll set bits under the instance lock, hasPendingBindings reads them, and
 * executeBindings clears them all.
 */
package unnamed;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.calneria.views.views.CalneriaViewFlipper;

public class BindingBase extends DataBindingBase2 {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS = null;
    /**
     * Starts at -1, with every bit set, so a new binding reports pending work until
     * executeBindings first clears it.
     */
    public long mDirtyFlags = -1L;

    public BindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {

        // Maps the root view's tree into an array with one slot. The second constructor casts that
        // slot to the flipper, so the count and the cast must match.
        this(bindingComponent, root, ViewDataBinding.mapBindings(
                bindingComponent, root, 1, INCLUDES, VIEWS_WITH_IDS));
    }

    public BindingBase(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        // The 2 is the number of observable local fields, which matches cases 0 and 1 in
        // onFieldChange.
        super(bindingComponent, root, 2
                , (CalneriaViewFlipper) bindings[0]
        );
        this.viewFlipper.setTag(null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    private boolean onChangeFlipperViewModel(LoginViewModel flipperViewModel, int fieldId) {

        // Only a whole-object notification marks the model dirty. Any other field id returns false
        // and leaves the mask unchanged.
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeImageSwitcherViewModel(ImageSwitcherViewModel imageSwitcherViewModel, int fieldId) {

        if (fieldId == CodeTable._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {

        boolean variableSet = true;
        if (CodeTable.flipperViewModel == variableId) {
            setLoginViewModel((LoginViewModel) variable);
        }
        else if (CodeTable.imageSwitcherViewModel == variableId) {
            setGuestModel((ImageSwitcherViewModel) variable);
        }
        else {
            // Returning false tells the caller that the variable id does not belong to this
            // binding.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        switch (localFieldId) {
            case 0:
                return onChangeFlipperViewModel((LoginViewModel) object, fieldId);
            case 1:
                return onChangeImageSwitcherViewModel((ImageSwitcherViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void setGuestModel(@Nullable ImageSwitcherViewModel imageSwitcherViewModel) {

        // Stores only the reference. No dirty bit is set and no rebind is requested here.
        this.guestModel = imageSwitcherViewModel;
    }

    @Override
    public void setLoginViewModel(@Nullable LoginViewModel flipperViewModel) {

        this.loginViewModel = flipperViewModel;
    }

    @Override
    public void executeBindings() {

        synchronized (this) {
            // Clears every pending bit without updating any view, so hasPendingBindings returns
            // false until a new change arrives.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {

        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {

        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

}
