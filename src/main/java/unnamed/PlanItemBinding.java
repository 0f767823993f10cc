/*
 * Binds a plan list row to a PlanModel (planInfo) and a PlansViewModel (planItem), filling the
 * span, standard and price text views and passing row clicks back to planItem. Setters and
 * observed field changes set bits in mDirtyFlags under the instance lock and request a rebind.
 * executeBindings later copies and clears those bits, then updates only the views whose masks they
 * hit. The price view's text, background, visibility and end drawable depend on both objects, so
 * extra bits record in-between results, such as whether the price or the selected id is null.
 */
package unnamed;

import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.appcompat.content.res.AppCompatResources;

import androidx.databinding.DataBindingComponent;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * Row clicks arrive through the Listener interface, carrying the id given to the OnClickListener
 * built in the constructor.
 */
public class PlanItemBinding extends PlanListItemBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final TextView spanStandardText;
    @NonNull
    public final TextView standardText;
    @NonNull
    public final TextView priceText;
    @Nullable
    public final View.OnClickListener mCallback1;
    /**
     * Pending work as bits: 0x1 planInfo or its id, 0x2 planItem or its id, 0x4 span text, 0x8
     * standard text, 0x10 price, 0x20 pay period, 0x40 selected id, 0x80 full bind. Higher bits
     * are set only on the local copy inside executeBindings. The value -1 makes hasPendingBindings
     * report true until the constructor's invalidateAll replaces it with 0x80.
     */
    public long mDirtyFlags = -1L;

    public PlanItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings finds the four bound views under root, at the indices 0 to 3 that the other
        // constructor casts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    public PlanItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed objects, matching registration slots 0 (planInfo) and 1
        // (planItem).
        super(bindingComponent, root, 2);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.spanStandardText = (TextView) bindings[1];
        this.spanStandardText.setTag(null);
        this.standardText = (TextView) bindings[2];
        this.standardText.setTag(null);
        this.priceText = (TextView) bindings[3];
        this.priceText.setTag(null);
        setRootTag(root);
        // Id 1 comes back as sourceId in _internalCallbackOnClick.
        this.mCallback1 = new OnClickListener(this, 1);
        // Sets the full-bind bit so the first executeBindings fills every view.
        invalidateAll();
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
            // 0x80 = 128 is in every mask that executeBindings checks, so this refreshes all
            // views. It assigns rather than ORs because a full bind covers any partial bits.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the data
        // binding framework that the change needs a rebind; false means it is ignored.
        switch (localFieldId) {
            case 0:
                return onPlanChanged((PlanModel) object, fieldId);
            case 1:
                return onSelectionChanged((PlansViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onPlanChanged(PlanModel PlanInfo, int fieldId) {
        // An id change reuses bit 0x1, the same bit that a new planInfo object sets.
        if (fieldId == CodeTable.id) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == CodeTable.spanText) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == CodeTable.standardText) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == CodeTable.price) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == CodeTable.payPeriod) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onSelectionChanged(PlansViewModel PlanItem, int fieldId) {
        // Bit 0x2 is in the 0xf3, 0xd3 and 0xc2 masks, so this refreshes the price visibility,
        // text and background.
        if (fieldId == CodeTable.id) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == CodeTable.selectedPlanId) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setPlanInfo(@Nullable PlanModel PlanInfo) {
        // Moves the field-change listener to PlanInfo, so its later property changes arrive in
        // onFieldChange as slot 0.
        updateRegistration(0, PlanInfo);
        this.planInfo = PlanInfo;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.planInfo);
        super.requestRebind();
    }

    @Override
    public void setPlanItem(@Nullable PlansViewModel PlanItem) {
        updateRegistration(1, PlanItem);
        this.planItem = PlanItem;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.planItem);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for ids other than planInfo and planItem, so callers can tell the variable
        // does not belong to this layout.
        boolean variableSet = true;
        if (CodeTable.planInfo == variableId) {
            setPlanInfo((PlanModel) variable);
        }
        else if (CodeTable.planItem == variableId) {
            setPlanItem((PlansViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means changes that arrive during this pass set
            // fresh bits and lead to another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PlanModel PlanInfo = this.planInfo;
        PlansViewModel PlanItem = this.planItem;
        // the price view stays visible when the plan has a price or is the selected plan
        boolean priceTextVisible = true;
        String planInfoSpanText = null;
        String planInfoPrice = null;
        String planInfoStandardText = null;
        boolean planInfoPriceTextViewAndroidTextIsNull = false;
        String planItemSelectedPlanIdPlanModelId = null;
        boolean planItemSelectedPlanIdPlanModelIdNull = false;
        String planInfoId = null;
        boolean planItemSelectedPlanIdPlanModelIdEqualsPlanModelIdPlanInfoNullFlag = false;
        String priceTextViewText = null;
        int priceTextViewVisibility = 0;
        Drawable planInfoPriceTextViewBackground = null;
        ColorStateList priceTextViewTextColor = null;

        // 0xff covers all eight source bits, so the reads below are skipped only when nothing is
        // pending.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x89 is full bind, planInfo or standard text. A null planInfo leaves the text null,
            // which blanks the view.
            if (((dirtyFlags & 0x89L) != 0)) {
                if (PlanInfo != null) {
                    // read planInfo.standardText
                    planInfoStandardText = PlanInfo.getStandardText();
                }
            }
            if (((dirtyFlags & 0x85L) != 0)) {
                if (PlanInfo != null) {
                    // read planInfo.spanText
                    planInfoSpanText = PlanInfo.getSpanText();
                }
            }
            // 0xf3 covers every input of the price visibility: full bind, planInfo, planItem,
            // price, pay period and selected id.
            if (((dirtyFlags & 0xf3L) != 0)) {
                if (PlanInfo != null) {
                    // read planInfo.price
                    planInfoPrice = PlanInfo.getPrice();
                }


                // read planInfo.price != null
                planInfoPriceTextViewAndroidTextIsNull = (planInfoPrice) != (null);
                // The result is kept as a bit so later steps can branch on it: 0x200 when the
                // price is non-null, 0x100 when it is null, which triggers the id comparison.
                if ((dirtyFlags & 0xf3L) != 0) {
                    if (planInfoPriceTextViewAndroidTextIsNull) {
                        dirtyFlags |= 0x200L;
                    }
                    else {
                        dirtyFlags |= 0x100L;
                    }
                }
            }
        }
        // 0xd3 is full bind, planInfo, planItem, price or selected id, which are the inputs of the
        // price text.
        if (((dirtyFlags & 0xd3L) != 0)) {

                if (PlanItem != null) {
                    // read planItem.selectedPlanId
                    planItemSelectedPlanIdPlanModelId = PlanItem.getSelectedId();
                }


                // read planItem.selectedPlanId == null
                planItemSelectedPlanIdPlanModelIdNull = (planItemSelectedPlanIdPlanModelId) == (null);
            // 0x800 marks a null selected id, which chooses the formatted save text below; 0x400
            // marks a selected id that is set.
            if (((dirtyFlags & 0xd3L) != 0)) {
                if (planItemSelectedPlanIdPlanModelIdNull) {
                    dirtyFlags |= 0x800L;
                }
                else {
                    dirtyFlags |= 0x400L;
                }
            }
            // 0xc2 is full bind, planItem or selected id, which are the inputs of the price
            // background.
            if (((dirtyFlags & 0xc2L) != 0)) {
                if (planItemSelectedPlanIdPlanModelIdNull) {
                    dirtyFlags |= 0x2000L;
                    dirtyFlags |= 0x20000L;
                }
                else {
                    dirtyFlags |= 0x1000L;
                    dirtyFlags |= 0x10000L;
                }
            }
            // With no selected plan, the saving drawable is used. Once any id is selected, every
            // row gets the selected drawable, whatever its own id.
            if (((dirtyFlags & 0xc2L) != 0)) {
                // read planItem.selectedPlanId == null ? @drawable/list_item_plan_saving : @drawable/list_item_plan_selected
                planInfoPriceTextViewBackground = (AppCompatResources.getDrawable(priceText.getContext(), (planItemSelectedPlanIdPlanModelIdNull) ? (R.drawable.calneria_drawable_list_item_plan_saving) : (R.drawable.calneria_drawable_list_item_plan_selected)));

                // read @color/list_item_plan_selected_text_color
                priceTextViewTextColor = (AppCompatResources.getColorStateList(priceText.getContext(), R.color.calneria_list_item_plan_selected_text_color));
            }
        }
            // Reached only when the price is null; visibility then depends on whether this plan's
            // id equals the selected id.
            if ((dirtyFlags & 0x100L) != 0) {
                if (PlanInfo != null) {
                    // read planInfo.id
                    planInfoId = PlanInfo.getId();
                }
                // Reads the selected id again from planItem, and falls back to the value read
                // above when planItem is null.
                String selectedPlanId = PlanItem != null ? PlanItem.getSelectedId() : planItemSelectedPlanIdPlanModelId;

                // read planInfo.id.equals(planItem.selectedPlanId)
                if (planInfoId != null) {
                    // A null planInfo id leaves the flag false, so the price view is hidden.
                    planItemSelectedPlanIdPlanModelIdEqualsPlanModelIdPlanInfoNullFlag = planInfoId.equals(selectedPlanId);
                }
            }
            // With no selected plan, the text is the save string formatted with the price, which
            // may be null.
            if (((dirtyFlags & 0x800L) != 0)) {
                // read priceText.getResources().getString(R.string.calneria_list_item_plan_premium_signup_save, planInfo.price)
                priceTextViewText = priceText.getResources().getString(R.string.calneria_list_item_plan_premium_signup_save, planInfoPrice);
            }
            if ((dirtyFlags & 0xf3L) != 0) {
                // read planInfo.price != null ? true : planInfo.id.equals(planItem.selectedPlanId)
                if (!planInfoPriceTextViewAndroidTextIsNull) {
                    // Example: price null, id "a" and selected id "a" give true and VISIBLE; a
                    // selected id of "b" gives false and GONE.
                    priceTextVisible = planItemSelectedPlanIdPlanModelIdEqualsPlanModelIdPlanInfoNullFlag;
                }
                if ((dirtyFlags & 0xf3L) != 0) {
                    if (priceTextVisible) {
                        dirtyFlags |= 0x8000L;
                    }
                    else {
                        dirtyFlags |= 0x4000L;
                    }
                }
                priceTextViewVisibility = priceTextVisible ? View.VISIBLE : View.GONE;
            }
            if (((dirtyFlags & 0xd3L) != 0)) {
                // Any selected id replaces the save text with the fixed selected string.
                if (!planItemSelectedPlanIdPlanModelIdNull) {
                    // read priceText.getResources().getString(R.string.calneria_list_item_plan_selected)
                    priceTextViewText = priceText.getResources().getString(R.string.calneria_list_item_plan_selected);
                }
            }
            else {
                priceTextViewText = null;
            }
        // Only the full-bind bit attaches the click listener and fonts, so these run once per
        // invalidateAll and not on each data change.
        if ((dirtyFlags & 0x80L) != 0) {
            this.mboundView0.setOnClickListener(mCallback1);
            ViewBindings.setFontFamily(this.spanStandardText, this.spanStandardText.getResources().getString(R.string.calneria_list_item_plan_span_standard_text_font));
            ViewBindings.setFontFamily(this.standardText, this.standardText.getResources().getString(R.string.calneria_list_item_plan_standard_text_font));
            ViewBindings.setFontFamily(this.priceText, this.priceText.getResources().getString(R.string.calneria_list_item_plan_standard_text_font));
        }
        if ((dirtyFlags & 0x85L) != 0) {
            TextViewBindingAdapter.setText(this.spanStandardText, planInfoSpanText);
        }
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.standardText, planInfoStandardText);
        }
        if ((dirtyFlags & 0xf3L) != 0) {
            this.priceText.setVisibility(priceTextViewVisibility);
        }
        if ((dirtyFlags & 0xd3L) != 0) {
            TextViewBindingAdapter.setText(this.priceText, priceTextViewText);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            ViewBindingAdapter.setBackground(this.priceText, planInfoPriceTextViewBackground);
            // The color loaded with the background goes to setDrawableEnd, so both refresh on the
            // same 0xc2 inputs.
            ViewBindings.setDrawableEnd(this.priceText, null, 0.0F, priceTextViewTextColor, null);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // planItem != null
        boolean PlanItemNull = false;
        // planItem
        PlansViewModel PlanItem = this.planItem;
        // planInfo
        PlanModel PlanInfo = this.planInfo;


        // Clicks are dropped while planItem is null; planInfo is passed on even when it is null.
        PlanItemNull = (PlanItem) != (null);
        if (PlanItemNull) {



            PlanItem.onItemClicked(getRoot().getContext(), PlanInfo);
        }
    }

}
