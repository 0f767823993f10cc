/*
 * Binds the welcome screen's views to three models: an app-name model handed to the included
 * app-name binding, a login model whose hasGuestLogin, isShowSignup and isConnected values set the
 * start-watching button's visibility, text, background and color and the signup button's
 * visibility, and a guest model whose setter only stores it. Setters and change callbacks record
 * what changed as bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings then takes and clears those bits and updates only the views whose mask matches.
 * Bit 0x40, set by invalidateAll, is in every mask, so a full invalidation refreshes all views.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.google.ui.widget.ScrimInsetsFrameLayout;

public class CalneriaWelcomeBinding extends CalneriaViewWelcomeBinding
implements OnClickListener.Listener {

    /**
     * Eight binding slots: slot 1, the LinearLayout passed to the parent, hosts the included
     * app-name layout, whose binding lands in slot 5.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(1,
                new String[] { "calneria_view_app_name" },
                new int[] { 5 },
                new int[] { R.layout.calneria_view_app_name });
        // Views that have ids but no binding expressions are still captured, into slots 6 and 7,
        // so the parent constructor can receive them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calneria_view_welcome_content, 6);
        sViewsWithIds.put(R.id.maximumLinearLayout, 7);
    }

    // views
    @Nullable
    public final AppViewBinding appViewBinding;
    @NonNull
    public final Button startWatchingButton;
    // listeners
    @Nullable
    public final View.OnClickListener startWatchingClickListener;
    /**
     * Pending-change bits: 1 view model, 2 guest model, 4 whole login model, 8 showSignup, 16
     * connected, 32 hasGuestLogin, 64 full invalidation. Setters and callbacks change it under
     * synchronized(this).
     */
    public long mDirtyFlags;

    public CalneriaWelcomeBinding(@Nullable DataBindingComponent bindingComponent,
            @NonNull View root) {
        // Resolves the root's views into the eight slots described by sIncludes and sViewsWithIds
        // before delegating.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    public CalneriaWelcomeBinding(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 3 is the number of observable local fields, matching the ids 0 to 2 dispatched by
        // onFieldChange. The casts fix which slot each parent view comes from.
        super(bindingComponent, root, 3
                , (LinearLayout) bindings[7]
                , (LinearLayout) bindings[1]
                , (ScrimInsetsFrameLayout) bindings[0]
                , (ConstraintLayout) bindings[6]
                , (Button) bindings[4]
                , (Button) bindings[2]
                );
        this.mDirtyFlags = -1L;
        this.welcomeLayout.setTag(null);
        // initialize
        this.appViewBinding = (AppViewBinding) bindings[5];
        // Registers the included binding as a child, so its pending state and rebinding are tied
        // to this one.
        setContainedBinding(this.appViewBinding);
        this.startWatchingButton = (Button) bindings[3];
        this.startWatchingButton.setTag(null);
        this.welcomeFrame.setTag(null);
        this.loginButton.setTag(null);
        this.signupButton.setTag(null);
        setRootTag(root);
        // listeners
        startWatchingClickListener = new OnClickListener(this, 1);
        // Schedules the first full bind. The flags end up exactly 0x40, replacing the -1 set
        // above.
        invalidateAll();
    }

    /**
     * Only a CodeTable._all change marks the view model dirty; other field ids return false and trigger
     * nothing.
     */
    private boolean onChangeViewModel(AppNameModel viewModel, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                // Bit 1 is read by mask 0x41 in executeBindings, which passes the model on to the
                // included binding again.
                mDirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bit 2 records a full change of the guest model; other field ids are ignored.
     */
    private boolean onChangeGuestModel(ImageSwitcherViewModel guestModel, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Each observed property gets its own bit, so executeBindings recomputes only the views that
     * depend on it. For example, a connected change sets 16, and among the per-view masks only
     * 0x54 (button text) includes it.
     */
    private boolean onChangeWelcomeModel(LoginViewModel welcomeModel, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == CodeTable.showSignup) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        }
        else if (fieldId == CodeTable.connected) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        }
        else if (fieldId == CodeTable.hasGuestLogin) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for ids this layout does not declare, so a caller can tell the variable
        // was not applied.
        boolean variableSet = true;
        if (CodeTable.viewModel == variableId) {
            setViewModel((AppNameModel) variable);
        }
        else if (CodeTable.guestModel == variableId) {
            setGuestModel((ImageSwitcherViewModel) variable);
        }
        else if (CodeTable.welcomeModel == variableId) {
            setWelcomeModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids are the slots passed to updateRegistration: 0 for the view model and 2
        // for the login model. Returning true asks the framework to rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((AppNameModel) object, fieldId);
            case 1 :
                return onChangeGuestModel((ImageSwitcherViewModel) object, fieldId);
            case 2 :
                return onChangeWelcomeModel((LoginViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Flags are copied and cleared in one locked step, so changes that arrive during this pass
        // set fresh bits for the next one instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults matter only for branches not taken, and then the matching setter below is
        // skipped too, since it tests the same mask.
        String watchButtonText = null;
        Drawable signupButtonBackground = null;
        boolean showSignupAsGuest = false;
        int startWatchingVisibility = 0;
        int signupVisibility = 0;
        int signupButtonTextColor = 0;

        // Branching
        AppNameModel viewModel = this.viewModel;
        LoginViewModel welcomeModel = this.welcomeModel;
        // 0x7c is bits 4, 8, 16, 32 and 64: any login-model change or a full invalidation. A null
        // login model makes every property read as false.
        if ((0x7cL & dirtyFlags) != 0) {


            // 0x64 = 4 | 32 | 64: model replaced, hasGuestLogin changed, or full refresh.
            if ((0x64L & dirtyFlags) != 0) {
                showSignupAsGuest = welcomeModel != null ?
                        welcomeModel.hasGuestLogin() : false;
                if ((0x64L & dirtyFlags) != 0) {
                    dirtyFlags |= showSignupAsGuest ?
                            0x400L : 0x200L;
                }
                // Example: hasGuestLogin true gives VISIBLE and false gives GONE, so the button is
                // hidden when there is no login model.
                startWatchingVisibility = showSignupAsGuest ? View.VISIBLE : View.GONE;
            }
            // 0x4c = 4 | 8 | 64 covers showSignup.
            if ((0x4cL & dirtyFlags) != 0) {
                boolean isShowSignup = welcomeModel != null ?
                        welcomeModel.isShowSignup() : false;
                if ((0x4cL & dirtyFlags) != 0) {
                    dirtyFlags |= isShowSignup ?
                            0x1000L | 0x4000L | 0x10000L : 0x800L | 0x2000L | 0x8000L;
                }
                // The same flag picks the signup button's visibility and the start-watching
                // button's color and background, so the three stay consistent.
                signupVisibility = isShowSignup ? View.VISIBLE : View.GONE;
                if (isShowSignup) {
                    signupButtonTextColor = ViewDataBinding.getColorFromResource(this.startWatchingButton,
                            R.color.calneria_view_welcome_start_watching_free_button_color);
                }
                else {
                    signupButtonTextColor = ViewDataBinding.getColorFromResource(this.startWatchingButton,
                            R.color.calneria_view_welcome_start_watching_button_color);
                }

                if (isShowSignup) {
                    signupButtonBackground = AppCompatResources.getDrawable(this.startWatchingButton.getContext(),
                            R.drawable.calneria_view_welcome_start_watching_free_button);
                }
                else {
                    signupButtonBackground = AppCompatResources.getDrawable(this.startWatchingButton.getContext(),
                            R.drawable.calneria_view_welcome_start_watching_button);
                }

            }

            // 0x54 = 4 | 16 | 64 covers connected.
            if ((0x54L & dirtyFlags) != 0) {
                boolean isConnected = welcomeModel != null ?
                        welcomeModel.isConnected() : false;
                if ((0x54L & dirtyFlags) != 0) {
                    dirtyFlags |= isConnected ?
                            0x100L : 0x80L;
                }
                // Connected selects the watch-free string; otherwise the guest-login string is
                // used.
                watchButtonText = isConnected ?
                        this.startWatchingButton.getResources().getString(R.string.calneria_view_welcome_guest_watch_free) :
                        this.startWatchingButton.getResources().getString(R.string.calneria_view_welcome_guest_login);
            }
        }

        // 0x41 = 1 | 64: a new view model or a full refresh hands the model to the included
        // binding.
        if ((0x41L & dirtyFlags) != 0) {
            this.appViewBinding.setViewModel(viewModel);
        }
        if ((0x4cL & dirtyFlags) != 0) {
            ViewBindingAdapter.setBackground(this.startWatchingButton, signupButtonBackground);
            // The chosen color is converted to a ColorStateList and passed to setDrawableEnd for
            // the start-watching button.
            ViewBindings.setDrawableEnd(this.startWatchingButton, null, 0.0F, Converters.convertColorToColorStateList(signupButtonTextColor), null);
            this.signupButton.setVisibility(signupVisibility);
        }
        // Mask 0x40 matches only after invalidateAll. The click listener and fonts depend on no
        // model, so they are set once per full refresh.
        if ((0x40L & dirtyFlags) != 0) {
            this.startWatchingButton.setOnClickListener(this.startWatchingClickListener);
            ViewBindings.setFontFamily(this.startWatchingButton, this.startWatchingButton.getResources().getString(
                    R.string.calneria_view_welcome_signup_button_font));
            ViewBindings.setFontFamily(this.loginButton, this.loginButton.getResources().getString(
                    R.string.calneria_view_welcome_login_button_font));
            ViewBindings.setFontFamily(this.signupButton, this.signupButton.getResources().getString(
                    R.string.calneria_view_welcome_signup_button_font));
        }
        if ((0x54L & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.startWatchingButton, watchButtonText);
        }
        if ((0x64L & dirtyFlags) != 0) {
            this.startWatchingButton.setVisibility(startWatchingVisibility);
        }
        // Runs even when this pass had no dirty bits, since the included binding keeps its own
        // flags.
        ViewDataBinding.executeBindingsOn(this.appViewBinding);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts, so this stays true until both are
        // flushed.
        if (appViewBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assignment, not OR: any partial bits are replaced by 0x40, which every mask in
            // executeBindings includes.
            mDirtyFlags = 0x40L;
        }
        appViewBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        appViewBinding.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public void setViewModel(@Nullable AppNameModel viewModel) {
        // Moves the change listener from the previous model to the new one in slot 0.
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }

    @Override
    public void setGuestModel(@Nullable ImageSwitcherViewModel guestModel) {
        // Only stored: no registration, dirty bit or rebind follows.
        this.guestModel = guestModel;
    }

    @Override
    public void setWelcomeModel(@Nullable LoginViewModel welcomeModel) {
        // Slot 2 matches onFieldChange's dispatch to onChangeWelcomeModel. Bit 4 makes every
        // login-dependent mask in executeBindings match.
        updateRegistration(2, welcomeModel);
        this.welcomeModel = welcomeModel;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(CodeTable.welcomeModel);
        super.requestRebind();
    }

    @Override
    public final void _internalCallbackOnClick(int _internalCallbackId, View view) {

        // The callback id is not checked. With no login model a click does nothing; otherwise it
        // logs in as guest with the root view's context.
        LoginViewModel welcomeModel = this.welcomeModel;
        boolean welcomeModelOnWatchingAsGuest = (welcomeModel != null);
        if (welcomeModelOnWatchingAsGuest) {
            welcomeModel.loginAsGuest(getRoot().getContext());
        }
    }

    // The layout-h540dp variant's variables: this layout binds none of them, so they are only kept.
    @Override
    public void setAppNameModel(@Nullable AppNameModel appNameModel) {
        this.appNameModel = appNameModel;
    }

    @Override
    public void setCarouselItem(@Nullable ImageSwitcherViewModel carouselItem) {
        this.carouselItem = carouselItem;
    }

    @Override
    public void setWelcomeViewModel(@Nullable LoginViewModel welcomeViewModel) {
        this.welcomeViewModel = welcomeViewModel;
    }
}
