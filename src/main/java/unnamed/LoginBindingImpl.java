/*
 * Binds a login or signup screen's views to a LoginViewModel and a PlansViewModel, and keeps the
 * two in step in both directions. The two setters register each model as an observed field. Each
 * property change then arrives in onFieldChange, which ORs a bit into mDirtyFlags and asks for a
 * rebind. executeBindings later takes and clears those bits under the object lock and updates only
 * the views whose inputs changed. Edits in the email field, the password field and the checkbox
 * flow back into the view model through three InverseBindingListener fields. Clicks, focus changes
 * and editor actions are forwarded to the view model by three click listeners and three small
 * handler classes, and the view model's isSignup value picks the login or signup look of the
 * header and the form.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.databinding.InverseBindingListener;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.annotation.Nullable;

import android.graphics.drawable.Drawable;
import android.text.method.LinkMovementMethod;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Implements OnClickListener.Listener so that the three click listeners built in the constructor
 * report back into _internalCallbackOnClick with their callback number. Views that carry binding
 * expressions come from the base class or from the final fields below, and the three handler
 * fields are created on first use and then reused across rebinds.
 */
public class LoginBindingImpl extends LoginBindingBase implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the layout ids of views that have no binding expression but still need a slot to their
     * index in the bindings array, so mapBindings can place them. Slots 18 and 19 are the
     * LinearLayout and the FrameLayout passed to the base constructor.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.linearLayout2, 18);
        sViewsWithIds.put(R.id.calneria_view_login_entry_section, 19);
    }

    // views
    @NonNull
    public final android.widget.ImageView emailErrorIcon;
    /**
     * The same button serves both the login and the signup action; executeBindings switches its
     * text, background and tint with isSignup, and its enabled state with isSubmitting.
     */
    @NonNull
    public final android.widget.Button loginButton;
    @NonNull
    public final android.widget.TextView orText;
    /**
     * Shown and hidden together with orText, under the same visibility value.
     */
    @NonNull
    public final android.widget.Button facebookButton;
    @NonNull
    public final android.widget.Button forgotPasswordButton;
    @NonNull
    public final android.widget.TextView termsText;
    @NonNull
    public final android.widget.TextView emailTitle;
    @NonNull
    public final android.widget.ImageView passwordErrorIcon;
    @NonNull
    public final android.widget.TextView passwordTitle;
    // variables
    public PasswordFocusHandler passwordFocusHandler;
    /**
     * These three handler objects are created the first time a non-null view model is bound and
     * are only rebound after that, so the views keep the same listener instances across rebinds.
     */
    public EmailFocusHandler emailFocusHandler;
    public PasswordEditorActionHandler passwordEditorActionHandler;
    // listeners
    @Nullable
    public final android.view.View.OnClickListener forgotPasswordClickListener;
    /**
     * Callback number 1; attached to loginButton only in the full-invalidation pass of
     * executeBindings, like the other two click listeners.
     */
    @Nullable
    public final android.view.View.OnClickListener loginClickListener;
    @Nullable
    public final android.view.View.OnClickListener facebookClickListener;
    // Inverse Binding Event Handlers
    public InverseBindingListener rememberCheckedListener = new InverseBindingListener() {
        // Called by the checkbox binding adapter when the checked state changes; the new state
        // goes to setOptIn, and it is dropped when no view model is set.
        @Override
        public void onChange() {
            // Inverse of viewModel.optIn
            //         is viewModel.setOptIn(((boolean) callbackArg_0))
            boolean isChecked = rememberMeCheckBox.isChecked();
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = LoginBindingImpl.this.viewModel;


            // The view model is read into a local first, so the null check and the call use the
            // same reference even if setViewModel swaps the field in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setOptIn(((boolean) isChecked));
            }
        }
    };
    /**
     * Registered on emailField in the one-time setup block of executeBindings; each text change
     * reads the current text as a String and pushes it into setEmail.
     */
    public InverseBindingListener emailTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            //         is viewModel.setEmail(((java.lang.String) callbackArg_0))
            String emailFieldGetText = TextViewBindingAdapter.getTextString(emailField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = LoginBindingImpl.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setEmail(((java.lang.String) emailFieldGetText));
            }
        }
    };
    /**
     * Works like the email watcher, for passwordField and setPassword.
     */
    public InverseBindingListener passwordTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password
            //         is viewModel.setPassword(((java.lang.String) callbackArg_0))
            String passwordFieldGetText = TextViewBindingAdapter.getTextString(passwordField);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            LoginViewModel viewModel = LoginBindingImpl.this.viewModel;


            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModel.setPassword(((java.lang.String) passwordFieldGetText));
            }
        }
    };
    /**
     * Bits of pending change. 0x1 means viewModel was replaced or wholly changed, and 0x2 means
     * the same for signupState. 0x4 and 0x80 both stand for the signup flag, because it feeds the
     * header and the form separately. 0x8 to 0x1000 are single view model properties, 0x2000 and
     * 0x4000 are the plan unit and amount, and 0x8000 is full invalidation. The field starts as
     * all ones until invalidateAll at the end of the constructor sets it to 0x8000.
     */
    public long mDirtyFlags = -1L;
    public long mDirtyFlags1 = -1L;

    /**
     * mapBindings walks the root's view tree and fills a 20-slot array with the tagged views and
     * with the ids listed in sViewsWithIds.
     */
    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }

    public LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed fields this binding registers: slot 0 for viewModel and
        // slot 1 for signupState, matching the updateRegistration calls in the setters. Each array
        // index must match the slot mapBindings filled; for example, slot 0 is the root
        // ScrimInsetsFrameLayout.
        super(bindingComponent, root, 2, (android.widget.ImageView) bindings[2], (android.widget.LinearLayout) bindings[18], (android.widget.CheckBox) bindings[12], (android.widget.EditText) bindings[7], (android.widget.FrameLayout) bindings[19], (androidx.constraintlayout.widget.ConstraintLayout) bindings[1], (android.widget.TextView) bindings[4], (android.widget.TextView) bindings[5], (android.widget.TextView) bindings[3], (com.google.ui.widget.ScrimInsetsFrameLayout) bindings[0], (android.widget.EditText) bindings[10]);
        // The layout tags that mapBindings used to find each view are cleared once the view is
        // held in a field.
        this.headerImage.setTag(null);
        this.emailErrorIcon = (android.widget.ImageView) bindings[11];
        this.emailErrorIcon.setTag(null);
        this.loginButton = (android.widget.Button) bindings[13];
        this.loginButton.setTag(null);
        this.orText = (android.widget.TextView) bindings[14];
        this.orText.setTag(null);
        this.facebookButton = (android.widget.Button) bindings[15];
        this.facebookButton.setTag(null);
        this.forgotPasswordButton = (android.widget.Button) bindings[16];
        this.forgotPasswordButton.setTag(null);
        this.termsText = (android.widget.TextView) bindings[17];
        this.termsText.setTag(null);
        this.emailTitle = (android.widget.TextView) bindings[6];
        this.emailTitle.setTag(null);
        this.passwordErrorIcon = (android.widget.ImageView) bindings[8];
        this.passwordErrorIcon.setTag(null);
        this.passwordTitle = (android.widget.TextView) bindings[9];
        this.passwordTitle.setTag(null);
        this.rememberMeCheckBox.setTag(null);
        this.emailField.setTag(null);
        this.backgroundView.setTag(null);
        this.stepText.setTag(null);
        this.subtitleText.setTag(null);
        this.titleText.setTag(null);
        this.secondaryBackgroundView.setTag(null);
        this.passwordField.setTag(null);
        // setRootTag links the root view to this binding, so the binding can later be looked up
        // from the view.
        setRootTag(root);
        // listeners
        forgotPasswordClickListener = new OnClickListener(this, 3);
        loginClickListener = new OnClickListener(this, 1);
        facebookClickListener = new OnClickListener(this, 2);
        // This sets only the 0x8000 bit, so the first executeBindings runs every block, including
        // the one-time font and listener setup.
        invalidateAll();
    }

    /**
     * Maps a changed view model property to its dirty bit. Returning true tells the base binding
     * that the change matters and a rebind is needed, while an unknown field id returns false and
     * is ignored. Each update is made under the lock, because executeBindings reads and clears the
     * bits under the same lock; a bit set at the same moment therefore lands either in the current
     * pass or in the next.
     */
    private boolean onChangeViewModel(LoginViewModel ViewModel, int fieldId) {
        // _all means the whole object changed, so 0x1 is set; every mask in executeBindings that
        // reads from the view model contains 0x1.
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == CodeTable.signup) {
            synchronized (this) {
                mDirtyFlags |= 0x84L;
            }
            return true;
        } else if (fieldId == CodeTable.emailValid) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == CodeTable.email) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == CodeTable.password) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == CodeTable.passwordValid) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == CodeTable.rememberMe) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == CodeTable.optIn) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == CodeTable.submitting) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == CodeTable.facebookAppId) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == CodeTable.forgottenPasswordUrl) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Only the subtitle depends on the plan. The unit bit 0x2000 is in both 0xe007 (subtitle text)
     * and 0xa007 (subtitle visibility), while the amount bit 0x4000 is only in 0xe007, since the
     * amount changes the text but not whether the subtitle shows.
     */
    private boolean onChangeSignupState(PlansViewModel SignupState, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == CodeTable.unit) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == CodeTable.amount) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Generic setter keyed by variable id; it returns false for ids this layout does not declare,
     * so the caller can tell the variable was not taken.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (CodeTable.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        } else if (CodeTable.signupState == variableId) {
            setSignupState((PlansViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        // Swaps the object observed in slot 0, so later property changes arrive in onFieldChange
        // with localFieldId 0; the slot number must match case 0 there.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // notifyPropertyChanged informs observers of this binding itself, and requestRebind
        // schedules executeBindings instead of running it at once.
        notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }

    @Override
    public void setSignupState(@Nullable PlansViewModel SignupState) {
        // Slot 1 here must match case 1 in onFieldChange.
        updateRegistration(1, SignupState);
        this.signupState = SignupState;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.signupState);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot, and it decides which cast and handler apply; any
        // other slot returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((LoginViewModel) object, fieldId);
            case 1:
                return onChangeSignupState((PlansViewModel) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // The pending bits are copied and both words are cleared in one locked step, so changes
        // that arrive while this pass runs set bits for the next pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
            mDirtyFlags1 = 0L;
        }
        // Both models are read once into locals, so every step of this pass sees the same objects.
        LoginViewModel viewModel = this.viewModel;
        PlansViewModel signupState = this.signupState;
        // 8 is View.GONE.
        int gone = 8;
        // Starts at 1, so the forgot-password button stays gone unless the login-form step below
        // replaces the value.
        int hideForgotPassword = 1;
        int loginButtonColor;
        String email;
        String password;
        PasswordFocusHandler passwordFocusListener;
        PasswordEditorActionHandler passwordEditorActionListener;
        int stepVisibility;
        int passwordTextColor;
        String title;
        int emailTextColor;
        int subtitleColor;
        int secondaryBackgroundColor;
        int titleColor;
        int passwordErrorIconVisibility;
        Drawable headerArtwork;
        boolean optIn;
        int emailErrorIconVisibility;
        Drawable loginButtonBackground;
        String loginButtonText;
        boolean loginEnabled;
        boolean notSignup;
        int stepColor;
        boolean isSignupForm;
        int backgroundColor;
        boolean isSignupHeader;
        EmailFocusHandler emailFocusListener;
        int termsVisibility;
        int termsColor;
        String facebookButtonText;
        // 0xffff covers every property bit plus full invalidation. When none is set, all derived
        // values fall to the defaults in the else branch, and the view updates below, whose masks
        // lie within these bits, do not run.
        if ((0xffffL & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x8401L) != 0L) {
                // the login button stays disabled while a request is being submitted
                loginEnabled = !(viewModel != null ? viewModel.isSubmitting() : false);
            } else {
                loginEnabled = false;
            }
            // Listeners are rebuilt only when the view model itself changes or on full
            // invalidation (0x8001). With a null view model all three stay null, which removes
            // them from the views in the matching 0x8001 update.
            if ((dirtyFlags & 0x8001L) != 0L && viewModel != null) {
                // read viewModel::onPasswordFocusChanged
                if (this.passwordFocusHandler == null) {
                    this.passwordFocusHandler = new PasswordFocusHandler();
                }
                passwordFocusListener = this.passwordFocusHandler.bind(viewModel);
                // read viewModel::onEmailFocusChanged
                if (this.emailFocusHandler == null) {
                    this.emailFocusHandler = new EmailFocusHandler();
                }
                emailFocusListener = this.emailFocusHandler.bind(viewModel);
                // read viewModel::onEditorAction
                if (this.passwordEditorActionHandler == null) {
                    this.passwordEditorActionHandler = new PasswordEditorActionHandler();
                }
                passwordEditorActionListener = this.passwordEditorActionHandler.bind(viewModel);
            } else {
                passwordFocusListener = null;
                passwordEditorActionListener = null;
                emailFocusListener = null;
            }
            // Covers the emailValid bit, the view model bit and full invalidation; a null view
            // model counts as invalid.
            long emailValidMask = dirtyFlags & 0x8009L;
            if (emailValidMask != 0L) {
                boolean emailValid;
                if (viewModel != null) {
                    emailValid = viewModel.isEmailValid();
                } else {
                    emailValid = false;
                }
                if (emailValidMask != 0L) {
                    dirtyFlags |= emailValid ? Long.MIN_VALUE : 4611686018427387904L;
                }
                if (emailValid) {
                    // 4 is View.INVISIBLE, which hides the icon but keeps its space in the layout,
                    // and 0 is VISIBLE; this value and emailTextColor are applied together under
                    // 0x8009 near the end.
                    passwordErrorIconVisibility = 4;
                } else {
                    passwordErrorIconVisibility = 0;
                }
                // getColorFromResource resolves the chosen resource against the view's context;
                // the valid or invalid resource is picked by emailValid.
                emailTextColor = ViewDataBinding.getColorFromResource(emailField,
                        emailValid ? R.color.calneria_view_login_email_text_color : R.color.calneria_view_login_email_invalid_text_color);
            } else {
                emailTextColor = 0;
                passwordErrorIconVisibility = 0;
            }
            // Same pattern for passwordValid under mask 0x8041. Its two results are applied
            // together in the 0x8041 block, and again a null view model counts as invalid.
            long passwordValidMask = dirtyFlags & 0x8041L;
            if (passwordValidMask != 0L) {
                boolean passwordValid;
                if (viewModel != null) {
                    passwordValid = viewModel.isPasswordValid();
                } else {
                    passwordValid = false;
                }
                if (passwordValidMask != 0L) {
                    dirtyFlags |= passwordValid ? 9007199254740992L : 4503599627370496L;
                }
                if (passwordValid) {
                    emailErrorIconVisibility = 4;
                } else {
                    emailErrorIconVisibility = 0;
                }
                passwordTextColor = ViewDataBinding.getColorFromResource(passwordField,
                        passwordValid ? R.color.calneria_view_login_password_text_color
                        : R.color.calneria_view_login_password_invalid_text_color);
            } else {
                emailErrorIconVisibility = 0;
                passwordTextColor = 0;
            }
            // optIn becomes the checkbox's checked state in the 0x8201 update.
            if ((dirtyFlags & 0x8201L) != 0L && viewModel != null) {
                optIn = viewModel.isOptIn();
            } else {
                optIn = false;
            }
            // Email and password are read only when their own bit, the view model bit or full
            // invalidation is set (0x8011 and 0x8021), and they are pushed into the fields at the
            // end.
            if ((dirtyFlags & 0x8011L) != 0L && viewModel != null) {
                email = viewModel.getEmail();
            } else {
                email = null;
            }
            if ((dirtyFlags & 0x8021L) != 0L && viewModel != null) {
                password = viewModel.getPassword();
            } else {
                password = null;
            }
            // The signup flag is read for the header whenever either model, the signup bit, the
            // plan unit or amount, or full invalidation is dirty, because the subtitle text
            // depends on both models.
            if ((dirtyFlags & 0xe007L) != 0L) {
                if (viewModel != null) {
                    isSignupHeader = viewModel.isSignup();
                } else {
                    isSignupHeader = false;
                }
                if ((dirtyFlags & 0x8005L) != 0L) {
                    long withFlags;
                    long extraFlag;
                    if (isSignupHeader) {
                        withFlags = dirtyFlags | 0x200000L | 0x800000L | 0x8000000L | 0x20000000L | 0x800000000L | 0x20000000000L
                                | 0x80000000000L;
                        extraFlag = 2251799813685248L;
                    } else {
                        withFlags = dirtyFlags | 0x100000L | 0x400000L | 0x4000000L | 0x10000000L | 0x400000000L | 0x10000000000L
                                | 0x40000000000L;
                        extraFlag = 1125899906842624L;
                    }
                    dirtyFlags = withFlags | extraFlag;
                }
                // In the signup header a bit is set here that later enables reading the trial
                // amount and building the trial subtitle text.
                if ((dirtyFlags & 0xe007L) != 0L) {
                    if (isSignupHeader) {
                        dirtyFlags |= 0x800000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000L;
                    }
                }
                // Header look under 0x8005. Colours, title, artwork and background come from the
                // signup_ or login_ resources. The step text is VISIBLE (0) only in signup and
                // GONE (8) in login.
                if ((dirtyFlags & 0x8005L) != 0L) {
                    stepColor = ViewDataBinding.getColorFromResource(stepText,
                            isSignupHeader ? R.color.calneria_view_login_signup_step_color : R.color.calneria_view_login_login_step_color);
                    if (isSignupHeader) {
                        title = titleText.getResources().getString(R.string.calneria_view_login_signup_title);
                    } else {
                        title = titleText.getResources().getString(R.string.calneria_view_login_login_title);
                    }
                    if (isSignupHeader) {
                        titleColor = ViewDataBinding.getColorFromResource(titleText, R.color.calneria_view_login_signup_title_color);
                    } else {
                        titleColor = ViewDataBinding.getColorFromResource(titleText, R.color.calneria_view_login_login_title_color);
                    }
                    if (isSignupHeader) {
                        backgroundColor = ViewDataBinding.getColorFromResource(backgroundView, R.color.calneria_view_login_signup_background);
                    } else {
                        backgroundColor = ViewDataBinding.getColorFromResource(backgroundView, R.color.calneria_view_login_login_background);
                    }
                    if (isSignupHeader) {
                        secondaryBackgroundColor = ViewDataBinding.getColorFromResource(secondaryBackgroundView, R.color.calneria_view_login_signup_secondary_background);
                    } else {
                        secondaryBackgroundColor = ViewDataBinding.getColorFromResource(secondaryBackgroundView, R.color.calneria_view_login_login_secondary_background);
                    }
                    if (isSignupHeader) {
                        stepVisibility = 0;
                    } else {
                        stepVisibility = 8;
                    }
                    TextView subtitleTarget;
                    int subtitleColorId;
                    // The subtitle tint reuses the title colour resources of the current mode.
                    if (isSignupHeader) {
                        subtitleTarget = subtitleText;
                        subtitleColorId = R.color.calneria_view_login_signup_title_color;
                    } else {
                        subtitleTarget = subtitleText;
                        subtitleColorId = R.color.calneria_view_login_login_title_color;
                    }
                    subtitleColor = ViewDataBinding.getColorFromResource(subtitleTarget, subtitleColorId);
                    // AppCompatResources.getDrawable also loads vector drawables on older platform
                    // versions.
                    if (isSignupHeader) {
                        headerArtwork = AppCompatResources.getDrawable(headerImage.getContext(), R.drawable.calneria_create_account_header_artwork);
                    } else {
                        headerArtwork = AppCompatResources.getDrawable(headerImage.getContext(), R.drawable.calneria_login_account_header_artwork);
                    }
                } else {
                    stepColor = 0;
                    stepVisibility = 0;
                    headerArtwork = null;
                    title = null;
                    titleColor = 0;
                    backgroundColor = 0;
                    secondaryBackgroundColor = 0;
                    subtitleColor = 0;
                }
                // Mask 0xa007 is the subtitle visibility inputs, which do not include the amount.
                // In signup it sets a bit that lets the trial step below decide visibility from
                // the unit.
                long subtitleMask = dirtyFlags & 0xa007L;
                if (subtitleMask != 0L) {
                    notSignup = !isSignupHeader;
                    if (subtitleMask != 0L) {
                        dirtyFlags |= notSignup ? 2147483648L : 1073741824L;
                    }
                } else {
                    notSignup = false;
                }
            } else {
                stepColor = 0;
                stepVisibility = 0;
                isSignupHeader = false;
                headerArtwork = null;
                title = null;
                titleColor = 0;
                backgroundColor = 0;
                secondaryBackgroundColor = 0;
                subtitleColor = 0;
                notSignup = false;
            }
            // The signup flag is read for the form under 0x9981. That covers the view model, the
            // form signup bit, rememberMe, facebookAppId, forgottenPasswordUrl and full
            // invalidation, which are all the inputs of the form-dependent controls.
            if ((dirtyFlags & 0x9981L) != 0L) {
                if (viewModel != null) {
                    isSignupForm = viewModel.isSignup();
                } else {
                    isSignupForm = false;
                }
                if ((dirtyFlags & 0x8081L) != 0L) {
                    long withFlags;
                    long extraFlag;
                    if (isSignupForm) {
                        withFlags = dirtyFlags | 0x20000L | 0x80000L | 0x2000000L | 0x2000000000L | 0x8000000000L;
                        extraFlag = 562949953421312L;
                    } else {
                        withFlags = dirtyFlags | 0x10000L | 0x40000L | 0x1000000L | 0x1000000000L | 0x4000000000L;
                        extraFlag = 281474976710656L;
                    }
                    dirtyFlags = withFlags | extraFlag;
                }
                // In the login form this sets the bit that lets the Facebook step below check for
                // a missing app id.
                if ((dirtyFlags & 0x8881L) != 0L) {
                    if (isSignupForm) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                // In the signup form this sets the bit that lets rememberMe be read below.
                if ((dirtyFlags & 0x8181L) != 0L) {
                    if (isSignupForm) {
                        dirtyFlags |= 0x200000000000L;
                    } else {
                        dirtyFlags |= 0x100000000000L;
                    }
                }
                // In the login form this sets the bit that lets the forgotten password URL be
                // checked below.
                if ((dirtyFlags & 0x9081L) != 0L) {
                    if (isSignupForm) {
                        dirtyFlags |= 0x800000000000000L;
                    } else {
                        dirtyFlags |= 0x400000000000000L;
                    }
                }
                // Form look under 0x8081. The terms text is VISIBLE only in signup and GONE in
                // login, and the button background, text and tint and the Facebook button text
                // each take the signup or login resource.
                if ((dirtyFlags & 0x8081L) != 0L) {
                    termsVisibility = isSignupForm ? 0 : 8;
                    loginButtonColor = ViewDataBinding.getColorFromResource(loginButton,
                            isSignupForm ? R.color.calneria_view_login_signup_button_color
                            : R.color.calneria_view_login_login_button_color);
                    if (isSignupForm) {
                        termsColor = ViewDataBinding.getColorFromResource(this.termsText, R.color.calneria_view_login_signup_terms_color);
                    } else {
                        termsColor = ViewDataBinding.getColorFromResource(this.termsText, R.color.calneria_view_login_login_terms_color);
                    }
                    if (isSignupForm) {
                        facebookButtonText = facebookButton.getResources().getString(R.string.calneria_view_login_facebook_signup_button);
                    } else {
                        facebookButtonText = facebookButton.getResources().getString(R.string.calneria_view_login_facebook_login_button);
                    }
                    if (isSignupForm) {
                        loginButtonBackground = AppCompatResources.getDrawable(loginButton.getContext(), R.drawable.calneria_view_login_signup_button);
                    } else {
                        loginButtonBackground = AppCompatResources.getDrawable(loginButton.getContext(), R.drawable.calneria_view_login_login_button);
                    }
                    if (isSignupForm) {
                        loginButtonText = loginButton.getResources().getString(R.string.calneria_view_login_signup_button);
                    } else {
                        loginButtonText = loginButton.getResources().getString(R.string.calneria_view_login_login_button);
                    }
                } else {
                    loginButtonColor = 0;
                    termsColor = 0;
                    facebookButtonText = null;
                    termsVisibility = 0;
                    loginButtonBackground = null;
                    loginButtonText = null;
                }
            } else {
                isSignupForm = false;
                loginButtonColor = 0;
                termsColor = 0;
                facebookButtonText = null;
                loginButtonText = null;
                termsVisibility = 0;
                loginButtonBackground = null;
            }
        } else {
            // No property bit is set, so every value takes a default; none of them reaches a view,
            // because every update below is masked off.
            termsColor = 0;
            facebookButtonText = null;
            stepColor = 0;
            stepVisibility = 0;
            termsVisibility = 0;
            loginButtonBackground = null;
            title = null;
            emailErrorIconVisibility = 0;
            passwordTextColor = 0;
            headerArtwork = null;
            loginButtonText = null;
            passwordFocusListener = null;
            passwordEditorActionListener = null;
            emailFocusListener = null;
            optIn = false;
            emailTextColor = 0;
            passwordErrorIconVisibility = 0;
            isSignupHeader = false;
            titleColor = 0;
            backgroundColor = 0;
            secondaryBackgroundColor = 0;
            isSignupForm = false;
            subtitleColor = 0;
            notSignup = false;
            loginEnabled = false;
            loginButtonColor = 0;
            email = null;
            password = null;
        }
        int hideFacebook;
        // Example: in the login form with facebookAppId null, hideFacebook becomes 1 and the
        // Facebook button and orText end up GONE. A null view model also counts as a missing id.
        if ((dirtyFlags & 0x100000000L) != 0L && (viewModel != null ? viewModel.getFacebookAppId() : null) == null) {
            hideFacebook = 1;
        } else {
            hideFacebook = 0;
        }
        // rememberMe is read only in the signup form and only with a non-null view model;
        // otherwise it is false.
        boolean rememberMe = (dirtyFlags & 0x200000000000L) != 0L && viewModel != null ? viewModel.isRememberMe() : false;
        int showSubtitle;
        String subtitle;
        // Trial subtitle step, entered only through bits set in the signup header. Example: with
        // amount 14 and unit "days", the calneria_view_login_signup_subtitle_trial string is
        // formatted with 14 and "days", and showSubtitle becomes 1. A null unit leaves
        // showSubtitle at 0 so the subtitle is hidden, and a null signupState gives amount 0 and
        // unit null.
        if ((dirtyFlags & 0x800040000000L) != 0L) {
            long trialMask = dirtyFlags & 0x800000000000L;
            int trialAmount = trialMask != 0L && signupState != null ? signupState.getAmount() : 0;
            String unit;
            if (signupState != null) {
                unit = signupState.getUnit();
            } else {
                unit = null;
            }
            if ((dirtyFlags & 0x40000000L) != 0L && unit != null) {
                showSubtitle = 1;
            } else {
                showSubtitle = 0;
            }
            if (trialMask != 0L) {
                subtitle = subtitleText.getResources()
                        .getString(R.string.calneria_view_login_signup_subtitle_trial, Integer.valueOf(trialAmount), unit);
            } else {
                subtitle = null;
            }
        } else {
            subtitle = null;
            showSubtitle = 0;
        }
        int forgottenPasswordUrlMissing;
        // Becomes 1 in the login form when the view model has no forgotten password URL; a null
        // view model counts as missing.
        if ((0x400000000000000L & dirtyFlags) != 0L && (viewModel != null ? viewModel.getForgottenPasswordUrl() : null) == null) {
            forgottenPasswordUrlMissing = 1;
        } else {
            forgottenPasswordUrlMissing = 0;
        }
        long subtitleVisibilityMask = dirtyFlags & 0xa007L;
        int subtitleVisibility;
        // In login the subtitle is always shown; in signup it shows only when the unit was known.
        // 8 means GONE and 0 means VISIBLE.
        if (subtitleVisibilityMask != 0L) {
            if (notSignup) {
                showSubtitle = 1;
            }
            if (subtitleVisibilityMask != 0L) {
                dirtyFlags |= showSubtitle != 0 ? 36028797018963968L : 18014398509481984L;
            }
            if (showSubtitle == 0) {
                subtitleVisibility = 8;
            } else {
                subtitleVisibility = 0;
            }
        } else {
            subtitleVisibility = 0;
        }
        // The signup form forces the Facebook controls hidden. In the login form, visibility
        // depends only on the app id; for example, a non-null id gives 0, VISIBLE.
        long facebookMask = dirtyFlags & 0x8881L;
        int facebookVisibility;
        if (facebookMask != 0L) {
            if (isSignupForm) {
                hideFacebook = 1;
            }
            if (facebookMask != 0L) {
                dirtyFlags |= hideFacebook != 0 ? 2305843009213693952L : 1152921504606846976L;
            }
            if (hideFacebook != 0) {
                facebookVisibility = 8;
            } else {
                facebookVisibility = 0;
            }
        } else {
            facebookVisibility = 0;
        }
        // && binds before ?:, so the checkbox is GONE (8) when the mask is set and the form is
        // login or rememberMe is false. It is VISIBLE only in the signup form with rememberMe
        // true; the value is applied only under the same mask.
        int rememberMeVisibility = (dirtyFlags & 0x8181L) != 0L && (!isSignupForm ? true : !rememberMe) ? 8 : 0;
        // In the login header the subtitle text is replaced by the fixed login subtitle, while in
        // signup it keeps the trial text built above.
        if ((dirtyFlags & 0xe007L) != 0L) {
            if (!isSignupHeader) {
                subtitle = subtitleText.getResources().getString(R.string.calneria_view_login_login_subtitle);
            }
        } else {
            subtitle = null;
        }
        // Examples: login form with URL present gives missing 0, so the button is VISIBLE; login
        // form with URL null gives GONE; signup form keeps the default 1, so GONE.
        long forgotPasswordMask = dirtyFlags & 0x9081L;
        int forgotPasswordVisibility;
        if (forgotPasswordMask != 0L) {
            if (!isSignupForm) {
                hideForgotPassword = forgottenPasswordUrlMissing;
            }
            if (forgotPasswordMask != 0L) {
                dirtyFlags |= hideForgotPassword != 0 ? 144115188075855872L : 72057594037927936L;
            }
            forgotPasswordVisibility = hideForgotPassword == 0 ? 0 : gone;
        } else {
            forgotPasswordVisibility = 0;
        }
        // Update blocks are guarded by the same masks their values were computed under, so
        // defaults from skipped branches do not overwrite the views.
        if ((dirtyFlags & 0x8005L) != 0L) {
            ImageViewBindingAdapter.setImageDrawable(this.headerImage, headerArtwork);
            ViewBindingAdapter.setBackground(this.backgroundView, Converters.convertColorToDrawable(backgroundColor));
            this.stepText.setVisibility(stepVisibility);
            ViewBindings.setDrawableEnd(this.stepText, null, 0.0F, Converters.convertColorToColorStateList(stepColor), null);
            ViewBindings.setDrawableEnd(this.subtitleText, null, 0.0F, Converters.convertColorToColorStateList(subtitleColor), null);
            TextViewBindingAdapter.setText(this.titleText, title);
            ViewBindings.setDrawableEnd(this.titleText, null, 0.0F, Converters.convertColorToColorStateList(titleColor), null);
            ViewBindingAdapter.setBackground(this.secondaryBackgroundView, Converters.convertColorToDrawable(secondaryBackgroundColor));
        }
        if ((0x8041L & dirtyFlags) != 0L) {
            this.emailErrorIcon.setVisibility(emailErrorIconVisibility);
            ViewBindings.setDrawableEnd(this.passwordField, null, 0.0F, Converters.convertColorToColorStateList(passwordTextColor), null);
        }
        // 0x8000 is set only by invalidateAll. This setup of fonts, click listeners, inverse
        // listeners and the link movement for the terms runs on the first pass and after later
        // invalidations, not on ordinary property changes.
        if ((0x8000L & dirtyFlags) != 0L) {
            ViewBindings.setTrueTypeTint(this.emailErrorIcon, this.emailErrorIcon.getResources().getString(R.string.truetype_char_cross),
                    ViewDataBinding.getColorFromResource(this.emailErrorIcon, R.color.calneria_validation_invalid));
            ViewBindings.setFontFamily(this.loginButton, this.loginButton.getResources().getString(R.string.calneria_view_login_login_button_font));
            this.loginButton.setOnClickListener(loginClickListener);
            ViewBindings.setFontFamily(this.orText, this.orText.getResources().getString(R.string.calneria_view_login_or_font));
            ViewBindings.setFontFamily(this.facebookButton, this.facebookButton.getResources().getString(R.string.calneria_view_login_facebook_button_font));
            this.facebookButton.setOnClickListener(facebookClickListener);
            ViewBindings.setFontFamily(this.forgotPasswordButton, this.forgotPasswordButton.getResources().getString(R.string.calneria_view_login_forgot_password_button_font));
            this.forgotPasswordButton.setOnClickListener(forgotPasswordClickListener);
            // LinkMovementMethod makes links inside the terms text respond to taps.
            ViewBindings.setMovementMethod(this.termsText, LinkMovementMethod.getInstance());
            ViewBindings.setFontFamily(this.termsText, this.termsText.getResources().getString(R.string.calneria_view_login_terms_font));
            ViewBindings.setFontFamily(this.emailTitle, this.emailTitle.getResources().getString(R.string.calneria_view_login_email_title_font));
            ViewBindings.setTrueTypeTint(this.passwordErrorIcon, this.passwordErrorIcon.getResources().getString(R.string.truetype_char_cross),
                    ViewDataBinding.getColorFromResource(this.passwordErrorIcon, R.color.calneria_validation_invalid));
            ViewBindings.setFontFamily(this.passwordTitle, this.passwordTitle.getResources().getString(R.string.calneria_view_login_password_title_font));
            ViewBindings.setFontFamily(this.rememberMeCheckBox, this.rememberMeCheckBox.getResources().getString(R.string.calneria_view_login_mailing_list_text_font));
            // No plain change listener is passed, only the inverse listener, so checkbox changes
            // only update the view model's optIn.
            CompoundButtonBindingAdapter.setListeners(this.rememberMeCheckBox, null, rememberCheckedListener);
            ViewBindings.setFontFamily(this.emailField, this.emailField.getResources().getString(R.string.calneria_view_login_email_text_font));
            TextViewBindingAdapter.setTextWatcher(this.emailField, null, null, null, emailTextWatcher);
            ViewBindings.setFontFamily(this.stepText, this.stepText.getResources().getString(R.string.calneria_view_login_step_font));
            ViewBindings.setFontFamily(this.subtitleText, this.subtitleText.getResources().getString(R.string.calneria_view_login_subtitle_font));
            ViewBindings.setFontFamily(this.titleText, this.titleText.getResources().getString(R.string.calneria_view_login_title_font));
            ViewBindings.setFontFamily(this.passwordField, this.passwordField.getResources().getString(R.string.calneria_view_login_password_text_font));
            TextViewBindingAdapter.setTextWatcher(this.passwordField, null, null, null, passwordTextWatcher);
        }
        if ((dirtyFlags & 0x8081L) != 0L) {
            ViewBindingAdapter.setBackground(this.loginButton, loginButtonBackground);
            TextViewBindingAdapter.setText(this.loginButton, loginButtonText);
            ViewBindings.setDrawableEnd(this.loginButton, null, 0.0F, Converters.convertColorToColorStateList(loginButtonColor), null);
            TextViewBindingAdapter.setText(this.facebookButton, facebookButtonText);
            this.termsText.setTextColor(termsColor);
            this.termsText.setVisibility(termsVisibility);
        }
        // Re-applied whenever submitting, the view model or full invalidation is dirty.
        if ((dirtyFlags & 0x8401L) != 0L) {
            this.loginButton.setEnabled(loginEnabled);
        }
        if ((dirtyFlags & 0x8881L) != 0L) {
            this.orText.setVisibility(facebookVisibility);
            this.facebookButton.setVisibility(facebookVisibility);
        }
        if ((dirtyFlags & 0x9081L) != 0L) {
            this.forgotPasswordButton.setVisibility(forgotPasswordVisibility);
        }
        if ((dirtyFlags & 0x8009L) != 0L) {
            this.passwordErrorIcon.setVisibility(passwordErrorIconVisibility);
            ViewBindings.setDrawableEnd(this.emailField, null, 0.0F, Converters.convertColorToColorStateList(emailTextColor), null);
        }
        if ((dirtyFlags & 0x8181L) != 0L) {
            this.rememberMeCheckBox.setVisibility(rememberMeVisibility);
        }
        if ((0x8201L & dirtyFlags) != 0L) {
            // The checked state follows optIn, while the checkbox's visibility follows rememberMe
            // in the block above.
            CompoundButtonBindingAdapter.setChecked(this.rememberMeCheckBox, optIn);
        }
        if ((0x8011L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.emailField, email);
        }
        // Null listeners here, from a missing view model, remove any earlier listeners from the
        // fields.
        if ((dirtyFlags & 0x8001L) != 0L) {
            this.emailField.setOnFocusChangeListener(emailFocusListener);
            this.passwordField.setOnEditorActionListener(passwordEditorActionListener);
            this.passwordField.setOnFocusChangeListener(passwordFocusListener);
        }
        if ((dirtyFlags & 0xa007L) != 0L) {
            this.subtitleText.setVisibility(subtitleVisibility);
        }
        if ((dirtyFlags & 0xe007L) != 0L) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x8021L) != 0L) {
            TextViewBindingAdapter.setText(this.passwordField, password);
        }
    }

    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int _internalCallbackNum, View callbackArg_0) {
        // The callback number was fixed in the constructor. 1 is the login button, which calls
        // submitFromKeyboard with the clicked view and the root's context; 2 is the Facebook
        // button and 3 is the forgot-password button. Clicks with no view model, and unknown
        // numbers, do nothing.
        switch (_internalCallbackNum) {
            case 1: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
                // viewModel.submitFromKeyboard(callbackArg_0, getRoot().getContext())

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.submitFromKeyboard(callbackArg_0, getRoot().getContext());
                }
                break;
            }
            case 2: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
                // viewModel.loginWithFacebook(getRoot().getContext())

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.loginWithFacebook(getRoot().getContext());
                }
                break;
            }
            case 3: {
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel
                LoginViewModel viewModel = LoginBindingImpl.this.viewModel;
                // viewModel.openForgottenPasswordUrl(getRoot().getContext())

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.openForgottenPasswordUrl(getRoot().getContext());
                }
                break;
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Checked under the same lock the setters and executeBindings use, so bits set from
        // another thread are seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            if (mDirtyFlags1 != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The pending bits are replaced rather than added to. Nothing is lost, because every
            // update mask in executeBindings contains 0x8000 and so runs in full.
            mDirtyFlags = 0x8000L;
            mDirtyFlags1 = 0x0L;
        }
        requestRebind();
    }

    /**
     * bind stores the view model and returns itself, or null when given null so the view gets no
     * listener; executeBindings calls bind only with a non-null view model.
     */
    public static class PasswordEditorActionHandler implements android.widget.TextView.OnEditorActionListener {
        public LoginViewModel value;

        public PasswordEditorActionHandler bind(LoginViewModel value) {
            this.value = value;
            return (value == null ? null : this);
        }

        @Override
        public boolean onEditorAction(android.widget.TextView arg0, int arg1, android.view.KeyEvent arg2) {
            // The returned boolean is the view model's answer to whether the editor action was
            // consumed.
            return this.value.onEditorAction(arg0, arg1, arg2);
        }
    }

    /**
     * Same pattern as the editor handler, for focus changes on the email field.
     */
    public static class EmailFocusHandler implements android.view.View.OnFocusChangeListener {
        public LoginViewModel value;

        public EmailFocusHandler bind(LoginViewModel value) {
            this.value = value;
            return (value == null ? null : this);
        }

        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onEmailFocusChanged(arg0, arg1);
        }
    }

    /**
     * Same pattern as the editor handler, for focus changes on the password field.
     */
    public static class PasswordFocusHandler implements android.view.View.OnFocusChangeListener {
        public LoginViewModel value;

        public PasswordFocusHandler bind(LoginViewModel value) {
            this.value = value;
            return (value == null ? null : this);
        }

        @Override
        public void onFocusChange(android.view.View arg0, boolean arg1) {
            this.value.onPasswordFocusChanged(arg0, arg1);
        }
    }
}
