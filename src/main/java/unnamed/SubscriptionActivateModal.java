/*
 * Full-screen dialog that takes a user through login or signup, plan choice and checkout, driven
 * by the integer state of a SubscribeViewModel. onCreateView inflates the binding, restores or
 * seeds that state, and subscribes showStep so each state picks an animator page and transition.
 * onActivityCreated then registers a result bridge, reads the arguments, pairs each plan selection
 * with the latest user profile to launch a purchase, and loads plans fresh or from the Realm
 * cache. onSaveInstanceState writes four flow values that onCreateView reads back, and error,
 * cancel and completion all end in dismissSafely.
 */
package unnamed;

import io.realm.RealmObject;
import io.realm.Realm;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.Observable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.calneria.views.views.LoginSignupView;

import io.reactivex.disposables.Disposable;

import java.util.Date;

public class SubscriptionActivateModal extends FullScreenDialogFragment
        implements SubscribeViewModel.Listener {

    /**
     * Argument keys read from getArguments in onCreateView and onActivityCreated; callers must
     * build the Bundle with these exact strings.
     */
    public static final String ARG_WEB_URL = "SubscriptionActivateSubscriptionModal:SUBSCRIPTION_WEB_URL";
    public static final String ARG_PAYMENT_PROCESSOR = "SubscriptionActivateSubscriptionModal:SUBSCRIPTION_PAYMENT_PROCESSOR";
    public static final String ARG_FORGOT_PASSWORD_URL = "SubscriptionActivateSubscriptionModal:SUBSCRIPTION_FORGOT_PASSWORD_URL";

    /**
     * The optional Facebook app id.
     */
    public static final String ARG_FACEBOOK_ID = "SubscriptionActivateSubscriptionModal:SUBSCRIPTION_FACEBOOK_ID";
    public static final String ARG_SHOW_SUBSCRIBE_ON_LOGIN = "SubscriptionActivateSubscriptionModal:SUBSCRIPTION_SHOW_SUBSCRIBE_ON_LOGIN";
    public static final String ARG_VIEW_STATE = "SubscriptionActivateSubscriptionModal:SUBSCRIPTION_VIEW_STATE";
    public static final String ARG_CHECK_FOR_SUBSCRIPTION = "SubscriptionActivateSubscriptionModal:SUBSCRIPTION_CHECK_FOR_SUBSCRIPTION";

    /**
     * Set from ARG_WEB_URL in onActivityCreated; when it is non-null, a purchase that does not
     * start moves the flow to state 3.
     */
    public String webUrl;

    public ActivateSubscriptionBinding binding;
    public PlansViewModel presenter = new PlansViewModel();
    /**
     * Holds the flow state that showStep renders, onBackPressed inspects and onSaveInstanceState
     * persists.
     */
    public SubscribeViewModel flowController = new SubscribeViewModel();
    public ListenerHub.ListenerHandle dialogHandler;
    /**
     * viewSubscription lives from onCreateView to onDestroy; the next two are released in
     * onDestroyView.
     */
    public Disposable viewSubscription;
    public Disposable stateSubscription;
    public Disposable selectionSubscription;
    public AppNameModel applicationViewModel = new AppNameModel();

    /**
     * Defaults to true and can be turned off through ARG_CHECK_FOR_SUBSCRIPTION; onResume checks
     * the active subscription only while it is true.
     */
    public boolean checkForSubscription = true;

    @Override
    public boolean shouldAdjustWidth() {
        return false;
    }

    /**
     * New page fades in while the old one slides out to the left; showStep uses this when going
     * back to page 0 or 1.
     */
    public void useFadeTransition() {
        Context context = binding.animator.getContext();
        binding.animator.setInAnimation(context, android.R.anim.fade_in);
        binding.animator.setOutAnimation(context, R.anim.slide_out_left);
    }

    /**
     * New page slides in from the right while the old one fades out.
     */
    public void useSlideTransition() {
        Context context = binding.animator.getContext();
        binding.animator.setInAnimation(context, R.anim.slide_in_right);
        binding.animator.setOutAnimation(context, android.R.anim.fade_out);
    }

    /**
     * All three handlers only log, tagged with this class's canonical name; the dialog stays open.
     */
    public void handleSubscriptionError(Throwable result) throws Exception {
        ErrorLogger.log(result, SubscriptionActivateModal.class.getCanonicalName());
    }

    public void handlePlansError(Throwable result) throws Exception {
        ErrorLogger.log(result, SubscriptionActivateModal.class.getCanonicalName());
    }

    public void handleStateError(Throwable result) throws Exception {
        ErrorLogger.log(result, SubscriptionActivateModal.class.getCanonicalName());
    }

    public void applyViewModel(AppNameModel model) {
        binding.loginSignupView.setApplicationViewModel(model);
    }

    /**
     * Needs binding to be inflated, since it writes straight into the login view's model.
     */
    public void applyLoginCredentials(@Nullable String forgotPasswordUrl, @Nullable String facebookAppId, boolean rememberMeChecked, boolean isHumanVerificationEnabled) {
        LoginViewModel loginViewModel = binding.loginSignupView.getLoginViewModel();
        loginViewModel.setForgottenPasswordUrl(forgotPasswordUrl);
        loginViewModel.setFacebookAppId(facebookAppId);
        loginViewModel.setRememberMe(rememberMeChecked);
        loginViewModel.setHumanVerificationEnabled(isHumanVerificationEnabled);
    }

    /**
     * Passing null clears any password already entered.
     */
    public void applyEmail(String email) {
        applyEmailAndPassword(email, null);
    }

    public void applyEmailAndPassword(String email, String password) {
        LoginSignupView view = binding.loginSignupView;
        view.getLoginViewModel().setEmail(email);
        view.getLoginViewModel().setPassword(password);
    }

    /**
     * Maps a flow state to an animator page: 6 to 4, 5 to 3, 4 to 2, 3 to 1, and 0, 1 and 2 all to
     * page 0. Other values change nothing.
     */
    public void showStep(int state) {
        // Read before any change, so state 3 can fade when coming back from page 4 or 2 (states 6
        // or 4) and slide when coming from page 0.
        int lastState = binding.animator.getDisplayedChild();

        switch (state) {
            case 6:
                useSlideTransition();
                binding.animator.setDisplayedChild(4);
                break;
            case 5:
                useSlideTransition();
                binding.animator.setDisplayedChild(3);
                break;
            case 4:
                useSlideTransition();
                binding.animator.setDisplayedChild(2);
                break;
            case 3:
                if (lastState == 4 || lastState == 2) {
                    useFadeTransition();
                } else {
                    useSlideTransition();
                }
                binding.animator.setDisplayedChild(1);
                break;
            case 2:
            case 1:
            case 0:
                // Only state 0 sets the enabled flag; states 1 and 2 leave it as it is.
                if (state == 0) {
                    flowController.setEnabled(true);
                }

                int swipeState = binding.animator.getDisplayedChild();
                // When page 0 is already shown, no transition runs, so moving among states 0 to 2
                // does not animate the animator.
                if (swipeState != 0) {
                    useFadeTransition();
                    binding.animator.setDisplayedChild(0);
                }

                if (state == 0) {
                    // State 0 returns the login view to its first page: one step back from page 1,
                    // a direct jump from any later page.
                    int swipeState2 = binding.loginSignupView.getCurrentIndex();
                    if (swipeState2 != 0) {
                        if (swipeState2 == 1) {
                            binding.loginSignupView.goToPreviousPage();
                        } else {
                            binding.loginSignupView.setCurrentView(0);
                        }
                    }
                } else {
                    // States 1 and 2 both open page 1 of the login view, in signup mode only for
                    // state 2.
                    binding.loginSignupView.getLoginViewModel().setSignup(state == 2);
                    binding.loginSignupView.setCurrentView(1);
                }

                break;
        }
    }

    /**
     * A null processor fetches the general plan list, otherwise that processor's list; the result
     * goes to the presenter even when it is null.
     */
    public void loadPlans(final String paymentProcessor) {
        if (paymentProcessor == null) {
            PlansApi.getPlans(new ModelCallback<Plans>() {
                @Override
                public void onResult(@Nullable Plans result, int code) {
                    getPresenter(SubscriptionActivateModal.this).setPlan(result);
                }
            });
        } else {
            PlansApi.getPlansForProcessor(paymentProcessor, new ModelCallback<Plans>() {
                @Override
                public void onResult(@Nullable Plans result, int code) {
                    getPresenter(SubscriptionActivateModal.this).setPlan(result);
                }
            });
        }
    }

    /**
     * Listener callbacks from the flow controller: error, cancel and completion each close the
     * dialog.
     */
    @Override
    public void onError() {
        dismissSafely();
    }

    /**
     * Returns true when the press is handled here. State 0, and states 1 and 2 once enabled, defer
     * to the login view's first-visit page; state 3 marks a pending flow failed; states 4 and 5
     * return to pending; any other state swallows the press.
     */
    @Override
    public boolean onBackPressed(@NonNull Dialog dialog) {
        if (flowController == null) return false;

        int state = flowController.getState();
        switch (state) {
            case 0:
                return binding.loginSignupView.showFirstVisitPage();
            case 1:
            case 2:
                if (flowController.isEnabled()) return binding.loginSignupView.showFirstVisitPage();
                return false;
            case 3:
                if (flowController.isPending()) {
                    flowController.markFailed();
                    return true;
                }
                return false;
            case 4:
            case 5:
                flowController.markPending();
                return true;
            default:
                return true;
        }
    }

    /**
     * Runs after onCreateView in the fragment lifecycle, and relies on the binding and flow
     * controller set up there.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        AppConfig config = ConfigStore.getConfig();
        // The image provider is set only when a config exists and the layout contains the login
        // view.
        if (config != null && binding.loginSignupView != null) {
            binding.loginSignupView.setFirstVisitImageSwitcherProvider(new GalleryLoader(config.getFirstVisitRotatorUrl(), this));
        }

        // Applies the bindings set in onCreateView now instead of waiting for the next frame.
        binding.executePendingBindings();
        // Bridge for purchase results: a message updates the flow's text and visibility, a
        // dismissal returns the flow to pending, finishing marks it expired, and requested dialogs
        // are shown as children of this fragment.
        dialogHandler = new ResourceAwareBridge(getResources()) {

            @Override
            public void onMessage(String message) {
                getFlowController(SubscriptionActivateModal.this).setMessage(message);
                // The flow is visible only when checkout is possible for the current activity.
                getFlowController(SubscriptionActivateModal.this).setVisible(ActivityResultHandler.canCheckout(SubscriptionActivateModal.this.getActivity()));
            }

            @Override
            public void onDismissed() {
                getFlowController(SubscriptionActivateModal.this).markPending();
            }

            @Override
            public void onFinished() {
                getFlowController(SubscriptionActivateModal.this).markExpired();
            }

            @Override
            public void showDialog(@NonNull DialogFragment modal, @NonNull String scopeTag) {
                // An IllegalStateException from show, as when the fragment state is already saved,
                // is swallowed, so the dialog is simply not shown.
                try {
                    modal.show(SubscriptionActivateModal.this.getChildFragmentManager(), scopeTag);
                } catch (IllegalStateException ignored) {
                }
            }

        };
        // Paired with unregister in onDestroyView.
        ActivityResultHandler.register(dialogHandler);

        // These stay null when there are no arguments; a null paymentProcessor selects the general
        // plan list.
        String paymentProcessor = null;
        String forgotPasswordUrl = null;
        String facebookAppId = null;

        Bundle args = getArguments();
        if (args != null) {
            webUrl = args.getString(ARG_WEB_URL);
            paymentProcessor = args.getString(ARG_PAYMENT_PROCESSOR);
            forgotPasswordUrl = args.getString(ARG_FORGOT_PASSWORD_URL, null);
            facebookAppId = args.getString(ARG_FACEBOOK_ID, null);
        }

        // Replaces the forgotten-password URL and app id set by applyLoginCredentials in
        // onCreateView and turns remember-me off; human verification keeps its earlier value.
        LoginSignupView view = binding.loginSignupView;
        if (view != null) {
            view.getLoginViewModel().setForgottenPasswordUrl(forgotPasswordUrl);
            view.getLoginViewModel().setFacebookAppId(facebookAppId);
            view.getLoginViewModel().setRememberMe(false);
        }

        // combine the selected plan with the latest user profile and start the checkout
        this.stateSubscription = presenter.observeSelection()
                .withLatestFrom(SubscriptionResult.observeAccount().filter(result -> RealmRxUtils.applyOrElse(result, value -> value instanceof UserProfile, RealmRxUtils.getFalseSupplier()))
                        .map(result -> result.map(UserProfile.class::cast)), (selection, user) -> RealmRxUtils.applyOptionalOrElse(selection, selection1 -> {
                    // withLatestFrom drops selections made before any account value has passed the
                    // UserProfile filter; when the Optional is empty, userProfile is null here.
                    UserProfile userProfile = user.orElse(null);

                    // The selected plan id goes to startTimed before the purchase is launched.
                    flowController.startTimed(selection1.getId());
                    // True only for a profile with no active subscription, no payment method and
                    // no subscription flag; launchPurchase receives the negation.
                    boolean userHasPaymentOptions = userProfile.getActiveSubscription() == null &&
                            userProfile.getPaymentMethod() == null && !userProfile.isSubscribed();

                    getContext();
                    FragmentActivity activity = getActivity();
                    // Without an activity, no purchase is launched and no message is shown.
                    if (activity != null) {
                        if (!ActivityResultHandler.launchPurchase(activity, selection1, !userHasPaymentOptions)) {
                            // The store did not start the purchase (no platform sells the plan, or
                            // the store is unavailable): tell the user so.
                            Toast.makeText(activity, R.string.calneria_subscription_purchase_not_started, Toast.LENGTH_LONG).show();
                            // State 3 then moves the animator to page 1 through showStep.
                            if (webUrl != null) {
                                flowController.setState(3);
                            }
                        }
                    }

                    // The returned value is dropped by the empty onNext below; errors go to
                    // handleSubscriptionError.
                    return selection1;
                }, () -> {
                    // With no selection, go to state 4 and restore the purchases already made, but only
                    // while attached to an activity.
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        // State 4 shows animator page 2 through showStep before the account sync
                        // starts.
                        flowController.setState(4);
                        ActivityResultHandler.syncAccount(activity);
                    }

                    return null;
                }))
                .subscribe(result -> {
                }, this::handleSubscriptionError);
        PlansApi.checkPlanStatus(new ModelCallback<Boolean>() {
            @Override
            public void onResult(@Nullable Boolean result, int code) {
                // A null plan status counts as loading.
                getPresenter(SubscriptionActivateModal.this).setLoading(result == null ? true : result);
            }
        });

        AppGraph appHost = AppGraph.getInstance();
        // On a fresh start, stored Plans rows are deleted first and then loaded again; loading
        // runs whether the delete succeeds or fails.
        if (savedInstanceState == null) {
            try (Realm tracker = appHost.getTracker()) {
                // Effectively-final copy so the lambdas below can capture the processor.
                final String paymentProcessor1 = paymentProcessor;
                tracker.executeTransactionAsync(
                        realm -> realm.delete(Plans.class),
                        () -> loadPlans(paymentProcessor1),
                        error -> loadPlans(paymentProcessor1)
                );
            }
        } else {
            // After recreation, plans come only from the Realm cache, matched on the full URL of
            // "plans" or "plans/<processor>".
            try (Realm tracker = appHost.getTracker()) {
                Plans cached;
                if (paymentProcessor == null) {
                    cached = tracker.where(Plans.class).equalTo("url", ApiClient.getFullPath("plans")).findFirst();
                } else {
                    cached = tracker.where(Plans.class).equalTo("url", ApiClient.getFullPath("plans/{paymentProcessor}".replace("{paymentProcessor}", paymentProcessor))).findFirst();
                }
                // copyFromRealm gives a detached copy that stays usable after the Realm closes at
                // the end of this block; with no cached row the presenter gets null.
                presenter.setPlan(cached == null ? null : tracker.copyFromRealm(cached));
            }
        }

    }

    @Override
    public void onCancel() {
        dismissSafely();
    }

    @Override
    public void onComplete() {
        dismissSafely();
    }

    /**
     * Creates the binding and sets up the flow controller before onActivityCreated runs.
     */
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        AppGraph appHost = AppGraph.getInstance();
        binding = DataBindingUtil.inflate(inflater, R.layout.calneria_modal_subscription_activate_subscription, container, false);
        // The forgotten-password URL and Facebook id are filled from AppGraph's app id and client
        // secret here; onActivityCreated overwrites both.
        applyLoginCredentials(appHost.getAppId(), appHost.getClientSecret(), false, true);
        applyViewModel(appHost.getDataStore());

        flowController.setListener(this);

        Bundle args = getArguments();
        // Each emitted state drives showStep; errors go to handlePlansError.
        viewSubscription = flowController.observeState().subscribe(this::showStep, this::handlePlansError);

        if (args != null) {
            checkForSubscription = args.getBoolean(ARG_CHECK_FOR_SUBSCRIPTION, checkForSubscription);
        }

        // Reads the keys onSaveInstanceState writes: "planId" carries the duration and "signup"
        // the pending flag; a missing "planId" reads as 0.
        if (savedInstanceState != null) {
            flowController.setDuration(savedInstanceState.getLong("planId"));
            flowController.setState(savedInstanceState.getInt("state", flowController.getState()));
            flowController.setPending(savedInstanceState.getBoolean("signup", flowController.isPending()));
            flowController.setEnabled(savedInstanceState.getBoolean("hasBeenToLoginSignup", flowController.isEnabled()));
        } else {
            // Without an active account the flow is marked success before any argument state is
            // applied.
            if (AccountApi.getActiveAccount() == null) {
                flowController.markSuccess();
            }
            if (args != null) {
                // ARG_VIEW_STATE is used only on a fresh start; after recreation the saved state
                // wins.
                flowController.setState(args.getInt(ARG_VIEW_STATE, flowController.getState()));
            }
        }

        if (args != null) {
            // A missing key counts as true.
            boolean subscribed = args.getBoolean(ARG_SHOW_SUBSCRIBE_ON_LOGIN, true);
            flowController.setSubscribed(subscribed);
        }
        // Keeps the dialog's cancelable flag equal to isInteractable whenever that property
        // changes; the call below sets the first value.
        flowController.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int id) {
                if (id == CodeTable.interactable) {
                    setCancelable(getFlowController(SubscriptionActivateModal.this).isInteractable());
                }
            }
        });
        setCancelable(flowController.isInteractable());

        // Any earlier selection subscription is released before it is replaced.
        if (selectionSubscription != null) {
            selectionSubscription.dispose();
        }

        // In states 0 to 2, page 0 of the login view marks the flow idle; page 1 marks success in
        // signup mode and shows loading otherwise. Other states and pages are ignored.
        selectionSubscription = binding.loginSignupView.getCurrentSelectedIndex().subscribe(selected -> {
            int state = flowController.getState();
            switch (state) {
                case 0:
                case 1:
                case 2:
                    switch (selected) {
                        case 0:
                            flowController.markIdle();
                            break;
                        case 1:
                            if (binding.loginSignupView.getLoginViewModel().isSignup()) {
                                flowController.markSuccess();
                            } else {
                                flowController.showLoading();
                            }
                            break;
                    }
                    break;
            }
        }, this::handleStateError);

        // Gives the layout this fragment and its three view models.
        binding.setLoginModel(this);
        binding.setSkipModel(flowController);
        binding.setSuccessModel(applicationViewModel);
        binding.setPlanModel(presenter);

        return binding.getRoot();
    }

    /**
     * viewSubscription outlives the view and is released only here.
     */
    @Override
    public void onDestroy() {
        if (viewSubscription != null) {
            viewSubscription.dispose();
            viewSubscription = null;
        }
        super.onDestroy();
    }

    /**
     * Releases the two view-bound streams and the result bridge registered in onActivityCreated.
     */
    @Override
    public void onDestroyView() {
        if (stateSubscription != null) {
            stateSubscription.dispose();
            stateSubscription = null;
        }
        if (selectionSubscription != null) {
            selectionSubscription.dispose();
            selectionSubscription = null;
        }
        ActivityResultHandler.unregister(dialogHandler);
        super.onDestroyView();
    }

    /**
     * Fetches the user again on every resume; the flow may be marked expired from the result.
     */
    @Override
    public void onResume() {
        super.onResume();

        AccountApi.fetchUser(new ModelCallback<SubscriptionResult>() {
            @Override
            public void onResult(@Nullable SubscriptionResult result, int code) {
                if (result != null) {
                    RealmObject user = result.getUser();
                    // Falls back to the guest when the result has no user.
                    if (user == null) user = result.getGuest();
                    if (isCheckForSubscription(SubscriptionActivateModal.this)) {
                        if (user instanceof UserProfile) {
                            UserProfile profile = (UserProfile) user;
                            if (profile.getActiveSubscription() != null) {
                                BillingSubscriptionEntity subscription = profile.getActiveSubscription();
                                if (subscription != null) {
                                    // The end date is the next billing date, else the paid-through
                                    // date, else the billing period end; for example, no next
                                    // billing date but a paid-through date after the server date
                                    // marks the flow expired.
                                    Date next = subscription.getNextBillingDate();
                                    if (next == null) {
                                        next = subscription.getPaidThroughDate();
                                        if (next == null) {
                                            next = subscription.getBillingPeriodEndDate();
                                        }
                                    }
                                    // A null date, or one not after the server date, leaves the
                                    // flow unchanged.
                                    if (next != null && next.after(ApiClient.getServerDate())) {
                                        getFlowController(SubscriptionActivateModal.this).markExpired();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * The keys written here must match those read back in onCreateView.
     */
    @Override
    public void onSaveInstanceState(@NonNull Bundle out) {
        out.putInt("state", flowController.getState());
        out.putBoolean("signup", flowController.isPending());
        out.putLong("planId", flowController.getDuration());
        out.putBoolean("hasBeenToLoginSignup", flowController.isEnabled());
        super.onSaveInstanceState(out);
    }

    /**
     * When dismissAllowingStateLoss throws, the exception is logged and the bare Dialog is
     * dismissed directly.
     */
    private void dismissSafely() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            ErrorLogger.log(e);

            Dialog dialog = getDialog();
            if (dialog != null) {
                dialog.dismiss();
            }
        }
    }

    /**
     * Static accessors used by the anonymous callbacks to reach this fragment's fields.
     */
    public static SubscribeViewModel getFlowController(SubscriptionActivateModal modal) {
        return modal.flowController;
    }

    public static PlansViewModel getPresenter(SubscriptionActivateModal modal) {
        return modal.presenter;
    }

    public static boolean isCheckForSubscription(SubscriptionActivateModal modal) {
        return modal.checkForSubscription;
    }
}
