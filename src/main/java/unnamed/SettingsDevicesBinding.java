/*
 * Binds the device settings layout to an AccountViewModel and a Router. The setters and model
 * change events record dirty bits under the object lock and request a rebind. executeBindings then
 * takes and clears those bits and applies only the matching work. It updates container visibility
 * when the view state changed or everything was invalidated, and sets fonts, the end drawable and
 * the click listener only on full invalidation. A click on the action button launches a route
 * through whichever router is set at that moment.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calneria.routing.Router;

public class SettingsDevicesBinding   extends DeviceSettingsBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only the view with id R.id.view is looked up by id, and mapBindings places it at index 4
        // of the five-slot array.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 4);
    }

    @NonNull
    public final LinearLayout container;
    @NonNull
    public final Button actionButton;
    @NonNull
    public final TextView subtitleView;
    @Nullable
    public final View.OnClickListener clickListener;
    /**
     * Bit 0x1 marks a view state change, 0x2 a router change and 0x4 a full invalidation. Starting
     * at -1 sets every bit, so pending bindings are reported before the constructor's
     * invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public SettingsDevicesBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    public SettingsDevicesBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and index 0 is the view state registered in
        // setViewState. bindings[4] and bindings[1] are handed to the parent.
        super(bindingComponent, root, 1
                , (android.view.View) bindings[4]
                , (android.widget.TextView) bindings[1]
        );
        this.container = (android.widget.LinearLayout) bindings[0];
        this.container.setTag(null);
        this.subtitleView = (android.widget.TextView) bindings[2];
        this.subtitleView.setTag(null);
        this.actionButton = (android.widget.Button) bindings[3];
        this.actionButton.setTag(null);
        this.statusView.setTag(null);
        setRootTag(root);
        // Source id 1 identifies this listener; the click handler receives it but does not branch
        // on it.
        clickListener = new OnClickListener(this, 1);
        // Sets the full-invalidation bit so the first executeBindings applies the fonts, the
        // drawable and the listener.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This is an assignment, not an OR: any pending 0x1 or 0x2 bit is replaced by 0x4,
            // which still covers visibility through the 0x5 mask.
            dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view state, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((AccountViewModel) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModel(AccountViewModel ViewModel, int fieldId) {
        // Only a change event for every property (CodeTable._all) marks the view state dirty. An
        // event for a single property returns false and schedules nothing.
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for an unknown variable id, and a value of the wrong type fails at the
        // cast.
        boolean variableSet = true;
        if (CodeTable.viewState == variableId) {
            setViewState((AccountViewModel) variable);
        } else if (CodeTable.router == variableId) {
            setRouter((com.calneria.routing.Router) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewState(@Nullable AccountViewModel ViewModel) {
        // Moves the change observer to the new model, so its later events reach onFieldChange with
        // local field 0.
        updateRegistration(0, ViewModel);
        this.viewState = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.viewState);
        super.requestRebind();
    }

    @Override
    public void setRouter(@Nullable com.calneria.routing.Router Router) {
        this.router = Router;
        synchronized (this) {
            // Router changes set 0x2, which executeBindings does not test; the router is read only
            // when a click arrives.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.router);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock keeps changes that arrive during binding for the
            // next pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String calneriaViewSettingsDevicesSubtitleFont = null;
        android.content.res.Resources viewSubtitleAndroidResources = null;
        boolean viewStateNotNull = false;
        java.lang.String calneriaViewSettingsDevicesTitleFont = null;
        android.content.res.Resources viewStatusViewAndroidResources0 = null;
        java.lang.String calneriaViewSettingsDevicesButtonFont = null;
        android.content.res.Resources viewStatusViewAndroidResources1 = null;
        android.content.res.Resources viewStatusViewAndroidResources2 = null;
        int containerVisibility = 0;
        java.lang.String truetypeCharCarrotForward = null;
        AccountViewModel viewState = this.viewState;

        if ((dirtyFlags & 0x5L) != 0) {

            viewStateNotNull = viewState != null;
            if ((dirtyFlags & 0x5L) != 0) {
                if (viewStateNotNull) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }

            // the container is only shown while a view state is bound
            if (viewStateNotNull) {
                containerVisibility = android.view.View.VISIBLE;
            } else {
                // GONE rather than INVISIBLE, so the container takes no layout space while no view
                // state is bound.
                containerVisibility = android.view.View.GONE;
            }
        }

        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        // Only full invalidation reaches this block, so these resource lookups and font settings
        // happen in the constructor pass or after invalidateAll, not on view state changes.
        if ((dirtyFlags & 0x4L) != 0) {
            viewSubtitleAndroidResources = this.subtitleView.getResources();
            calneriaViewSettingsDevicesSubtitleFont = viewSubtitleAndroidResources.getString(R.string.calneria_view_settings_devices_subtitle_font);

            ViewBindings.setFontFamily(this.subtitleView, calneriaViewSettingsDevicesSubtitleFont);
            viewStatusViewAndroidResources0 = this.actionButton.getResources();
            calneriaViewSettingsDevicesButtonFont = viewStatusViewAndroidResources0.getString(R.string.calneria_view_settings_devices_button_font);

            ViewBindings.setFontFamily(this.actionButton, calneriaViewSettingsDevicesButtonFont);
            this.actionButton.setOnClickListener(clickListener);
            viewStatusViewAndroidResources1 = this.actionButton.getResources();
            truetypeCharCarrotForward = viewStatusViewAndroidResources1.getString(R.string.truetype_char_carrot_forward);

            ViewBindings.setDrawableEnd(this.actionButton, truetypeCharCarrotForward, 0f, null, null);
            viewStatusViewAndroidResources2 = this.statusView.getResources();
            calneriaViewSettingsDevicesTitleFont = viewStatusViewAndroidResources2.getString(R.string.calneria_view_settings_devices_title_font);

            ViewBindings.setFontFamily(this.statusView, calneriaViewSettingsDevicesTitleFont);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg) {
        com.calneria.routing.Router router = this.router;
        boolean routerJavaLangObjectNull = false;


        // With no router set the click does nothing; when one is set, the route is launched with a
        // null second argument.
        routerJavaLangObjectNull = (router) != (null);
        if (routerJavaLangObjectNull) {
            router.launchRoute("Application_pin", null);
        }
    }

}
