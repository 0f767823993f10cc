/*
 * Binds a welcome screen layout to three observable models: an app-name model passed on to an
 * included layout's binding, a carousel model driving two image views, and a login model driving a
 * caption, two buttons and a click action. Setters and property-change callbacks only record what
 * changed as bits in dirtyFlags and request a rebind. executeBindings later takes and clears those
 * bits under the object lock, reads only the model values whose bits are set, and writes only the
 * affected views. A full invalidation sets 0x400, which every mask in executeBindings includes, so
 * the first pass after construction writes every view.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.google.ui.widget.ScrimInsetsFrameLayout;
import com.calneria.views.views.MatrixImageView;

/**
 * Fills in the base class's views (welcomeLayout, welcomeFrame, loginButton among them) and its
 * model fields, and serves as the listener for its own signup-button click callback.
 */
public class ViewWelcomeBinding
        extends CalneriaViewWelcomeBinding
        implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Shows the carousel's current bitmap, while bannerImage shows its next bitmap and is the view
     * whose visibility the switch count controls.
     */
    @NonNull
    public final MatrixImageView imageView;
    @NonNull
    public final MatrixImageView bannerImage;
    @NonNull
    public final TextView carouselNameText;
    /**
     * This is a binding rather than a view, so its model, lifecycle owner, invalidation and
     * pending work are all forwarded from this one.
     */
    @Nullable
    public final AppViewBinding appNameBinding;
    @NonNull
    public final Button signupButton;

    /**
     * Created once in the constructor and attached to signupButton only on a full rebind, when bit
     * 0x400 is set.
     */
    @Nullable
    public final View.OnClickListener clickListener;
    // Bits 0-2 mark the bound variables, bits 3-9 their observed properties, 0x400 forces a full rebind.
    public long dirtyFlags = -1L;

    static {
        // Eleven slots, indices 0 to 10, matching the size passed to mapBindings and the highest
        // index the constructor reads.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        // The view in slot 4 contains an include of calneria_view_app_name, whose binding is
        // stored in slot 8 and becomes appNameBinding.
        sIncludes.setIncludes(4, new String[]{"calneria_view_app_name"}, new int[]{8},
                new int[]{R.layout.calneria_view_app_name});
        // Views found by id rather than by binding expression go to slots 9 and 10, and the
        // constructor passes both to the base class.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.calneria_view_welcome_content, 9);
        sViewsWithIds.put(R.id.maximumLinearLayout, 10);
    }

    /**
     * Finds the tagged, included and id-mapped views under root and hands the resulting 11-element
     * array to the other constructor.
     */
    public ViewWelcomeBinding(@Nullable DataBindingComponent bindingComponent,
                              @NonNull View root) {
        this(bindingComponent,
                root,
                ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds)
        );
    }

    public ViewWelcomeBinding(DataBindingComponent bindingComponent,
                              View root,
                              Object[] bindings) {

        // The 3 is the number of observed local fields, ids 0 to 2, which match the
        // updateRegistration calls in the setters and the cases in onFieldChange.
        super(bindingComponent, root, 3, (LinearLayout)bindings[10], (LinearLayout)bindings[4], (ScrimInsetsFrameLayout)bindings[0], (ConstraintLayout)bindings[9], (Button)bindings[7], (Button)bindings[5]);
        // Tags are cleared once each view has been captured from the array.
        welcomeLayout.setTag(null);
        imageView = (MatrixImageView) bindings[1];
        imageView.setTag(null);
        bannerImage = (MatrixImageView) bindings[2];
        bannerImage.setTag(null);
        carouselNameText = (TextView) bindings[3];
        carouselNameText.setTag(null);
        appNameBinding = (AppViewBinding) bindings[8];
        setContainedBinding(appNameBinding);
        signupButton = (Button) bindings[6];
        signupButton.setTag(null);
        welcomeFrame.setTag(null);
        loginButton.setTag(null);
        setRootTag(root);
        // Source id 1 is passed to the listener, but _internalCallbackOnClick ignores it because
        // this binding creates only one click callback.
        clickListener = new OnClickListener(this, 1);
        // Replaces the initial dirtyFlags with 0x400 and requests a rebind, so the first
        // executeBindings pass writes every view even before any model is set.
        invalidateAll();
    }

    /**
     * Only a whole-object change matters here, since the model is only forwarded to
     * appNameBinding; it sets bit 1, which mask 0x401 tests.
     */
    private boolean onChangeAppNameModel(AppNameModel viewModel, int fieldId) {
        if (fieldId == CodeTable._all) {
            // Bits are ORed under the same lock executeBindings uses to read and clear them, so a
            // bit set during a pass survives for the next one.
            synchronized (this) {
                dirtyFlags |= 1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Any whole-object change sets bit 2, which lies in the masks for both bitmaps and the switch
     * count. currentBitmap, nextBitmap and switchCount set 8, 0x10 and 0x20, so only the matching
     * view is rewritten. Any other id returns false and marks nothing.
     */
    private boolean onChangeCarouselItem(ImageSwitcherViewModel viewModel, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }
            return true;
        } else {
            if (fieldId == CodeTable.currentBitmap) {
                synchronized (this) {
                    dirtyFlags |= 8L;
                }
                return true;
            } else {
                if (fieldId == CodeTable.nextBitmap) {
                    synchronized (this) {
                        dirtyFlags |= 0x10L;
                    }
                    return true;
                } else {
                    if (fieldId == CodeTable.switchCount) {
                        synchronized (this) {
                            dirtyFlags |= 0x20L;
                        }
                        return true;
                    } else {
                        return false;
                    }

                }
            }
        }
    }

    /**
     * Whole-object changes set bit 4, which is present in all five login masks; imageName,
     * showSignup, connected and hasGuestLogin set 0x40, 0x80, 0x100 and 0x200. For example, a
     * connected change gives 0x100, which matches only 0x7c4 and 0x504, so only signupButton's
     * text is recomputed.
     */
    private boolean onChangeWelcomeViewModel(LoginViewModel viewModel, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }
            return true;
        } else {
            if (fieldId == CodeTable.imageName) {
                synchronized (this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            } else {
                if (fieldId == CodeTable.showSignup) {
                    synchronized (this) {
                        dirtyFlags |= 0x80L;
                    }
                    return true;
                } else {
                    if (fieldId == CodeTable.connected) {
                        synchronized (this) {
                            dirtyFlags |= 0x100L;
                        }
                        return true;
                    } else {
                        if (fieldId == CodeTable.hasGuestLogin) {
                            synchronized (this) {
                                dirtyFlags |= 0x200L;
                            }
                            return true;
                        } else {
                            return false;
                        }

                    }
                }
            }
        }
    }

    /**
     * Dispatches a variable id to the matching setter and returns true; an id this layout does not
     * declare returns false and changes nothing. The value is cast to the setter's type, so null
     * is accepted but a wrong type for a known id throws ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variableValue) {
        boolean variableSet = true;
        if (CodeTable.appNameModel == variableId) {
            this.setAppNameModel((AppNameModel) variableValue);
            return variableSet;
        } else {
            if (CodeTable.carouselItem == variableId) {
                this.setCarouselItem((ImageSwitcherViewModel) variableValue);
                return variableSet;
            } else {
                if (CodeTable.welcomeViewModel == variableId) {
                    this.setWelcomeViewModel((LoginViewModel) variableValue);
                } else {
                    variableSet = false;
                }

                return variableSet;
            }
        }
    }

    /**
     * Routes a change by the id each setter passed to updateRegistration (0 is the app-name model,
     * 1 the carousel, 2 the login model) and returns that handler's result.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return this.onChangeAppNameModel(
                        (AppNameModel) object,
                        fieldId
                );
            case 1:
                return this.onChangeCarouselItem(
                        (ImageSwitcherViewModel) object,
                        fieldId
                );
            case 2:
                return this.onChangeWelcomeViewModel(
                        (LoginViewModel) object,
                        fieldId
                );
            // Unknown local field ids are ignored.
            default:
                return false;
        }

    }

    /**
     * Works in two phases: it first computes the values for every dirty group, then writes the
     * views, guarding each write with the same mask as its computation so a view is touched only
     * when its inputs changed.
     */
    @Override
    public void executeBindings() {
        long previousDirtyFlags = 0L;
        // Reading and zeroing the flags in one locked step means any change reported while this
        // pass runs sets new bits for the next pass instead of being wiped.
        synchronized (this) {
            previousDirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // These defaults apply when a model is null: null bitmaps and text, count 0 and false
        // booleans. They give an INVISIBLE bannerImage, GONE buttons and caption, the non-free
        // drawable and color, and the guest-login string.
        Bitmap bannerImageGetCurrentBitmapImageViewModel = null;
        String carouselItemGetImageName = null;
        int signupButtonIsOneImageViewModelSwitchCount = 0;
        int guestLoginButtonInt1 = 0;
        // Each model is read from its field once, and every write below uses these locals.
        AppNameModel appNameModel = this.appNameModel;
        ImageSwitcherViewModel carouselItem = this.carouselItem;
        boolean welcomeViewModelBoolean0 = false;
        boolean welcomeViewModelIsShowSignup = false;
        boolean welcomeViewModelIsConnected = false;
        Drawable signupButtonDrawableDrawableCalneriaViewWelcomeStartWatchingFreeButtonSignupButtonDrawableDrawableCalneriaViewWelcomeStartWatchingButton = null;
        String componentIdHelper = null;
        LoginViewModel welcomeViewModel = this.welcomeViewModel;
        int guestLoginButtonInt0 = 0;
        int colorResourceValueComponent = 0;
        Bitmap bannerImageGetNextBitmapImageViewModel = null;
        int signupButtonInt0 = 0;
        int carouselNameTextVisibility = 0;
        // 0x43a joins the carousel bits with 0x400; a new carousel object (bit 2) matches all
        // three inner masks, so both bitmaps and the count are read again.
        if ((previousDirtyFlags & 0x43aL) != 0L) {

            if ((previousDirtyFlags & 0x40aL) != 0L) {
                if (carouselItem != null) {
                    // read carouselItem.getCurrentBitmap()
                    bannerImageGetCurrentBitmapImageViewModel = carouselItem.getCurrentBitmap();
                }
            }
            if ((previousDirtyFlags & 0x412L) != 0L) {
                if (carouselItem != null) {
                    // read carouselItem.getNextBitmap()
                    bannerImageGetNextBitmapImageViewModel = carouselItem.getNextBitmap();
                }
            }

            // With a switchCount of 1, bannerImage becomes VISIBLE; a count of 0 or 2, or a null
            // carousel, gives INVISIBLE, which keeps the view's space in the layout.
            if ((previousDirtyFlags & 0x422L) != 0L) {
                if (carouselItem != null) {
                    // read carouselItem.getSwitchCount()
                    signupButtonIsOneImageViewModelSwitchCount = carouselItem.getSwitchCount();
                }


                // read (carouselItem.getSwitchCount() == 1)
                boolean oneCarouselItemGetSwitchCount1 = (signupButtonIsOneImageViewModelSwitchCount == 1);
                if ((previousDirtyFlags & 0x422L) != 0L) {
                    if (oneCarouselItemGetSwitchCount1) {
                        previousDirtyFlags |= 0x10000L;
                    } else {
                        previousDirtyFlags |= 0x8000L;
                    }
                }


                // read (carouselItem.getSwitchCount()) == (1) ? (View.VISIBLE) : (View.INVISIBLE)
                guestLoginButtonInt1 = oneCarouselItemGetSwitchCount1 ? View.VISIBLE : View.INVISIBLE;
            }
        }

        // 0x7c4 joins login-model bit 4 and bits 0x40 through 0x200 with 0x400.
        if ((previousDirtyFlags & 0x7c4L) != 0L) {

            // hasGuestLogin decides whether signupButton is VISIBLE or GONE.
            if ((previousDirtyFlags & 0x604L) != 0L) {

                if (welcomeViewModel != null) {
                    // read welcomeViewModel.hasGuestLogin()
                    welcomeViewModelBoolean0 = welcomeViewModel.hasGuestLogin();
                }
                if ((previousDirtyFlags & 0x604L) != 0L) {
                    if (welcomeViewModelBoolean0) {
                        previousDirtyFlags |= 0x4000L;
                    } else {
                        previousDirtyFlags |= 0x2000L;
                    }
                }


                // read (welcomeViewModel.hasGuestLogin()) ? (View.VISIBLE) : (View.GONE)
                signupButtonInt0 = welcomeViewModelBoolean0 ? View.VISIBLE : View.GONE;
            }
            // showSignup picks three values at once: loginButton's visibility, signupButton's
            // background drawable and the color for its end drawable. True selects the free-button
            // drawable and color.
            if ((previousDirtyFlags & 0x484L) != 0L) {

                if (welcomeViewModel != null) {
                    // read welcomeViewModel.isShowSignup()
                    welcomeViewModelIsShowSignup = welcomeViewModel.isShowSignup();
                }
                if ((previousDirtyFlags & 0x484L) != 0L) {
                    if (welcomeViewModelIsShowSignup) {
                        previousDirtyFlags |= 0x40000L;
                        previousDirtyFlags |= 0x400000L;
                        previousDirtyFlags |= 0x1000000L;
                    } else {
                        previousDirtyFlags |= 0x20000L;
                        previousDirtyFlags |= 0x200000L;
                        previousDirtyFlags |= 0x800000L;
                    }
                }


                // read (welcomeViewModel.isShowSignup()) ? (View.VISIBLE) : (View.GONE)
                guestLoginButtonInt0 = welcomeViewModelIsShowSignup ? View.VISIBLE : View.GONE;


                // read R.drawable.calneria_view_welcome_start_watching_free_button
                int signupButtonDrawableDrawableCalneriaViewWelcomeStartWatchingFreeButton = R.drawable.calneria_view_welcome_start_watching_free_button;

                // read R.drawable.calneria_view_welcome_start_watching_button
                int signupButtonDrawableDrawableCalneriaViewWelcomeStartWatchingButton = R.drawable.calneria_view_welcome_start_watching_button;


                // read (welcomeViewModel.isShowSignup()) ? (R.drawable.calneria_view_welcome_start_watching_free_button) : (R.drawable.calneria_view_welcome_start_watching_button)
                signupButtonDrawableDrawableCalneriaViewWelcomeStartWatchingFreeButtonSignupButtonDrawableDrawableCalneriaViewWelcomeStartWatchingButton =
                        AppCompatResources.getDrawable(
                                signupButton.getContext(),
                                welcomeViewModelIsShowSignup ? signupButtonDrawableDrawableCalneriaViewWelcomeStartWatchingFreeButton : signupButtonDrawableDrawableCalneriaViewWelcomeStartWatchingButton
                        );


                // read R.color.calneria_view_welcome_start_watching_free_button_color
                int colorResourceValueComponentR2ColorCalneriaViewWelcomeStartWatchingFreeButtonColor = R.color.calneria_view_welcome_start_watching_free_button_color;

                // read R.color.calneria_view_welcome_start_watching_button_color
                int colorResourceValueComponentR2ColorCalneriaViewWelcomeStartWatchingButtonColor = R.color.calneria_view_welcome_start_watching_button_color;


                // read (welcomeViewModel.isShowSignup()) ? (R.color.calneria_view_welcome_start_watching_free_button_color) : (R.color.calneria_view_welcome_start_watching_button_color)
                colorResourceValueComponent =
                        welcomeViewModelIsShowSignup ? colorResourceValueComponentR2ColorCalneriaViewWelcomeStartWatchingFreeButtonColor : colorResourceValueComponentR2ColorCalneriaViewWelcomeStartWatchingButtonColor;


                // The chosen id is a color resource, so it is resolved to a color value against
                // signupButton before being turned into a ColorStateList below.
                colorResourceValueComponent =
                        ViewDataBinding.getColorFromResource(
                                signupButton,
                                colorResourceValueComponent
                        );
            }
            // connected picks signupButton's text: the watch-free string when true and the
            // guest-login string when false.
            if ((previousDirtyFlags & 0x504L) != 0L) {

                if (welcomeViewModel != null) {
                    // read welcomeViewModel.isConnected()
                    welcomeViewModelIsConnected = welcomeViewModel.isConnected();
                }
                if ((previousDirtyFlags & 0x504L) != 0L) {
                    if (welcomeViewModelIsConnected) {
                        previousDirtyFlags |= 0x1000L;
                    } else {
                        previousDirtyFlags |= 0x800L;
                    }
                }


                // read (welcomeViewModel.isConnected()) ? (R.string.calneria_view_welcome_guest_watch_free) : (R.string.calneria_view_welcome_guest_login)
                int componentIdHelperR2StringCalneriaViewWelcomeGuestWatchFree =
                        R.string.calneria_view_welcome_guest_watch_free;

                int componentIdHelperR2StringCalneriaViewWelcomeGuestLogin =
                        R.string.calneria_view_welcome_guest_login;

                componentIdHelper =
                        signupButton.getResources().getString(
                                welcomeViewModelIsConnected ? componentIdHelperR2StringCalneriaViewWelcomeGuestWatchFree : componentIdHelperR2StringCalneriaViewWelcomeGuestLogin
                        );
            }
            // The caption's text comes from the login model, not the carousel, and the caption is
            // GONE whenever that name is null.
            if ((previousDirtyFlags & 0x444L) != 0L) {

                if (welcomeViewModel != null) {
                    // read welcomeViewModel.getImageName()
                    carouselItemGetImageName = welcomeViewModel.getImageName();
                }


                // read (welcomeViewModel.getImageName()) != (null)
                boolean carouselItemGetImageNameNotNull = (carouselItemGetImageName != null);
                if ((previousDirtyFlags & 0x444L) != 0L) {
                    if (carouselItemGetImageNameNotNull) {
                        previousDirtyFlags |= 0x100000L;
                    } else {
                        previousDirtyFlags |= 0x80000L;
                    }
                }


                // read (welcomeViewModel.getImageName()) != (null) ? (View.VISIBLE) : (View.GONE)
                carouselNameTextVisibility = carouselItemGetImageNameNotNull ? View.VISIBLE : View.GONE;
            }
        }

        // Each write block reuses its compute mask, so the value it writes was computed in this
        // same pass.
        if ((previousDirtyFlags & 0x40aL) != 0L) {
            ViewBindings.setBitmap(this.imageView, bannerImageGetCurrentBitmapImageViewModel);
        }
        if ((previousDirtyFlags & 0x412L) != 0L) {
            ViewBindings.setBitmap(this.bannerImage, bannerImageGetNextBitmapImageViewModel);
        }
        // The switch-count visibility is applied to bannerImage, the view showing the next bitmap.
        if ((previousDirtyFlags & 0x422L) != 0L) {
            ViewBindings.setVisibility(this.bannerImage, guestLoginButtonInt1);
        }
        if ((previousDirtyFlags & 0x444L) != 0L) {
            TextViewBindingAdapter.setText(this.carouselNameText, carouselItemGetImageName);
            this.carouselNameText.setVisibility(carouselNameTextVisibility);
        }
        // Fonts and the click listener depend on no variable, so they are set only on a full
        // rebind.
        if ((previousDirtyFlags & 0x400L) != 0L) {
            ViewBindings.setFontFamily(this.carouselNameText, this.carouselNameText.getResources().getString(R.string.calneria_view_welcome_image_carousel_name_font));
            this.signupButton.setOnClickListener(this.clickListener);
            ViewBindings.setFontFamily(this.signupButton, this.signupButton.getResources().getString(R.string.calneria_view_welcome_signup_button_font));
            ViewBindings.setFontFamily(this.loginButton, this.loginButton.getResources().getString(R.string.calneria_view_welcome_login_button_font));
        }
        // The app-name model is only forwarded, and nothing in this layout reads it.
        if ((previousDirtyFlags & 0x401L) != 0L) {
            this.appNameBinding.setViewModel(appNameModel);
        }
        if ((previousDirtyFlags & 0x484L) != 0L) {
            ViewBindingAdapter.setBackground(this.signupButton, signupButtonDrawableDrawableCalneriaViewWelcomeStartWatchingFreeButtonSignupButtonDrawableDrawableCalneriaViewWelcomeStartWatchingButton);
            // Only the tint argument carries a value, the showSignup color as a ColorStateList;
            // the other arguments are null and 0.
            ViewBindings.setDrawableEnd(this.signupButton, null, 0.0F, Converters.convertColorToColorStateList(colorResourceValueComponent), null);
            this.loginButton.setVisibility(guestLoginButtonInt0);
        }
        if ((previousDirtyFlags & 0x504L) != 0L) {
            TextViewBindingAdapter.setText(this.signupButton, componentIdHelper);
        }
        if ((previousDirtyFlags & 0x604L) != 0L) {
            this.signupButton.setVisibility(signupButtonInt0);
        }
        // Runs the included binding's pending work last, after it may have received a new model
        // above, and on every pass whatever this binding's bits are.
        ViewDataBinding.executeBindingsOn(appNameBinding);
    }

    /**
     * Moves observation to the new object under local field id 0, so its later property changes
     * reach onFieldChange case 0. It then stores the model, sets bit 1, notifies that the
     * appNameModel property changed and asks for a rebind.
     */
    @Override
    public void setAppNameModel(@Nullable AppNameModel appNameModel) {
        this.updateRegistration(0, appNameModel);
        this.appNameModel = appNameModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        this.notifyPropertyChanged(CodeTable.appNameModel);
        super.requestRebind();
    }

    /**
     * Uses the same order with field id 1 and bit 2, which makes the next pass rerun both bitmaps
     * and the switch-count visibility.
     */
    @Override
    public void setCarouselItem(@Nullable ImageSwitcherViewModel carouselItem) {
        this.updateRegistration(1, carouselItem);
        this.carouselItem = carouselItem;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(CodeTable.carouselItem);
        super.requestRebind();
    }

    /**
     * Uses the same order with field id 2 and bit 4, which makes the next pass rerun every value
     * derived from the login model.
     */
    @Override
    public void setWelcomeViewModel(@Nullable LoginViewModel welcomeViewModel) {
        this.updateRegistration(2, welcomeViewModel);
        this.welcomeViewModel = welcomeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        this.notifyPropertyChanged(CodeTable.welcomeViewModel);
        super.requestRebind();
    }

    /**
     * Asks the current login model to log in as a guest with the root view's context; with no
     * model bound, the click does nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        LoginViewModel welcomePageViewModel = this.welcomeViewModel;
        boolean welcomeViewModelNotNull = (welcomePageViewModel != null);
        if (welcomeViewModelNotNull) {
            welcomePageViewModel.loginAsGuest(getRoot().getContext());
        }
    }

    /**
     * Passes the owner on so that the included binding uses the same lifecycle owner.
     */
    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.appNameBinding.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Reports pending work if this binding has any dirty bit or the included binding has pending
     * work; its own check runs under the lock and the included check outside it.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (appNameBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Assigning 0x400 instead of ORing it drops finer bits without loss, since every mask in
     * executeBindings contains 0x400; the included binding is invalidated too before the rebind is
     * requested.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x400L;
        }
        appNameBinding.invalidateAll();
        requestRebind();
    }


    // The base layout's variables, as LoginSignupView sets them: kept, and bound through this
    // variant's own names for them.
    @Override
    public void setViewModel(@Nullable AppNameModel viewModel) {
        // The value is kept in both viewModel and appNameModel, and setAppNameModel handles its
        // observation, bit 1 and the rebind request.
        this.viewModel = viewModel;
        setAppNameModel(viewModel);
    }

    @Override
    public void setGuestModel(@Nullable ImageSwitcherViewModel guestModel) {
        // guestModel becomes the carousel model and is bound through setCarouselItem.
        this.guestModel = guestModel;
        setCarouselItem(guestModel);
    }

    @Override
    public void setWelcomeModel(@Nullable LoginViewModel welcomeModel) {
        // welcomeModel becomes the login model and is bound through setWelcomeViewModel.
        this.welcomeModel = welcomeModel;
        setWelcomeViewModel(welcomeModel);
    }
}
