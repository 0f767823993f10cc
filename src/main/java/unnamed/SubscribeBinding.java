/*
 * Binds view models to the subviews of the subscription flow held under a frame layout. The
 * setters register each model for change observation, set its dirty bit and request a rebind.
 * onFieldChange sets the same bits when a registered model reports a whole-object change.
 * executeBindings takes and clears the bits under the lock, then pushes values only to the views
 * whose bits are set: 0x1 subscribe, 0x2 application, 0x4 plans, with 0x10 forcing all of them.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import androidx.annotation.Nullable;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ViewAnimator;

import androidx.databinding.ViewDataBinding;

import com.calneria.views.views.MaximumFrameLayout;
import com.calneria.views.views.SubscribeDetailsView;
import com.calneria.views.views.SubscribeLoginSignupView;
import com.calneria.views.views.SubscribePlanSelectView;
import com.calneria.views.views.SubscribeSkipView;
import com.calneria.views.views.SubscribeSuccessView;

public class SubscribeBinding extends ActivateSubscriptionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Puts the view_switcher at index 6 of the bindings array, which becomes the ViewAnimator
        // passed to the superclass.
        sViewsWithIds.put(R.id.view_switcher, 6);
    }
    // views
    @NonNull
    public final MaximumFrameLayout frameLayout;
    // listeners
    public SubscribeListener listener;
    // one bit per variable (subscribe, application, plans); 0x10 requests a full rebind
    public long mDirtyFlags = -1;

    public SubscribeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array (indices 0 to 6), matching the casts in the next
        // constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public SubscribeBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observed local fields, matching registration ids 0, 1 and 2 used by
        // the setters.
        super(bindingComponent, root, 3
            , (ViewAnimator) bindings[6]
            , (SubscribeDetailsView) bindings[3]
            , (SubscribeLoginSignupView) bindings[1]
            , (SubscribePlanSelectView) bindings[2]
            , (SubscribeSkipView) bindings[4]
            , (SubscribeSuccessView) bindings[5]
            );
        this.frameLayout = (MaximumFrameLayout) bindings[0];
        // The tags only served mapBindings in locating these views, so they are cleared once the
        // references are held.
        this.frameLayout.setTag(null);
        this.detailsView.setTag(null);
        this.loginSignupView.setTag(null);
        this.planSelectView.setTag(null);
        this.skipView.setTag(null);
        this.successView.setTag(null);

        setRootTag(root);
        // Makes the first executeBindings push every value to every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits; each mask tested in executeBindings includes 0x10, so
                // all three groups rebind.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including a single model bit, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false; a matching id with an object of the wrong type throws
        // ClassCastException from the cast.
        if (CodeTable.subscribe == variableId) {
            setSkipModel((SubscribeViewModel) variable);
        }
        else if (CodeTable.loginModel == variableId) {
            setLoginModel((FullScreenDialogFragment) variable);
        }
        else if (CodeTable.application == variableId) {
            setSuccessModel((AppNameModel) variable);
        }
        else if (CodeTable.plans == variableId) {
            setPlanModel((PlansViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration id given to updateRegistration: 0 skipModel, 1
        // successModel, 2 planModel.
        switch (localFieldId) {
            case 0 :
                return onChangeSubscribe((SubscribeViewModel) object, fieldId);
            case 1 :
                return onChangeApplication((AppNameModel) object, fieldId);
            case 2 :
                return onChangePlans((PlansViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSubscribe(SubscribeViewModel Subscribe, int fieldId) {
        // Only a whole-object change marks the binding dirty; any other field id is ignored and
        // returns false.
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeApplication(AppNameModel Application, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangePlans(PlansViewModel Plans, int fieldId) {
        if (fieldId == CodeTable._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a change arriving during binding sets a
            // fresh bit for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SubscribeViewModel subscribe = skipModel;
        LoginViewModel.AuthListener androidDatabindingsViewCustomActivateSubscriptionFragmentLoginSignupViewLoginModelOnLoginSuccessfulCallbackLoginSignupViewLoginModelOnLoginSuccessful = null;
        AppNameModel application = successModel;
        PlansViewModel plans = planModel;

        // Example: with dirtyFlags 0x4, the tests against 0x11 and 0x12 give 0 and the test
        // against 0x14 does not, so only the plans setters run.
        if ((dirtyFlags & 0x11L) != 0) {
            // With a null model the callback stays null and the login view receives a null
            // callback; otherwise a single listener is created once and rebound on every pass.
            if (subscribe != null) {
                SubscribeListener listenerBindLoginSignupViewLoginModelOnLoginSuccessfulCallback = listener;
                if (listenerBindLoginSignupViewLoginModelOnLoginSuccessfulCallback == null) {
                    listenerBindLoginSignupViewLoginModelOnLoginSuccessfulCallback = new SubscribeListener();
                    listener = listenerBindLoginSignupViewLoginModelOnLoginSuccessfulCallback;
                }
                androidDatabindingsViewCustomActivateSubscriptionFragmentLoginSignupViewLoginModelOnLoginSuccessfulCallbackLoginSignupViewLoginModelOnLoginSuccessful = listenerBindLoginSignupViewLoginModelOnLoginSuccessfulCallback.bind(subscribe);
            }
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.detailsView.setSubscribe(subscribe);
            this.loginSignupView.setSubscribe(subscribe);
            this.loginSignupView.setOnLoginSuccessfulCallback(androidDatabindingsViewCustomActivateSubscriptionFragmentLoginSignupViewLoginModelOnLoginSuccessfulCallbackLoginSignupViewLoginModelOnLoginSuccessful);
            this.planSelectView.setSubscribe(subscribe);
            this.skipView.setSubscribe(subscribe);
            this.successView.setSubscribe(subscribe);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            this.detailsView.setPlans(plans);
            this.loginSignupView.setPlans(plans);
            this.planSelectView.setPlans(plans);
            this.skipView.setPlans(plans);
        }
        // Only the success view receives the application model.
        if ((dirtyFlags & 0x12L) != 0) {
            this.successView.setApplication(application);
        }
    }
    // Listener Stub Implementations
    public static class SubscribeListener implements LoginViewModel.AuthListener{
        public SubscribeViewModel subscribe;

        public SubscribeListener bind(SubscribeViewModel subscribe) {
            this.subscribe = subscribe;
            // Returns null for a null model, so views get no callback at all rather than one bound
            // to nothing.
            return (subscribe == null) ? null : this;        }

        @Override
        public void onAuthSuccess(SubscriptionResult pValue) {
            // Forwards the result to the model given in the last bind call.
            this.subscribe.onAuthSuccess(pValue);

        }
    }

    @Override
    public void setSuccessModel(@Nullable AppNameModel SuccessModel) {
        // Registration 1 makes later whole-object changes of this model arrive in onFieldChange as
        // id 1.
        updateRegistration(1, SuccessModel);
        this.successModel = SuccessModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(CodeTable.application);
        super.requestRebind();
    }
    @Override
    public void setLoginModel(@Nullable FullScreenDialogFragment LoginModel) {
        // Only stored: it is not registered, sets no dirty bit, requests no rebind, and
        // executeBindings never reads it.
        this.loginModel = LoginModel;
    }
    @Override
    public void setPlanModel(@Nullable PlansViewModel PlanModel) {
        updateRegistration(2, PlanModel);
        this.planModel = PlanModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(CodeTable.plans);
        super.requestRebind();
    }
    @Override
    public void setSkipModel(@Nullable SubscribeViewModel SkipModel) {
        // Registration 0 pairs with case 0 in onFieldChange; this is the model executeBindings
        // reads as subscribe.
        updateRegistration(0, SkipModel);
        this.skipModel = SkipModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(CodeTable.subscribe);
        super.requestRebind();
    }
}
