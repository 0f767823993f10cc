/*
 * A data-binding class for a settings screen that holds a view model and a router. The setters and
 * invalidateAll set bits in dirtyFlags and request a rebind. executeBindings then takes those bits
 * and clears them under a lock, and applies only the view work the bits call for. A full rebind
 * (bit 0x4) sets fonts, end drawables, click listeners and feature-flag visibility from
 * FeatureConfig, while the view model's presence decides the container's visibility. Clicks reach
 * _internalCallbackOnClick through OnClickListener instances tagged with numeric ids, which
 * dispatch to the view model or the router.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calneria.routing.Router;

public class ViewSettingsMySettingsBinding extends ViewSettingsMySettingsBindingBase implements OnClickListener.Listener {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // R.id.view is mapped to slot 9 of the bindings array, which the constructor passes to the
        // base class.
        sViewsWithIds.put(R.id.view, 9);
    }
    // 0x1: viewModel, 0x2: router, 0x4: full rebind
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final Button matureButton;
    @NonNull
    public final Button languageButton;
    @NonNull
    public final Button communicationButton;
    @NonNull
    public final Button pushButton;
    @NonNull
    public final Button offlineButton;
    @NonNull
    public final Button videoButton;
    // listeners
    @Nullable
    public final View.OnClickListener mMatureListener;
    @Nullable
    public final View.OnClickListener mLanguageListener;
    @Nullable
    public final View.OnClickListener mCommunicationListener;
    @Nullable
    public final View.OnClickListener mPushListener;
    @Nullable
    public final View.OnClickListener mOfflineListener;
    @Nullable
    public final View.OnClickListener mVideoListener;

    public ViewSettingsMySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the size of the bindings array mapBindings fills, so that slots 0 to 9 match the
        // casts in the constructor below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    public ViewSettingsMySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; it matches the single registration slot 0
        // that setViewModel and onFieldChange use. Slot 1 becomes the base class's titleText.
        super(bindingComponent, root, 1, (View) bindings[9], (TextView) bindings[1]);
        this.container = (LinearLayout) bindings[0];
        // mapBindings found each view by its tag, so the tag is cleared once the view is held in a
        // field.
        this.container.setTag(null);
        this.subtitleText = (TextView) bindings[2];
        this.subtitleText.setTag(null);
        this.matureButton = (Button) bindings[3];
        this.matureButton.setTag(null);
        this.languageButton = (Button) bindings[4];
        this.languageButton.setTag(null);
        this.communicationButton = (Button) bindings[5];
        this.communicationButton.setTag(null);
        this.pushButton = (Button) bindings[6];
        this.pushButton.setTag(null);
        this.offlineButton = (Button) bindings[7];
        this.offlineButton.setTag(null);
        this.videoButton = (Button) bindings[8];
        this.videoButton.setTag(null);
        this.titleText.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Listener ids do not follow the field names: this id 6 is attached to videoButton below
        // and opens the video route, and id 1 goes to matureButton.
        mMatureListener = new OnClickListener(this, 6);
        mLanguageListener = new OnClickListener(this, 2);
        mCommunicationListener = new OnClickListener(this, 3);
        mPushListener = new OnClickListener(this, 4);
        mOfflineListener = new OnClickListener(this, 1);
        mVideoListener = new OnClickListener(this, 5);
        // Replaces the initial -1 with only the full-rebind bit, so the first executeBindings does
        // the complete setup.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock means a setter that runs during binding sets its bit
        // after the clear, and that change is applied by the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountViewModel viewModel = mViewModel;
        int offlineButtonVisibility;
        long rebindFlags = dirtyFlags & 0x4L;
        if (rebindFlags != 0) {
            // The offline flag is read once and reused for offlineButton's visibility below. The
            // other feature flags are read again where each button is bound.
            boolean offlineEnabled = FeatureConfig.getInstance().isOfflineDownloadEnabled();
            if (rebindFlags != 0) {
                // Each flag result adds one of two bits to the local copy only; this.dirtyFlags is
                // not affected.
                dirtyFlags |= FeatureConfig.getInstance().isCommunicationEnabled() ? 0x400L : 0x200L;
            }
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= FeatureConfig.getInstance().isPushEnabled() ? 0x100L : 0x80L;
            }
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= offlineEnabled ? 0x1000L : 0x800L;
            }
            if ((dirtyFlags & 0x4L) != 0) {
                dirtyFlags |= FeatureConfig.getInstance().isLanguageEnabled() ? 0x10L : 0x8L;
            }
            offlineButtonVisibility = offlineEnabled ? View.VISIBLE : View.GONE;
        } else {
            // This value is never applied, because offlineButton is only touched inside the 0x4
            // block.
            offlineButtonVisibility = View.VISIBLE;
        }
        // The mask 0x5 covers a view-model change or a full rebind. For example,
        // setViewModel(null) after the first bind leaves 0x1, and 0x1 & 0x5 is non-zero, so the
        // container becomes GONE.
        long viewModelFlags = dirtyFlags & 0x5L;
        int containerVisibility;
        if (viewModelFlags != 0) {
            boolean hasViewModel = viewModel != null;
            if (viewModelFlags != 0) {
                dirtyFlags |= hasViewModel ? 0x40L : 0x20L;
            }
            containerVisibility = hasViewModel ? View.VISIBLE : View.GONE;
        } else {
            containerVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            this.container.setVisibility(containerVisibility);
        }
        // Only a full rebind reaches this block. A router change alone sets 0x2, which matches
        // neither 0x5 nor 0x4, so no view is touched; the router is read at click time instead.
        if ((dirtyFlags & 0x4L) != 0) {
            ViewBindings.setFontFamily(subtitleText, subtitleText.getResources().getString(R.string.calneria_view_settings_my_settings_subtitle_font));

            ViewBindings.setFontFamily(matureButton, matureButton.getResources().getString(R.string.calneria_view_settings_my_settings_button_font));
            // matureButton gets listener id 1, which _internalCallbackOnClick routes to
            // changeMature.
            matureButton.setOnClickListener(mOfflineListener);
            ViewBindings.setDrawableEnd(matureButton, matureButton.getResources().getString(R.string.truetype_char_carrot_forward), 0.0F, null, null);

            ViewBindings.setFontFamily(languageButton, languageButton.getResources().getString(R.string.calneria_view_settings_my_settings_button_font));
            languageButton.setVisibility(FeatureConfig.getInstance().isLanguageEnabled() ? View.VISIBLE : View.GONE);
            languageButton.setOnClickListener(mLanguageListener);
            ViewBindings.setDrawableEnd(languageButton, languageButton.getResources().getString(R.string.truetype_char_carrot_forward), 0.0F, null, null);

            ViewBindings.setFontFamily(communicationButton, communicationButton.getResources().getString(R.string.calneria_view_settings_my_settings_button_font));
            communicationButton.setVisibility(FeatureConfig.getInstance().isCommunicationEnabled() ? View.VISIBLE : View.GONE);
            communicationButton.setOnClickListener(mCommunicationListener);
            ViewBindings.setDrawableEnd(communicationButton, communicationButton.getResources().getString(R.string.truetype_char_carrot_forward), 0.0F, null, null);

            ViewBindings.setFontFamily(pushButton, pushButton.getResources().getString(R.string.calneria_view_settings_my_settings_button_font));
            pushButton.setVisibility(FeatureConfig.getInstance().isPushEnabled() ? View.VISIBLE : View.GONE);
            pushButton.setOnClickListener(mPushListener);
            ViewBindings.setDrawableEnd(pushButton, pushButton.getResources().getString(R.string.truetype_char_carrot_forward), 0.0F, null, null);

            ViewBindings.setFontFamily(offlineButton, offlineButton.getResources().getString(R.string.calneria_view_settings_my_settings_button_font));
            // Uses the visibility worked out from the offline flag read at the start of this pass.
            offlineButton.setVisibility(offlineButtonVisibility);
            // offlineButton gets listener id 5, which routes to openOfflineDownloadSettings.
            offlineButton.setOnClickListener(mVideoListener);
            ViewBindings.setDrawableEnd(offlineButton, offlineButton.getResources().getString(R.string.truetype_char_carrot_forward), 0.0F, null, null);

            ViewBindings.setFontFamily(videoButton, videoButton.getResources().getString(R.string.calneria_view_settings_video_playback_button_font));
            videoButton.setOnClickListener(mMatureListener);
            ViewBindings.setDrawableEnd(videoButton, videoButton.getResources().getString(R.string.truetype_char_carrot_forward), 0.0F, null, null);

            // titleText is declared in the base class and filled from bindings slot 1.
            ViewBindings.setFontFamily(titleText, titleText.getResources().getString(R.string.calneria_view_settings_my_settings_title_font));
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                AccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.changeMature(getRoot().getContext());
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                AccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.changeLanguage(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                AccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.changeCommunicationSettings(getRoot().getContext());
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                AccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.changePushNotificationSettings(getRoot().getContext());
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                AccountViewModel viewModel = mViewModel;
                if (viewModel != null) {
                    viewModel.openOfflineDownloadSettings(getRoot().getContext());
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                Router router = mRouter;
                if (router != null) {
                    // Opens the video settings route by name with a null second argument.
                    router.launchRoute("Application_settings_video", null);
                }
                break;
            }
            default:
                break;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The check covers every bit, so a pending router-only change also counts as pending,
            // even though it leads to no view work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (CodeTable.viewModel == variableId) {
            setViewModel((AccountViewModel) variable);
        }
        else if (CodeTable.router == variableId) {
            setRouter((Router) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AccountViewModel ViewModel) {
        // Registers the new view model as observed slot 0, so its change notifications come back
        // through onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the viewModel property changed, then schedules
        // executeBindings.
        notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }
    @Override
    public void setRouter(@Nullable Router Router) {
        // Unlike the view model, the router is not registered for change notifications; only this
        // setter marks it dirty.
        this.mRouter = Router;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.router);
        super.requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning instead of ORing drops pending 0x1 and 0x2 safely, because every
                // view-update check in executeBindings includes bit 0x4.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the view model, is observed; any other slot returns false and so requests
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AccountViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(AccountViewModel ViewModel, int fieldId) {
        // Only an all-properties notification marks the view model dirty. Single-property changes
        // return false, since the bindings only use whether the view model is null.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
}
