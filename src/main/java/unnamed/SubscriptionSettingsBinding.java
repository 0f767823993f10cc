/*
 * Binds an AccountViewModel to a subscription settings screen. It fills the status, renewal,
 * end-date and activate texts, shows or hides views from the model's billing state, and passes
 * button clicks back to the model. Changes arrive through setViewModel or onFieldChange, which
 * turn them into bits in dirtyFlags, and requestRebind then leads to executeBindings. That method
 * takes a snapshot of the bits, evaluates only the expressions whose bits are set, and writes the
 * results into the views. The first pass after invalidateAll also applies fonts, end drawables and
 * click listeners, and clicks come back through _internalCallbackOnClick with a numeric source id.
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
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.calneria.routing.Router;

/**
 * Implements OnClickListener.Listener so the four click listeners built in the constructor can
 * route clicks back into _internalCallbackOnClick.
 */
public class SubscriptionSettingsBinding extends SubscriptionBindingBase
        implements OnClickListener.Listener {
    
    /**
     * There are no included layouts, so mapBindings receives null for the include table.
     */
    @Nullable
    public static final IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Only R.id.view is registered by id, at slot 10; mapBindings finds the other bound views
        // from the layout, and the constructor reads them by fixed index.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.view, 10);
    }
    // views
    @NonNull
    public final LinearLayout container; // final
    @NonNull
    public final TextView statusText; // final
    @NonNull
    public final TextView renewalText; // final
    @NonNull
    public final TextView endDateText; // final
    @NonNull
    public final TextView footerText; // final
    // listeners
    @Nullable
    public final View.OnClickListener mCallback4;
    @Nullable
    public final View.OnClickListener mCallback5;
    @Nullable
    public final View.OnClickListener mCallback6;
    @Nullable
    public final View.OnClickListener mCallback3;

    public SubscriptionSettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Allocates 11 slots, indices 0 to 10, matching the highest index the other constructor
        // reads.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    public SubscriptionSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed local fields; only the view model, registered as field 0
        // in setViewModel, uses it. Slots 10, 5, 8, 7, 6 and 1 go to the base class's views in its
        // parameter order.
        super(bindingComponent, root, 1
                , (View) bindings[10]
                , (Button) bindings[5]
                , (Button) bindings[8]
                , (Button) bindings[7]
                , (Button) bindings[6]
                , (TextView) bindings[1]
                );
        // Slot layout for this class: 0 is the container, 2 statusText, 3 renewalText, 4
        // endDateText and 9 footerText; each view's tag is cleared once the view is taken from the
        // array.
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.statusText = (TextView) bindings[2];
        this.statusText.setTag(null);
        this.renewalText = (TextView) bindings[3];
        this.renewalText.setTag(null);
        this.endDateText = (TextView) bindings[4];
        this.endDateText.setTag(null);
        this.footerText = (TextView) bindings[9];
        this.footerText.setTag(null);
        this.billingHistoryButton.setTag(null);
        this.changeSubscriptionButton.setTag(null);
        this.paymentMethodButton.setTag(null);
        this.activateButton.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback4 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 3);
        mCallback6 = new OnClickListener(this, 4);
        mCallback3 = new OnClickListener(this, 1);
        // Leaves only the 0x200 full-refresh bit set, so the first executeBindings pass runs every
        // branch, including the one-time font, drawable and listener setup.
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        // Reads dirtyFlags under the same lock its writers use; any set bit, including 0x200 from
        // invalidateAll, means executeBindings still has work.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any id other than viewModel or router, so the caller can tell the
        // variable is not part of this layout.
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
        // Registering the model as local field 0 makes its property changes arrive at
        // onFieldChange with localFieldId 0; passing a different model replaces the earlier
        // registration.
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 lies in every mask executeBindings tests except the 0x200-only setup block,
            // so a new model re-evaluates all texts and visibilities but does not reapply fonts or
            // listeners.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.viewModel);
        super.requestRebind();
    }
    @Override
    public void setRouter(@Nullable Router Router) {
        this.router = Router;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; returning true tells the base class a rebind is needed, and
        // false means the change is ignored.
        switch (localFieldId) {
            case 0 :
                return updateDirtyFor((AccountViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps each notified property id to its own bit: _all 0x1, subscriptionExpired 0x4,
     * billingProfile 0x8, pendingCancellation 0x10, nextBillingDate 0x20, endDate 0x40,
     * nextBillingAmount 0x80 and cancellationEndDate 0x100. For example, an endDate change sets
     * 0x40, which lies only in the outer 0x3fd mask and the 0x2e1 renewal mask, so only
     * renewalText is rewritten. Unknown ids return false.
     */
    private boolean updateDirtyFor(AccountViewModel object, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == CodeTable.subscriptionExpired) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == CodeTable.billingProfile) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == CodeTable.pendingCancellation) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == CodeTable.nextBillingDate) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == CodeTable.endDate) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == CodeTable.nextBillingAmount) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == CodeTable.cancellationEndDate) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copies the bits and clears the field under the lock, so a change notified while this
        // pass runs sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        final AccountViewModel vm = this.viewModel;
        // 8 is View.GONE and 0 is View.VISIBLE in every visibility value computed below.
        int gone = 8;
        boolean billingHistoryShown = true;
        String cancellationEndDateString;
        String vmNextBillingDate;
        int hasNextBillingDate;
        boolean vmHasBillingProfile;
        boolean vmExpired;
        int hasViewModel;
        boolean vmPendingCancellation;
        int activateVisibility;
        int endDateVisibility;
        int activeVisibility;
        // each bit of dirtyFlags marks a binding expression that has to be evaluated again
        if ((0x3fdL & dirtyFlags) != 0L) {
            // The end-date text formats getLastBilledDate() into the end-date string; a null model
            // passes null as the format argument.
            if ((0x301L & dirtyFlags) != 0L) {
                String vmCancellationEndDate = vm != null ? vm.getLastBilledDate() : null;
                cancellationEndDateString = endDateText.getResources().getString(R.string.calneria_view_settings_my_subscription_end_date, vmCancellationEndDate);
            } else {
                cancellationEndDateString = null;
            }
            // Bits from 0x400 upward are never set by notifications; this pass sets them on its
            // local copy to record which side of a condition was taken, so later steps evaluate
            // only the sub-expressions that side needs.
            long renewalFlags = dirtyFlags & 0x2e1L;
            if (renewalFlags != 0L) {
                if (vm != null) {
                    // vmNextBillingDate comes from getCreatedDate(), and whether it is null picks
                    // the renewal text: 0x800000 selects the next-billing sentence and 0x400000
                    // the end-date sentence.
                    vmNextBillingDate = vm.getCreatedDate();
                } else {
                    vmNextBillingDate = null;
                }
                if (vmNextBillingDate != null) {
                    hasNextBillingDate = 1;
                } else {
                    hasNextBillingDate = 0;
                }
                if (renewalFlags != 0L) {
                    dirtyFlags |= hasNextBillingDate != 0 ? 8388608L : 4194304L;
                }
            } else {
                vmNextBillingDate = null;
                hasNextBillingDate = 0;
            }
            long statusFlags = dirtyFlags & 0x21dL;
            if (statusFlags != 0L) {
                if (vm != null) {
                    // vmHasBillingProfile comes from hasBillingProfile2() and vmExpired from
                    // isPushEnabled(); a null model makes both false.
                    vmHasBillingProfile = vm.hasBillingProfile2();
                    vmExpired = vm.isPushEnabled();
                } else {
                    vmHasBillingProfile = false;
                    vmExpired = false;
                }
                // 0x80000 records a billing profile and 0x40000 records none; the 0x40000 bit
                // later gates the pending-cancelled and the expired or go-premium status texts.
                if (statusFlags != 0L) {
                    if (vmHasBillingProfile) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x209L) != 0L) {
                    dirtyFlags |= vmHasBillingProfile ? 33554432L : 16777216L;
                }
                if ((dirtyFlags & 0x8000000L) != 0L) {
                    if (vmExpired) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x400000000L) != 0L) {
                    if (vmExpired) {
                        dirtyFlags |= 0x200000L;
                    } else {
                        dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x21dL) != 0L) {
                    if (vmExpired) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
                if (vm != null) {
                    hasViewModel = 1;
                } else {
                    hasViewModel = 0;
                }
                // 0x8000000 marks a present model and gates the container's expiredOrActive check;
                // 0x4000000 marks a null model.
                if ((dirtyFlags & 0x21dL) != 0L) {
                    if (hasViewModel != 0) {
                        dirtyFlags |= 0x8000000L;
                    } else {
                        dirtyFlags |= 0x4000000L;
                    }
                }
                long activeFlags = dirtyFlags & 0x209L;
                // With a billing profile, the renewal, footer, change-subscription and
                // payment-method views are visible and the activate button is gone; without one it
                // is the reverse.
                if (activeFlags != 0L) {
                    if (vmHasBillingProfile) {
                        activeVisibility = 0;
                    } else {
                        activeVisibility = 8;
                    }
                    boolean notActive = !vmHasBillingProfile;
                    if (activeFlags != 0L) {
                        dirtyFlags |= notActive ? 549755813888L : 274877906944L;
                    }
                    if (notActive) {
                        activateVisibility = 0;
                    } else {
                        activateVisibility = 8;
                    }
                } else {
                    // These zeros are never written to views, because the 0x209 write block uses
                    // the same mask and is skipped too.
                    activeVisibility = 0;
                    activateVisibility = 0;
                }
            } else {
                hasViewModel = 0;
                vmHasBillingProfile = false;
                vmExpired = false;
                activeVisibility = 0;
                activateVisibility = 0;
            }
            long pendingFlags = dirtyFlags & 0x211L;
            if (pendingFlags != 0L) {
                if (vm != null) {
                    // vmPendingCancellation comes from hasPaymentMethod2(), and it alone decides
                    // whether endDateText is visible.
                    vmPendingCancellation = vm.hasPaymentMethod2();
                } else {
                    vmPendingCancellation = false;
                }
                if (pendingFlags != 0L) {
                    if (vmPendingCancellation) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                // With no billing profile, 0x400000000 marks the case with no pending cancellation
                // either, in which the status falls back to the expired or go-premium text.
                if ((dirtyFlags & 0x40000L) != 0L) {
                    if (vmPendingCancellation) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
                endDateVisibility = vmPendingCancellation ? 0 : 8;
            } else {
                vmPendingCancellation = false;
                endDateVisibility = 0;
            }
        } else {
            cancellationEndDateString = null;
            hasViewModel = 0;
            vmNextBillingDate = null;
            hasNextBillingDate = 0;
            vmHasBillingProfile = false;
            vmExpired = false;
            vmPendingCancellation = false;
            activeVisibility = 0;
            activateVisibility = 0;
            endDateVisibility = 0;
        }
        String endDateString;
        String renewalString;
        if ((dirtyFlags & 0x8c00000L) != 0L) {
            if ((dirtyFlags & 0x400000L) != 0L) {
                // Without a next billing date, the renewal text reuses the end-date format with
                // getRenewalDate() as its argument.
                String vmEndDate = vm != null ? vm.getRenewalDate() : null;
                endDateString = renewalText.getResources().getString(R.string.calneria_view_settings_my_subscription_end_date, vmEndDate);
            } else {
                endDateString = null;
            }
            long expiredFlags = dirtyFlags & 0x8000000L;
            if (expiredFlags != 0L) {
                if (vm != null) {
                    vmExpired = vm.isPushEnabled();
                }
                if (expiredFlags != 0L) {
                    if (vmExpired) {
                        dirtyFlags |= 0x8000L;
                    } else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                if ((dirtyFlags & 0x400000000L) != 0L) {
                    dirtyFlags |= vmExpired ? 2097152L : 1048576L;
                }
                if ((dirtyFlags & 0x21dL) != 0L) {
                    if (vmExpired) {
                        dirtyFlags |= 0x200000000L;
                    } else {
                        dirtyFlags |= 0x100000000L;
                    }
                }
            }
            if ((0x800000L & dirtyFlags) != 0L) {
                // The next-billing sentence takes the getCreatedDate() value and getPlanType() as
                // its two format arguments.
                String vmNextBillingAmount = vm != null ? vm.getPlanType() : null;
                renewalString = renewalText.getResources()
                        .getString(R.string.calneria_view_settings_my_subscription_active_next_billing, vmNextBillingDate, vmNextBillingAmount);
            } else {
                renewalString = null;
            }
        } else {
            renewalString = null;
            endDateString = null;
        }
        // When getCreatedDate() is null, the end-date sentence becomes the renewal text.
        if ((dirtyFlags & 0x2e1L) != 0L) {
            if (hasNextBillingDate == 0) {
                renewalString = endDateString;
            }
        } else {
            renewalString = null;
        }
        if ((0x100004000L & dirtyFlags) != 0L) {
            if ((dirtyFlags & 0x4000L) != 0L) {
                if (vm != null) {
                    vmHasBillingProfile = vm.hasBillingProfile2();
                }
                if ((dirtyFlags & 0x21dL) != 0L) {
                    if (vmHasBillingProfile) {
                        dirtyFlags |= 0x80000L;
                    } else {
                        dirtyFlags |= 0x40000L;
                    }
                }
                if ((dirtyFlags & 0x209L) != 0L) {
                    dirtyFlags |= vmHasBillingProfile ? 33554432L : 16777216L;
                }
            }
            if ((dirtyFlags & 0x100000000L) != 0L) {
                if (vm != null) {
                    vmPendingCancellation = vm.hasPaymentMethod2();
                }
                if ((dirtyFlags & 0x211L) != 0L) {
                    if (vmPendingCancellation) {
                        dirtyFlags |= 0x80000000L;
                    } else {
                        dirtyFlags |= 0x40000000L;
                    }
                }
                if ((dirtyFlags & 0x40000L) != 0L) {
                    if (vmPendingCancellation) {
                        dirtyFlags |= 0x800000000L;
                    } else {
                        dirtyFlags |= 0x400000000L;
                    }
                }
            }
        }
        // Re-reads hasPaymentMethod2() because the pending block above is skipped when its 0x211
        // bits are clean. For example, a billingProfile-only change (0x8) with no profile arrives
        // here with vmPendingCancellation still at its default false.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (vm != null) {
                vmPendingCancellation = vm.hasPaymentMethod2();
            }
            if ((dirtyFlags & 0x211L) != 0L) {
                if (vmPendingCancellation) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (vmPendingCancellation) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        }
        String statusString;
        // Reached only with no billing profile and no pending cancellation: isPushEnabled() true
        // gives the expired text, and false gives the go-premium text.
        if ((dirtyFlags & 0x400000000L) != 0L) {
            if (vm != null) {
                vmExpired = vm.isPushEnabled();
            }
            if ((dirtyFlags & 0x8000000L) != 0L) {
                if (vmExpired) {
                    dirtyFlags |= 0x8000L;
                } else {
                    dirtyFlags |= 0x4000L;
                }
            }
            if ((dirtyFlags & 0x400000000L) != 0L) {
                dirtyFlags |= vmExpired ? 2097152L : 1048576L;
            }
            if ((dirtyFlags & 0x21dL) != 0L) {
                if (vmExpired) {
                    dirtyFlags |= 0x200000000L;
                } else {
                    dirtyFlags |= 0x100000000L;
                }
            }
            statusString = statusText.getResources()
                    .getString(vmExpired ? R.string.calneria_view_settings_my_subscription_expired_subscription
                    : R.string.calneria_view_settings_my_subscription_go_premium);
        } else {
            statusString = null;
        }
        // expiredOrActive is isPushEnabled() or hasBillingProfile2(), evaluated only for a present
        // model; when it is false, 0x400 pulls in the pending flag so the container can still show
        // for a pending cancellation.
        long expiredOrActiveFlags = dirtyFlags & 0x8000000L;
        boolean expiredOrActive;
        if (expiredOrActiveFlags != 0L) {
            if (vmExpired) {
                expiredOrActive = true;
            } else {
                expiredOrActive = vmHasBillingProfile;
            }
            if (expiredOrActiveFlags != 0L) {
                dirtyFlags |= expiredOrActive ? 2048L : 1024L;
            }
        } else {
            expiredOrActive = false;
        }
        if ((0x400L & dirtyFlags) != 0L) {
            if (vm != null) {
                vmPendingCancellation = vm.hasPaymentMethod2();
            }
            if ((dirtyFlags & 0x211L) != 0L) {
                if (vmPendingCancellation) {
                    dirtyFlags |= 0x80000000L;
                } else {
                    dirtyFlags |= 0x40000000L;
                }
            }
            if ((dirtyFlags & 0x40000L) != 0L) {
                if (vmPendingCancellation) {
                    dirtyFlags |= 0x800000000L;
                } else {
                    dirtyFlags |= 0x400000000L;
                }
            }
        }
        boolean containerShown;
        // The container is shown when the model is expired, active or pending cancellation;
        // without a present model it stays false.
        if ((dirtyFlags & 0x8000000L) != 0L) {
            if (expiredOrActive) {
                containerShown = true;
            } else {
                containerShown = vmPendingCancellation;
            }
        } else {
            containerShown = false;
        }
        boolean expiredOrPending;
        String activateString;
        // expiredOrPending picks the activate button label. For example, a model that is not
        // expired but has a pending cancellation gives true, so the button reads the reactivate
        // text.
        if ((dirtyFlags & 0x21dL) != 0L) {
            if (vmExpired) {
                expiredOrPending = true;
            } else {
                expiredOrPending = vmPendingCancellation;
            }
            if ((0x215L & dirtyFlags) != 0L) {
                dirtyFlags |= expiredOrPending ? 131072L : 65536L;
            }
            if ((dirtyFlags & 0x21dL) != 0L) {
                dirtyFlags |= expiredOrPending ? 536870912L : 268435456L;
            }
            if ((0x215L & dirtyFlags) != 0L) {
                activateString = activateButton.getResources()
                        .getString(expiredOrPending ? R.string.calneria_view_settings_my_subscription_reactivate
                        : R.string.calneria_view_settings_my_subscription_activate);
            } else {
                activateString = null;
            }
        } else {
            expiredOrPending = false;
            activateString = null;
        }
        // The order of these steps sets the status priority: the pending-cancelled text replaces
        // expired or go-premium, and the active text below replaces both when a billing profile
        // exists. Without 0x40000 the string is cleared first, so only the active text can follow.
        if ((dirtyFlags & 0x40000L) != 0L) {
            if (vmPendingCancellation) {
                statusString = statusText.getResources()
                        .getString(R.string.calneria_view_settings_my_subscription_pending_cancelled_subscription);
            }
        } else {
            statusString = null;
        }
        long containerFlags = dirtyFlags & 0x21dL;
        int containerVisibility;
        if (containerFlags != 0L) {
            if (vmHasBillingProfile) {
                statusString = statusText.getResources().getString(R.string.calneria_view_settings_my_subscription_active_subscription);
            }
            // A null model always hides the container, overriding any value set above.
            if (hasViewModel == 0) {
                containerShown = false;
            }
            if (containerFlags != 0L) {
                dirtyFlags |= containerShown ? 137438953472L : 68719476736L;
            }
            containerVisibility = containerShown ? 0 : 8;
        } else {
            containerVisibility = 0;
            statusString = null;
        }
        long billingHistoryFlags = dirtyFlags & 0x21dL;
        int billingHistoryVisibility;
        if (billingHistoryFlags != 0L) {
            // Billing history is shown when the model is expired, pending or has a billing
            // profile, and is gone only when all three are false.
            if (!expiredOrPending) {
                billingHistoryShown = vmHasBillingProfile;
            }
            if (billingHistoryFlags != 0L) {
                dirtyFlags |= billingHistoryShown ? 8192L : 4096L;
            }
            billingHistoryVisibility = billingHistoryShown ? 0 : gone;
        } else {
            billingHistoryVisibility = 0;
        }
        // Each write below is guarded by the same mask that computed its value, so a default from
        // a skipped branch is never written to a view.
        if ((dirtyFlags & 0x21dL) != 0L) {
            this.container.setVisibility(containerVisibility);
            TextViewBindingAdapter.setText(this.statusText, statusString);
            this.billingHistoryButton.setVisibility(billingHistoryVisibility);
        }
        // 0x200 is set only by invalidateAll, never by a property notification, so fonts, end
        // drawables and click listeners are applied once per full refresh, not on each model
        // change.
        if ((0x200L & dirtyFlags) != 0L) {
            ViewBindings.setFontFamily(this.statusText, statusText.getResources().getString(R.string.calneria_view_settings_my_subscription_subtitle_font));
            ViewBindings.setFontFamily(this.renewalText, renewalText.getResources().getString(R.string.calneria_view_settings_my_subscription_subtitle_font));
            ViewBindings.setFontFamily(this.endDateText, endDateText.getResources().getString(R.string.calneria_view_settings_my_subscription_subtitle_font));
            ViewBindings.setFontFamily(this.footerText, footerText.getResources().getString(R.string.calneria_view_settings_my_subscription_subtitle_font));

            ViewBindings.setFontFamily(this.billingHistoryButton, billingHistoryButton.getResources().getString(R.string.calneria_view_settings_my_subscription_button_font));
            // The pairing is billingHistoryButton with source id 1, changeSubscriptionButton 4,
            // paymentMethodButton 3 and activateButton 2.
            this.billingHistoryButton.setOnClickListener(mCallback3);
            ViewBindings.setDrawableEnd(this.billingHistoryButton, billingHistoryButton.getResources().getString(R.string.truetype_char_carrot_forward), 0.0F, null, null);

            ViewBindings.setFontFamily(this.changeSubscriptionButton, changeSubscriptionButton.getResources().getString(R.string.calneria_view_settings_my_subscription_button_font));
            this.changeSubscriptionButton.setOnClickListener(mCallback6);
            ViewBindings.setDrawableEnd(this.changeSubscriptionButton, changeSubscriptionButton.getResources().getString(R.string.truetype_char_carrot_forward), 0.0F, null, null);

            ViewBindings.setFontFamily(this.paymentMethodButton, paymentMethodButton.getResources().getString(R.string.calneria_view_settings_my_subscription_button_font));
            this.paymentMethodButton.setOnClickListener(mCallback5);
            ViewBindings.setDrawableEnd(this.paymentMethodButton, paymentMethodButton.getResources().getString(R.string.truetype_char_carrot_forward), 0.0F, null, null);

            ViewBindings.setFontFamily(this.activateButton, activateButton.getResources().getString(R.string.calneria_view_settings_my_subscription_button_font));
            this.activateButton.setOnClickListener(mCallback4);
            ViewBindings.setDrawableEnd(this.activateButton, activateButton.getResources().getString(R.string.truetype_char_carrot_forward), 0.0F, null, null);

            ViewBindings.setFontFamily(this.titleText, titleText.getResources().getString(R.string.calneria_view_settings_my_subscription_title_font));
        }
        if ((dirtyFlags & 0x209L) != 0L) {
            this.renewalText.setVisibility(activeVisibility);
            this.footerText.setVisibility(activeVisibility);
            this.changeSubscriptionButton.setVisibility(activeVisibility);
            this.paymentMethodButton.setVisibility(activeVisibility);
            this.activateButton.setVisibility(activateVisibility);
        }
        if ((dirtyFlags & 0x2e1L) != 0L) {
            TextViewBindingAdapter.setText(this.renewalText, renewalString);
        }
        if ((dirtyFlags & 0x211L) != 0L) {
            this.endDateText.setVisibility(endDateVisibility);
        }
        if ((0x301L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.endDateText, cancellationEndDateString);
        }
        if ((dirtyFlags & 0x215L) != 0L) {
            TextViewBindingAdapter.setText(this.activateButton, activateString);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // With no model a click does nothing. Ids 4 (change subscription) and 2 (activate) both
        // call updateSubscription with the current hasBillingProfile2() value, 3 updates the
        // payment method and 1 opens billing history.
        switch(sourceId) {
            case 4 :{
                // localize variables for thread safety
                // viewModel
                final AccountViewModel vm = this.viewModel;
                // viewModel != null
                final boolean vmJavaLangObjectNull = (vm != null);

                //noinspection PointlessBooleanExpression,ConstantConditions
                if (vmJavaLangObjectNull) {
                    // read viewModel.hasBillingProfile2()
                    final boolean vmHasBillingProfile = vm.hasBillingProfile2();

                    vm.updateSubscription(getRoot().getContext(), vmHasBillingProfile);
                }
                break;
            }
            case 3 :{
                // localize variables for thread safety
                // viewModel
                final AccountViewModel vm = this.viewModel;
                // viewModel != null
                final boolean vmJavaLangObjectNull = (vm != null);

                //noinspection PointlessBooleanExpression,ConstantConditions
                if (vmJavaLangObjectNull) {
                    vm.updatePaymentMethod(getRoot().getContext());
                }
                break;
            }
            case 2 :{
                // localize variables for thread safety
                // viewModel
                final AccountViewModel vm = this.viewModel;
                // viewModel != null
                final boolean vmJavaLangObjectNull = (vm != null);

                //noinspection PointlessBooleanExpression,ConstantConditions
                if (vmJavaLangObjectNull) {
                    // read viewModel.hasBillingProfile2()
                    final boolean vmHasBillingProfile = vm.hasBillingProfile2();

                    vm.updateSubscription(getRoot().getContext(), vmHasBillingProfile);
                }
                break;
            }
            case 1 :{
                // localize variables for thread safety
                // viewModel
                final AccountViewModel vm = this.viewModel;
                // viewModel != null
                final boolean vmJavaLangObjectNull = (vm != null);

                //noinspection PointlessBooleanExpression,ConstantConditions
                if (vmJavaLangObjectNull) {
                    vm.openBillingHistory(getRoot().getContext());
                }
                break;
            }
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffff_ffff_ffff_ffffL;
    /**
     * Replaces every pending bit, including the all-ones starting value of dirtyFlags, with 0x200
     * alone; that bit is in every mask, so the next pass recomputes and writes all views.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x200L;
        }
        requestRebind();
    }
}
