/*
 * Binds three view models to a subscription plan selection screen. The subscribe view model drives
 * pending, message and visibility state. The account view model supplies the billing profile and
 * payment method. The plans view model supplies the plan list, trial amount, unit, expiry date and
 * subscription status. Setters and property-change callbacks record what changed as bits in
 * dirtyFlags under the instance lock and request a rebind; executeBindings later takes and clears
 * those bits, derives visibilities, margins and texts, and writes only the views whose inputs
 * changed, while button clicks come back through _internalCallbackOnClick by source id.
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

import androidx.databinding.adapters.TextViewBindingAdapter;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.calneria.views.views.MaximumLinearLayout;

import java.util.List;

public class SubscribePlanSelectBindingImpl extends SubscribePlanBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the header, plan and footer layout ids to slots 13, 14 and 15 of the array that
     * mapBindings fills; the constructor hands those slots to the superclass as the
     * ConstraintLayout and the two MaximumLinearLayout containers.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.calneria_view_subscribe_plan_select_view_header, 13);
        sViewsWithIds.put(R.id.calneria_view_subscribe_plan_select_view_plan, 14);
        sViewsWithIds.put(R.id.calneria_view_subscribe_plan_select_view_footer, 15);
    }

    /**
     * Created lazily in executeBindings and reused on every later pass, so the title view keeps
     * one listener object whose view model is swapped rather than getting a new listener per
     * rebind.
     */
    public OnClickListenerImpl clickListenerCache;
    /**
     * Bits 0 to 2 mark a newly set or wholly changed subscribe, account or plans view model, bits
     * 3 to 15 mark single observable properties, and bit 16 (0x10000) forces a full rebind. The
     * starting all-ones value is overwritten by invalidateAll in the constructor, so a pass right
     * after construction starts from bit 16.
     */
    public long dirtyFlags = -1L;
    // views
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Button skipButton;
    @NonNull
    public final Button primaryButton;
    @NonNull
    public final Button secondaryButton;
    @NonNull
    public final TextView subtitleView;
    @NonNull
    public final TextView trialEndDateView;
    @NonNull
    public final TextView notAvailableView;
    @NonNull
    public final ProgressBar progressBar;
    @NonNull
    public final LinearLayout planList;
    @NonNull
    public final TextView pricesView;
    // listeners
    @Nullable
    public final View.OnClickListener skipClickListener;
    @Nullable
    public final View.OnClickListener primaryClickListener;
    @Nullable
    public final View.OnClickListener secondaryClickListener;

    /**
     * Lets mapBindings walk the inflated view tree into a 16-slot array, using sViewsWithIds for
     * the untagged containers, and hands that array to the main constructor.
     */
    public SubscribePlanSelectBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    public SubscribePlanSelectBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots this binding registers, matching local field ids
        // 0, 1 and 2 in onFieldChange; slots 2, 4 and 1 become text views held by the superclass.
        super(bindingComponent, root, 3, (MaximumLinearLayout) bindings[15], (ConstraintLayout) bindings[13], (MaximumLinearLayout) bindings[14],(TextView) bindings[2], (TextView) bindings[4], (TextView) bindings[1]);
        this.scrollView = (ScrollView) bindings[0];
        // Clears the tag that mapBindings used to locate this view, so the tag does not stay on
        // the view after binding; the same is done for every bound view below.
        this.scrollView.setTag(null);
        this.skipButton = (Button) bindings[10];
        this.skipButton.setTag(null);
        this.primaryButton = (Button) bindings[11];
        this.primaryButton.setTag(null);
        this.secondaryButton = (Button) bindings[12];
        this.secondaryButton.setTag(null);
        this.subtitleView = (TextView) bindings[3];
        this.subtitleView.setTag(null);
        this.trialEndDateView = (TextView) bindings[5];
        this.trialEndDateView.setTag(null);
        this.notAvailableView = (TextView) bindings[6];
        this.notAvailableView.setTag(null);
        this.progressBar = (ProgressBar) bindings[7];
        this.progressBar.setTag(null);
        this.planList = (LinearLayout) bindings[8];
        this.planList.setTag(null);
        this.pricesView = (TextView) bindings[9];
        this.pricesView.setTag(null);
        this.stepView.setTag(null);
        this.planSubtitleView.setTag(null);
        this.titleView.setTag(null);
        // Stores this binding on the root view so the data binding library can find the binding
        // from the view later.
        setRootTag(root);

        // listeners
        this.skipClickListener = new OnClickListener(this, 1);
        // The three listeners are attached to the buttons only during a full rebind (bit 16) in
        // executeBindings, and each passes its id back through the Listener interface this class
        // implements.
        this.primaryClickListener = new OnClickListener(this, 2);
        this.secondaryClickListener = new OnClickListener(this, 3);

        // rebind dirty flags
        invalidateAll();
    }

    /**
     * Maps a change on the subscribe view model to its dirty bit: _all to bit 0, the same bit its
     * setter uses, pending to 8, message to 16 and visible to 32. It returns true only for these
     * ids, telling the binding framework the change needs a rebind; any other id is ignored.
     */
    private boolean onChangeViewModel(SubscribeViewModel data, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        if (fieldId == CodeTable.pending) {
            synchronized (this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        if (fieldId == CodeTable.message) {
            synchronized (this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        if (fieldId == CodeTable.visible) {
            synchronized (this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        return false;
    }

    /**
     * Account view model changes: _all sets bit 1, billingProfile sets 64 and paymentMethod sets
     * 128; these feed only the subtitle visibilities and the trial end date check.
     */
    private boolean onChangeSubscriptionState(AccountViewModel dat, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        if (fieldId == CodeTable.billingProfile) {
            synchronized (this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        if (fieldId == CodeTable.paymentMethod) {
            synchronized (this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        return false;
    }

    /**
     * Plans view model changes: _all sets bit 2, and subscribed, amount, unit, expiryDate,
     * firstLoad, itemsAvailable, items and planName set 256 through 32768 in that order. One id
     * sets one bit, so executeBindings recomputes only the outputs whose mask holds that bit; for
     * example planName (32768) reaches only the prices text.
     */
    private boolean onChangeSubscriptionPlan(PlansViewModel plansViewModel, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        if (fieldId == CodeTable.subscribed) {
            synchronized (this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
        if (fieldId == CodeTable.amount) {
            synchronized (this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        }
        if (fieldId == CodeTable.unit) {
            synchronized (this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        }
        if (fieldId == CodeTable.expiryDate) {
            synchronized (this) {
                this.dirtyFlags |= 2048L;
            }
            return true;
        }
        if (fieldId == CodeTable.firstLoad) {
            synchronized (this) {
                this.dirtyFlags |= 4096L;
            }
            return true;
        }
        if (fieldId == CodeTable.itemsAvailable) {
            synchronized (this) {
                this.dirtyFlags |= 8192L;
            }
            return true;
        }
        if (fieldId == CodeTable.items) {
            synchronized (this) {
                this.dirtyFlags |= 16384L;
            }
            return true;
        }
        if (fieldId == CodeTable.planName) {
            synchronized (this) {
                this.dirtyFlags |= 32768L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration by the setters, so 0, 1 and 2
        // select the subscribe, account and plans handlers; an unknown slot returns false and
        // causes no rebind.
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((SubscribeViewModel) object, fieldId);
            }
            case 1: {
                return onChangeSubscriptionState((AccountViewModel) object, fieldId);
            }
            case 2: {
                return onChangeSubscriptionPlan((PlansViewModel) object, fieldId);
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Routes a variable id to its typed setter and returns false for ids this binding does not
        // declare, leaving its state untouched.
        boolean variableSet = true;
        if (CodeTable.subscribeViewModel == variableId) {
            setSubscribeViewModel((SubscribeViewModel) variable);
        } else if (CodeTable.accountViewModel == variableId) {
            setAccountViewModel((AccountViewModel) variable);
        } else if (CodeTable.plansViewModel == variableId) {
            setPlansViewModel((PlansViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setSubscribeViewModel(@Nullable SubscribeViewModel subscribeViewModel) {
        // Re-registers slot 0, so property changes of the new model reach onChangeViewModel and
        // the previous model is no longer observed. It then marks bit 0, which is in every
        // subscribe-derived mask, so pending, message, visibility and the title listener are all
        // recomputed; a null model makes them fall back to false or null.
        updateRegistration(0, subscribeViewModel);
        this.subscribeViewModel = subscribeViewModel;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(CodeTable.subscribeViewModel);
        super.requestRebind();
    }

    @Override
    public void setAccountViewModel(@Nullable AccountViewModel accountViewModel) {
        // Registers slot 1 and marks bit 1, which appears in the subtitle visibility mask 0x100c2
        // and the trial end date mask 0x103c6, the only outputs that read this model.
        updateRegistration(1, accountViewModel);
        this.accountViewModel = accountViewModel;
        synchronized (this) {
            this.dirtyFlags |= 2L;
        }
        notifyPropertyChanged(CodeTable.accountViewModel);
        super.requestRebind();
    }

    @Override
    public void setPlansViewModel(@Nullable PlansViewModel plansViewModel) {
        // Registers slot 2 and marks bit 2, which appears in every plan-derived mask, from the
        // plan list and prices text to the subtitle and trial end date; a null model makes each
        // plan value fall back to false, zero or null.
        updateRegistration(2, plansViewModel);
        this.plansViewModel = plansViewModel;
        synchronized (this) {
            this.dirtyFlags |= 4L;
        }
        notifyPropertyChanged(CodeTable.plansViewModel);
        super.requestRebind();
    }

    // Each bit of the dirty flags marks a changed property or a branch taken by a derived value.
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a change reported while this pass
        // runs sets fresh bits and triggers another pass instead of being lost. Bits above 16 are
        // only set on this local copy, as markers of which branch a derived value took.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Copying the three fields lets every step below see the same models even if a setter
        // replaces one during the pass.
        SubscribeViewModel viewModel = this.subscribeViewModel;
        AccountViewModel accountViewModel = this.accountViewModel;
        PlansViewModel plansViewModel = this.plansViewModel;

        float primaryMarginTop;
        int pendingVisibility;
        String message;
        int primaryVisibility;
        int secondaryVisibility;
        boolean pending;
        OnClickListenerImpl titleClickListener;
        // 0x10039 covers bit 0 (model), 3 (pending), 4 (message), 5 (visible) and 16; if none is
        // set, every subscribe-derived local takes its default in the else branch.
        if ((dirtyFlags & 0x10039L) != 0L) {
            // The title listener depends only on the model itself, so it is rebuilt on bit 0 or
            // 16; a null model leaves titleClickListener null.
            if ((dirtyFlags & 0x10001L) != 0L && viewModel != null) {
                OnClickListenerImpl listenerCache = this.clickListenerCache;
                if (listenerCache == null) {
                    listenerCache = new OnClickListenerImpl();
                    this.clickListenerCache = listenerCache;
                }
                titleClickListener = listenerCache.setViewModel(viewModel);
            } else {
                titleClickListener = null;
            }
            if ((dirtyFlags & 0x10019L) != 0L) {
                if (viewModel != null) {
                    pending = viewModel.isPending();
                } else {
                    pending = false;
                }
                if ((dirtyFlags & 0x10009L) != 0L) {
                    if (pending) {
                        dirtyFlags |= 0x10000000L;
                        dirtyFlags |= 0x4000000000L;
                    } else {
                        dirtyFlags |= 0x8000000L;
                        dirtyFlags |= 0x2000000000L;
                    }
                }
                // The bits 0x20000000 and 0x40000000 tested here are set only later, by the trial
                // amount check, so on this first evaluation these blocks do nothing and the same
                // steps are repeated after that check.
                if ((dirtyFlags & 0x20000000L) != 0L) {
                    if (pending) {
                        dirtyFlags |= 0x100000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000L;
                    }
                }
                if ((dirtyFlags & 0x40000000L) != 0L) {
                    if (pending) {
                        dirtyFlags |= 0x4000000000000L;
                    } else {
                        dirtyFlags |= 0x2000000000000L;
                    }
                }
                // Records whether pending is true (0x100000000000000), so the secondary button
                // margin step reads the message only when pending holds.
                if ((dirtyFlags & 0x10019L) != 0L) {
                    if (pending) {
                        dirtyFlags |= 0x100000000000000L;
                    } else {
                        dirtyFlags |= 0x80000000000000L;
                    }
                }
                // Pending shows the skip button and step view (0 is View.VISIBLE) and gives the
                // primary button the signup margin; otherwise both views are hidden (8 is
                // View.GONE) and the primary button gets the error margin.
                if ((dirtyFlags & 0x10009L) != 0L) {
                    if (pending) {
                        primaryMarginTop = primaryButton.getResources().getDimension(R.dimen.calneria_view_subscribe_plan_error_signup_margin);
                        pendingVisibility = 0;
                    } else {
                        primaryMarginTop = primaryButton.getResources().getDimension(R.dimen.calneria_view_subscribe_plan_error_margin);
                        pendingVisibility = 8;
                    }
                } else {
                    primaryMarginTop = 0.0f;
                    pendingVisibility = 0;
                }
            } else {
                pending = false;
                primaryMarginTop = 0.0f;
                pendingVisibility = 0;
            }
            // 0x10011 is bit 0, bit 4 (message) and bit 16. The primary button is shown only while
            // a message is present: a non-null message gives 0, and a null message or a null model
            // gives 8.
            long messageFlags = dirtyFlags & 0x10011L;
            if (messageFlags != 0L) {
                if (viewModel != null) {
                    message = viewModel.getMessage();
                } else {
                    message = null;
                }
                boolean hasMessage = message != null;
                if (messageFlags != 0L) {
                    if (hasMessage) {
                        dirtyFlags |= 0x1000000000L;
                    } else {
                        dirtyFlags |= 0x800000000L;
                    }
                }
                if (hasMessage) {
                    primaryVisibility = 0;
                } else {
                    primaryVisibility = 8;
                }
            } else {
                message = null;
                primaryVisibility = 0;
            }
            // 0x10021 adds bit 5 (visible); the secondary button follows isVisible directly, and a
            // null model hides it.
            long visibleFlags = dirtyFlags & 0x10021L;
            if (visibleFlags != 0L) {
                boolean visible;
                if (viewModel != null) {
                    visible = viewModel.isVisible();
                } else {
                    visible = false;
                }
                if (visibleFlags != 0L) {
                    if (visible) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }
                if (visible) {
                    secondaryVisibility = 0;
                } else {
                    secondaryVisibility = 8;
                }
            } else {
                secondaryVisibility = 0;
            }
        } else {
            // Defaults for when no subscribe input changed; the writes to the buttons, step view
            // and title test only bits inside 0x10039, so they are skipped in that case.
            titleClickListener = null;
            message = null;
            pending = false;
            primaryMarginTop = 0.0f;
            pendingVisibility = 0;
            primaryVisibility = 0;
            secondaryVisibility = 0;
        }

        boolean hasBillingProfile;
        // 0x100c2 is bit 1 (account model), 6 (billingProfile), 7 (paymentMethod) and 16. The
        // no-billing-profile branch bit 0x8000000000 is what later allows hasPaymentMethod2 to be
        // read, so the payment method is consulted only when no billing profile exists.
        if ((dirtyFlags & 0x100c2L) != 0L) {
            if (accountViewModel != null) {
                hasBillingProfile = accountViewModel.hasBillingProfile2();
            } else {
                hasBillingProfile = false;
            }
            if ((dirtyFlags & 0x100000000100c2L) != 0L) {
                if (hasBillingProfile) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        } else {
            hasBillingProfile = false;
        }

        boolean itemsAvailable;
        String trialEndDateText;
        boolean firstLoad;
        List<Plan> plans;
        int progressVisibility;
        boolean notSubscribed;
        boolean subscribed;
        String pricesText;
        int itemsVisibility;
        // 0x1ffcf covers every plan-related bit plus bits 0, 1, 3, 6 and 7, which the subscribed
        // and trial checks also need; if none is set, every plan-derived local keeps its default.
        if ((dirtyFlags & 0x1ffcfL) != 0L) {
            long itemsAvailableFlags = dirtyFlags & 0x12004L;
            // A null model counts as no items, which hides the plan list and the prices text.
            if (itemsAvailableFlags != 0L) {
                if (plansViewModel != null) {
                    itemsAvailable = plansViewModel.isItemsAvailable();
                } else {
                    itemsAvailable = false;
                }
                if (itemsAvailableFlags != 0L) {
                    if (itemsAvailable) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
                if (itemsAvailable) {
                    itemsVisibility = 0;
                } else {
                    itemsVisibility = 8;
                }
            } else {
                itemsVisibility = 0;
                itemsAvailable = false;
            }
            // The prices text is rebuilt on a plan name change (bit 15) or a new model; a null
            // model passes null as the format argument.
            if ((dirtyFlags & 0x18004L) != 0L) {
                String planName = plansViewModel != null ? plansViewModel.getPlanName() : null;
                pricesText = pricesView.getResources().getString(R.string.calneria_modal_subscription_activate_subscription_plan_prices, planName);
            } else {
                pricesText = null;
            }
            if ((dirtyFlags & 0x10804L) != 0L) {
                // The result of AdTagBuilder.format fills the trial end date string; this runs on
                // bit 11 or a new plans model, and receives null when there is no model.
                String trialEndDate = AdTagBuilder.format(plansViewModel != null ? plansViewModel.getExpiryDate() : null);
                trialEndDateText = trialEndDateView.getResources().getString(R.string.calneria_view_subscribe_plan_trial_end_date, trialEndDate);
            } else {
                trialEndDateText = null;
            }
            // 0x107cf lists every input read by any subscribed-dependent output. Not subscribed
            // sets 0x800000000000, which lets the trial amount be read below, and 0x400000000000
            // marks notSubscribed true for the trial end date check.
            if ((dirtyFlags & 0x107cfL) != 0L) {
                if (plansViewModel != null) {
                    subscribed = plansViewModel.isSubscribed();
                } else {
                    subscribed = false;
                }
                if ((dirtyFlags & 0x1070dL) != 0L) {
                    if (subscribed) {
                        dirtyFlags |= 0x1000000000000L;
                    } else {
                        dirtyFlags |= 0x800000000000L;
                    }
                }
                long notSubscribedFlags = dirtyFlags & 0x103c6L;
                if (notSubscribedFlags != 0L) {
                    notSubscribed = !subscribed;
                    if (notSubscribedFlags != 0L) {
                        if (notSubscribed) {
                            dirtyFlags |= 0x400000000000L;
                        } else {
                            dirtyFlags |= 0x200000000000L;
                        }
                    }
                } else {
                    notSubscribed = false;
                }
            } else {
                subscribed = false;
                notSubscribed = false;
            }
            // The item list is fetched only on bit 14 or a new model and is handed to bindPlans at
            // the end together with the plan item layout.
            if ((dirtyFlags & 0x14004L) != 0L && plansViewModel != null) {
                plans = plansViewModel.getItems();
            } else {
                plans = null;
            }
            // First load shows the progress bar and hides the not-available text; when it is
            // false, branch bit 0x20000 makes a later block reread itemsAvailable so the
            // not-available text can reflect it.
            long firstLoadFlags = dirtyFlags & 0x13004L;
            if (firstLoadFlags != 0L) {
                if (plansViewModel != null) {
                    firstLoad = plansViewModel.isFirstLoad();
                } else {
                    firstLoad = false;
                }
                if (firstLoadFlags != 0L) {
                    if (firstLoad) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x11004L) != 0L) {
                    if (firstLoad) {
                        dirtyFlags |= 0x40000000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000000L;
                    }
                }
                if ((dirtyFlags & 0x11004L) != 0L) {
                    if (firstLoad) {
                        progressVisibility = 0;
                    } else {
                        progressVisibility = 8;
                    }
                } else {
                    progressVisibility = 0;
                }
            } else {
                firstLoad = false;
                progressVisibility = 0;
            }
        } else {
            trialEndDateText = null;
            pricesText = null;
            plans = null;
            subscribed = false;
            notSubscribed = false;
            itemsAvailable = false;
            firstLoad = false;
            itemsVisibility = 0;
            progressVisibility = 0;
        }

        int trialAmount;
        boolean hasTrial;
        // 0xc00000020000 joins the two not-subscribed branch bits and the not-first-load bit, the
        // only cases that need the trial amount or a fresh itemsAvailable. A trial exists when
        // amount is above zero: amount 7 gives hasTrial true and bit 0x40000000, amount 0 gives
        // false and bit 0x20000000, and these bits choose the subtitle source later.
        if ((dirtyFlags & 0xc00000020000L) != 0L) {
            if ((dirtyFlags & 0xc00000000000L) != 0L) {
                if (plansViewModel != null) {
                    trialAmount = plansViewModel.getAmount();
                } else {
                    trialAmount = 0;
                }
                hasTrial = trialAmount > 0;
                if ((dirtyFlags & 0x800000000000L) != 0L) {
                    if (hasTrial) {
                        dirtyFlags |= 0x40000000L;
                    } else {
                        dirtyFlags |= 0x20000000L;
                    }
                }
            } else {
                trialAmount = 0;
                hasTrial = false;
            }
            // itemsAvailable is read again because the plan section skips it when only firstLoad
            // changed: bit 12 is inside 0x13004 but outside 0x12004.
            if ((dirtyFlags & 0x20000L) != 0L) {
                if (plansViewModel != null) {
                    itemsAvailable = plansViewModel.isItemsAvailable();
                }
                if ((dirtyFlags & 0x12004L) != 0L) {
                    if (itemsAvailable) {
                        dirtyFlags |= 0x40000000000L;
                    } else {
                        dirtyFlags |= 0x20000000000L;
                    }
                }
            }
        } else {
            trialAmount = 0;
            hasTrial = false;
        }

        // The not-available text is hidden while loading or when items exist, because firstLoad
        // true forces itemsAvailable true. For example firstLoad false with no items gives 0 and
        // shows it, while firstLoad true gives 8.
        long notAvailableFlags = dirtyFlags & 0x13004L;
        int notAvailableVisibility;
        if (notAvailableFlags != 0L) {
            if (firstLoad) {
                itemsAvailable = true;
            }
            if (notAvailableFlags != 0L) {
                if (itemsAvailable) {
                    dirtyFlags |= 0x4000000L;
                } else {
                    dirtyFlags |= 0x2000000L;
                }
            }
            if (itemsAvailable) {
                notAvailableVisibility = 8;
            } else {
                notAvailableVisibility = 0;
            }
        } else {
            notAvailableVisibility = 0;
        }

        // trialPending holds only when the user is not subscribed and the plan has a trial amount
        // above zero; its true branch bit 0x10000000000000 lets the billing profile and payment
        // method be consulted for the trial end date.
        long trialPendingFlags = dirtyFlags & 0x103c6L;
        boolean trialPending;
        if (trialPendingFlags != 0L) {
            if (notSubscribed) {
                trialPending = hasTrial;
            } else {
                trialPending = false;
            }
            if (trialPendingFlags != 0L) {
                if (trialPending) {
                    dirtyFlags |= 0x10000000000000L;
                } else {
                    dirtyFlags |= 0x8000000000000L;
                }
            }
        } else {
            trialPending = false;
        }

        String defaultSubtitle;
        // Runs when the trial check picked a branch, after which the subtitle needs pending. The
        // model is reread because the subscribe section is skipped when only plan bits changed,
        // and the branch-marking steps repeat now that 0x20000000 or 0x40000000 may be set.
        if ((dirtyFlags & 0x60000000L) != 0L) {
            if (viewModel != null) {
                pending = viewModel.isPending();
            }
            if ((dirtyFlags & 0x10009L) != 0L) {
                if (pending) {
                    dirtyFlags |= 0x10000000L;
                    dirtyFlags |= 0x4000000000L;
                } else {
                    dirtyFlags |= 0x8000000L;
                    dirtyFlags |= 0x2000000000L;
                }
            }
            if ((dirtyFlags & 0x20000000L) != 0L) {
                if (pending) {
                    dirtyFlags |= 0x100000000000L;
                } else {
                    dirtyFlags |= 0x80000000000L;
                }
            }
            if ((dirtyFlags & 0x40000000L) != 0L) {
                if (pending) {
                    dirtyFlags |= 0x4000000000000L;
                } else {
                    dirtyFlags |= 0x2000000000000L;
                }
            }
            if ((dirtyFlags & 0x10019L) != 0L) {
                if (pending) {
                    dirtyFlags |= 0x100000000000000L;
                } else {
                    dirtyFlags |= 0x80000000000000L;
                }
            }
            // With no trial, pending picks the plain subtitle and otherwise the return subtitle;
            // this value is used only when the user is not subscribed and has no trial.
            if ((dirtyFlags & 0x20000000L) != 0L) {
                if (pending) {
                    defaultSubtitle = planSubtitleView.getResources().getString(R.string.calneria_view_subscribe_plan_subtitle);
                } else {
                    defaultSubtitle = planSubtitleView.getResources().getString(R.string.calneria_view_subscribe_plan_subtitle_return);
                }
            } else {
                defaultSubtitle = null;
            }
        } else {
            defaultSubtitle = null;
        }

        // When the trial end date might show, the billing profile is reread because the account
        // section is skipped if only plan or subscribe bits changed.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            if (accountViewModel != null) {
                hasBillingProfile = accountViewModel.hasBillingProfile2();
            }
            if ((dirtyFlags & 0x100000000100c2L) != 0L) {
                if (hasBillingProfile) {
                    dirtyFlags |= 0x10000000000L;
                } else {
                    dirtyFlags |= 0x8000000000L;
                }
            }
        }

        boolean noMessage;
        // noMessage starts true only in the pending branch with no message; a null model counts as
        // no message because message is null then.
        if ((dirtyFlags & 0x100000000000000L) != 0L && (viewModel != null ? viewModel.getMessage() : message) == null) {
            noMessage = true;
        } else {
            noMessage = false;
        }

        boolean hasPaymentMethod;
        // The payment method is read only when the no-billing-profile branch was taken; with a
        // billing profile it stays false here and is set true below.
        if ((dirtyFlags & 0x8000000000L) != 0L && accountViewModel != null) {
            hasPaymentMethod = accountViewModel.hasPaymentMethod2();
        } else {
            hasPaymentMethod = false;
        }

        String subtitle;
        String trialReturnSubtitle;
        // Fetches amount and unit to format the trial subtitles: pending (0x4000000000000) uses
        // the trial string and not pending (0x2000000000000) uses the trial return string, each
        // filled with the amount, such as 7, and the model's unit.
        if ((dirtyFlags & 0x6000000000000L) != 0L) {
            String trialUnit;
            if (plansViewModel != null) {
                trialAmount = plansViewModel.getAmount();
                trialUnit = plansViewModel.getUnit();
            } else {
                trialUnit = null;
            }
            if ((dirtyFlags & 0x4000000000000L) != 0L) {
                subtitle = planSubtitleView.getResources().getString(R.string.calneria_view_subscribe_plan_subtitle_trial, trialAmount, trialUnit);
            } else {
                subtitle = null;
            }
            if ((dirtyFlags & 0x2000000000000L) != 0L) {
                trialReturnSubtitle = planSubtitleView.getResources().getString(R.string.calneria_view_subscribe_plan_subtitle_trial_return, trialAmount, trialUnit);
            } else {
                trialReturnSubtitle = null;
            }
        } else {
            subtitle = null;
            trialReturnSubtitle = null;
        }

        int subtitleVisibility;
        int planSubtitleVisibility;
        boolean noPaymentInfo;
        // A billing profile counts as a payment method. With either one, subtitleView shows and
        // planSubtitleView hides; with neither, the reverse. noPaymentInfo is derived only on the
        // trialPending branch and is the negation of hasPaymentMethod.
        if ((dirtyFlags & 0x100000000100c2L) != 0L) {
            if (hasBillingProfile) {
                hasPaymentMethod = true;
            }
            if ((dirtyFlags & 0x100c2L) != 0L) {
                if (hasPaymentMethod) {
                    dirtyFlags |= 0x100000L;
                    dirtyFlags |= 0x1000000L;
                } else {
                    dirtyFlags |= 0x80000L;
                    dirtyFlags |= 0x800000L;
                }
            }
            if ((dirtyFlags & 0x100c2L) != 0L) {
                if (hasPaymentMethod) {
                    subtitleVisibility = 0;
                    planSubtitleVisibility = 8;
                } else {
                    subtitleVisibility = 8;
                    planSubtitleVisibility = 0;
                }
            } else {
                subtitleVisibility = 0;
                planSubtitleVisibility = 0;
            }
            if ((dirtyFlags & 0x10000000000000L) != 0L) {
                noPaymentInfo = !hasPaymentMethod;
            } else {
                noPaymentInfo = false;
            }
        } else {
            subtitleVisibility = 0;
            planSubtitleVisibility = 0;
            noPaymentInfo = false;
        }

        // In the trial branch, pending false swaps in the return text while pending true keeps the
        // trial text; outside it the value is cleared, and the no-trial step below supplies the
        // default subtitle.
        if ((dirtyFlags & 0x40000000L) != 0L) {
            if (!pending) {
                subtitle = trialReturnSubtitle;
            }
        } else {
            subtitle = null;
        }

        // The secondary button gets the signup margin only when pending is true and there is no
        // message; any message, or pending false, gives the error margin.
        long secondaryMarginFlags = dirtyFlags & 0x10019L;
        float secondaryMarginTop;
        if (secondaryMarginFlags != 0L) {
            if (!pending) {
                noMessage = false;
            }
            if (secondaryMarginFlags != 0L) {
                if (noMessage) {
                    dirtyFlags |= 0x400000000L;
                } else {
                    dirtyFlags |= 0x200000000L;
                }
            }
            if (noMessage) {
                secondaryMarginTop = secondaryButton.getResources().getDimension(R.dimen.calneria_view_subscribe_plan_error_signup_margin);
            } else {
                secondaryMarginTop = secondaryButton.getResources().getDimension(R.dimen.calneria_view_subscribe_plan_error_margin);
            }
        } else {
            secondaryMarginTop = 0.0f;
        }

        // Outside the not-subscribed branch subtitle becomes null, and subscribed users get the
        // reactivate text in the next step instead.
        if ((dirtyFlags & 0x800000000000L) != 0L) {
            if (!hasTrial) {
                subtitle = defaultSubtitle;
            }
        } else {
            subtitle = null;
        }

        // The trial end date is visible only when not subscribed, with a trial amount above zero,
        // and with neither billing profile nor payment method; if any one of these fails, it is
        // hidden.
        long trialEndVisibilityFlags = dirtyFlags & 0x103c6L;
        int trialEndDateVisibility;
        if (trialEndVisibilityFlags != 0L) {
            if (!trialPending) {
                noPaymentInfo = false;
            }
            if (trialEndVisibilityFlags != 0L) {
                if (noPaymentInfo) {
                    dirtyFlags |= 0x100000000L;
                } else {
                    dirtyFlags |= 0x80000000L;
                }
            }
            if (noPaymentInfo) {
                trialEndDateVisibility = 0;
            } else {
                trialEndDateVisibility = 8;
            }
        } else {
            trialEndDateVisibility = 0;
        }

        // Subscribed always takes the reactivate string; otherwise the subtitle chosen above is
        // used. 0x1070d lists the subscribe model, pending, plans model, subscribed, amount, unit
        // and the full-rebind bit, every input of that choice.
        long subtitleFlags = dirtyFlags & 0x1070dL;
        String subtitleText;
        if (subtitleFlags != 0L) {
            if (subscribed) {
                subtitleText = planSubtitleView.getResources().getString(R.string.calneria_view_subscribe_plan_subtitle_reactivate);
            } else {
                subtitleText = subtitle;
            }
        } else {
            subtitleText = null;
        }

        // Fonts and button listeners are set only on bit 16, after invalidateAll, because they
        // depend on no view model.
        if ((dirtyFlags & 0x10000L) != 0L) {
            Button skipButton = this.skipButton;
            ViewBindings.setFontFamily(skipButton, skipButton.getResources().getString(R.string.calneria_view_subscribe_plan_select_skip_font));
            Button primaryButton = this.primaryButton;
            ViewBindings.setFontFamily(primaryButton, primaryButton.getResources().getString(R.string.calneria_view_subscribe_plan_select_skip_font));
            Button secondaryButton = this.secondaryButton;
            ViewBindings.setFontFamily(secondaryButton, secondaryButton.getResources().getString(R.string.calneria_view_subscribe_plan_select_skip_font));
            TextView subtitleView = this.subtitleView;
            ViewBindings.setFontFamily(subtitleView, subtitleView.getResources().getString(R.string.calneria_view_subscribe_plan_subtitle_font));
            TextView trialEndDateView = this.trialEndDateView;
            ViewBindings.setFontFamily(trialEndDateView, trialEndDateView.getResources().getString(R.string.calneria_view_subscribe_plan_step_font));
            TextView notAvailableView = this.notAvailableView;
            ViewBindings.setFontFamily(notAvailableView, notAvailableView.getResources().getString(R.string.calneria_modal_subscription_activate_subscription_not_available_text_font));
            TextView pricesView = this.pricesView;
            ViewBindings.setFontFamily(pricesView, pricesView.getResources().getString(R.string.calneria_modal_subscription_activate_subscription_plan_prices_text_font));
            TextView stepView = this.stepView;
            ViewBindings.setFontFamily(stepView, stepView.getResources().getString(R.string.calneria_view_subscribe_plan_step_font));
            TextView planSubtitleView = this.planSubtitleView;
            ViewBindings.setFontFamily(planSubtitleView, planSubtitleView.getResources().getString(R.string.calneria_view_subscribe_plan_subtitle_font));
            TextView titleView = this.titleView;
            ViewBindings.setFontFamily(titleView, titleView.getResources().getString(R.string.calneria_view_subscribe_plan_title_font));

            skipButton.setOnClickListener(skipClickListener);
            primaryButton.setOnClickListener(primaryClickListener);
            secondaryButton.setOnClickListener(secondaryClickListener);
        }

        // Each write below is gated by the mask of the inputs it reads, so a single property
        // change touches only its own views; bit 16 is in every one of these masks, so a full
        // rebind runs them all.
        if ((dirtyFlags & 0x10009L) != 0L) {
            skipButton.setVisibility(pendingVisibility);
            ViewBindings.setLayoutMarginTop(primaryButton, primaryMarginTop);
            stepView.setVisibility(pendingVisibility);
        }
        if ((dirtyFlags & 0x10011L) != 0L) {
            primaryButton.setVisibility(primaryVisibility);
        }
        if ((dirtyFlags & 0x10019L) != 0L) {
            ViewBindings.setLayoutMarginTop(secondaryButton, secondaryMarginTop);
        }
        if ((dirtyFlags & 0x10021L) != 0L) {
            secondaryButton.setVisibility(secondaryVisibility);
        }
        if ((dirtyFlags & 0x100c2L) != 0L) {
            subtitleView.setVisibility(subtitleVisibility);
            planSubtitleView.setVisibility(planSubtitleVisibility);
        }
        if ((dirtyFlags & 0x10804L) != 0L) {
            TextViewBindingAdapter.setText(trialEndDateView, trialEndDateText);
        }
        if ((dirtyFlags & 0x103c6L) != 0L) {
            trialEndDateView.setVisibility(trialEndDateVisibility);
        }
        if ((dirtyFlags & 0x13004L) != 0L) {
            notAvailableView.setVisibility(notAvailableVisibility);
        }
        if ((dirtyFlags & 0x11004L) != 0L) {
            progressBar.setVisibility(progressVisibility);
        }
        if ((dirtyFlags & 0x12004L) != 0L) {
            planList.setVisibility(itemsVisibility);
            pricesView.setVisibility(itemsVisibility);
        }
        if ((dirtyFlags & 0x14004L) != 0L) {
            // bindPlans gets the list only when items or the model changed; plans is null
            // otherwise, but then this call is skipped.
            PlansViewModel.bindPlans(planList, plansViewModel, plans, R.layout.calneria_list_item_plan);
        }
        if ((dirtyFlags & 0x18004L) != 0L) {
            TextViewBindingAdapter.setText(pricesView, pricesText);
        }
        if (subtitleFlags != 0L) {
            TextViewBindingAdapter.setText(planSubtitleView, subtitleText);
        }
        if ((dirtyFlags & 0x10001L) != 0L) {
            // The title listener is replaced on a model change, with null when the model was
            // cleared.
            titleView.setOnClickListener(titleClickListener);
        }
    }

    // sourceId 1: skip button, 2: primary button, 3: secondary button
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Skip marks the subscribe model failed, primary sends already-active feedback with the
        // root's context, and secondary calls onItemClicked with a null item; each path does
        // nothing when its model is null.
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    PlansViewModel plansViewModel = this.plansViewModel;
                    if (plansViewModel != null) {
                        plansViewModel.onItemClicked(getRoot().getContext(), null);
                    }
                }
            } else {
                SubscribeViewModel subscribeViewModel = this.subscribeViewModel;
                if (subscribeViewModel != null) {
                    subscribeViewModel.sendAlreadyActiveFeedback(getRoot().getContext());
                }
            }
        } else {
            SubscribeViewModel subscribeViewModel = this.subscribeViewModel;
            if (subscribeViewModel != null) {
                subscribeViewModel.markFailed();
            }
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is set, including the full-rebind bit right after construction.
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        // Assigning rather than OR-ing drops any property bits already pending, which loses
        // nothing because bit 16 makes executeBindings recompute every output those bits would.
        synchronized (this) {
            this.dirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    /**
     * Holds the current subscribe model for the title view and forwards its clicks to
     * onViewClicked; executeBindings reuses one instance through clickListenerCache.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        public SubscribeViewModel viewModel;

        /**
         * Returning null for a null model lets the caller clear the title listener instead of
         * installing one that would call onViewClicked on a null model.
         */
        public OnClickListenerImpl setViewModel(SubscribeViewModel viewModel) {
            this.viewModel = viewModel;
            return viewModel == null ? null : this;
        }

        @Override
        public void onClick(View view) {
            this.viewModel.onViewClicked(view);
        }
    }
}
