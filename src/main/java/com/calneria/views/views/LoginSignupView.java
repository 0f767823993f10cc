/*
 * Hosts a three-page flow in a ViewFlipper and keeps the visible page in step with
 * currentIndexSubject: 0 is welcome, 1 is login and 2 is loading. Construction builds the
 * LoginViewModel first, whose AuthView callbacks move between pages as authentication progresses,
 * then inflates the pages in that order. Welcome-page buttons and the auth callbacks call
 * goToNextPage, goToPreviousPage, showSignupPage and showFirstVisitPage. These update the subject
 * and flip the pages together, and some report screen views through routes matched by the host
 * activity's Router. The selected page and both view models are saved to and restored from a
 * Bundle as JSON.
 */
package com.calneria.views.views;

import androidx.lifecycle.ViewModelProviders;

import androidx.fragment.app.FragmentActivity;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ViewFlipper;

import com.calneria.routing.Router;

import unnamed.ActivityResultHandler;
import unnamed.AppConfig;
import unnamed.AppGraph;
import unnamed.AppNameModel;
import unnamed.Analytics2;
import io.reactivex.BackpressureStrategy;
import unnamed.CalneriaViewWelcomeBinding;
import io.reactivex.subjects.BehaviorSubject;
import androidx.databinding.DataBindingUtil;
import unnamed.ComponentResolver;
import unnamed.ConfigStore;
import unnamed.DataBindingBase2;
import io.reactivex.Flowable;
import unnamed.GalleryLoader;
import unnamed.ImageSwitcherViewModel;
import unnamed.JsonMapper;
import unnamed.LoginBindingBase;
import unnamed.LoginViewModel;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import unnamed.PlansViewModel;
import unnamed.R;
import io.realm.Realm;
import androidx.annotation.RequiresApi;
import unnamed.RouteData;
import unnamed.StateViewModel;
import unnamed.SubscriptionResult;
import unnamed.ViewLoadingBinding;

public class LoginSignupView extends FrameLayout {
	public static final String PARENT_STATE              = "LoginSignupView:PARENT";
	public static final String SELECTED_VIEW_STATE       = "LoginSignupView:SELECTED_VIEW";
	public static final String LOGIN_MODEL_STATE         = "LoginSignupView:LOGIN_MODEL_STATE";
	public static final String IMAGE_SWITCHER_MODEL_STATE = "LoginSignupView:IMAGE_SWITCHER_MODEL_STATE";
	/**
	 * Called after this view's own success handling; may be null.
	 */
	@Nullable public LoginViewModel.AuthListener onLoginSuccessfulCallback;
	@NonNull public final ImageSwitcherViewModel imageSwitcherViewModel = new ImageSwitcherViewModel();
	@NonNull public final LoginViewModel loginViewModel;
	public                             DataBindingBase2            binding;
	public                             CalneriaViewWelcomeBinding welcomeBinding;
	public                             LoginBindingBase loginBinding;
	@Nullable public PlansViewModel        plans;
	/**
	 * Holds the selected page index and starts at 0. Every page change emits here, so subscribers
	 * to getCurrentSelectedIndex see each move. The subject and the flipper's displayed child must
	 * be changed together or they drift apart.
	 */
	public                             BehaviorSubject<Integer>    currentIndexSubject      = BehaviorSubject.createDefault(0);

	public LoginSignupView(Context context) {
		super(context);
		this.loginViewModel = this.createLoginViewModel(context);
		this.initViews();
	}

	public int getCurrentIndex() {
		// Unboxes the subject's current value, which exists from the start because the subject was
		// created with a default.
		return this.currentIndexSubject.getValue();
	}

	public Flowable<Integer> getCurrentSelectedIndex() {
		// With LATEST backpressure a slow subscriber only receives the most recent index.
		return this.currentIndexSubject.toFlowable(BackpressureStrategy.LATEST);
	}

	@NonNull public ImageSwitcherViewModel getImageSwitcherViewModel() {
		return this.imageSwitcherViewModel;
	}

	@NonNull public LoginViewModel getLoginViewModel() {
		return this.loginViewModel;
	}

	/**
	 * Pages are added in index order, which the index arithmetic elsewhere relies on: welcome 0,
	 * login 1, loading 2. loginViewModel must already exist, as each constructor ensures.
	 */
	private void initViews() {
		LayoutInflater layoutInflater = LayoutInflater.from(this.getContext());
		this.binding = DataBindingUtil.inflate(layoutInflater,
				R.layout.calneria_view_welcome_login_signup, this, true);

		ViewFlipper flipper = this.binding.viewFlipper;
		this.binding.setGuestModel(this.imageSwitcherViewModel);
		this.binding.setLoginViewModel(this.loginViewModel);

		Activity activity = ComponentResolver.findActivity(this.getContext());
		if (activity != null) {
			// SOFT_INPUT_ADJUST_RESIZE makes the window shrink for the keyboard instead of
			// covering the content.
			activity.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		}

		flipper.addView(this.createWelcomeView(layoutInflater, flipper, this.loginViewModel));
		flipper.addView(this.createLoginView(layoutInflater, flipper, this.loginViewModel));
		flipper.addView(this.createLoadingView(layoutInflater, flipper, this.loginViewModel));
	}

	@NonNull public View createLoginView(@NonNull LayoutInflater layoutInflater,
	                                     @NonNull ViewGroup container, @NonNull LoginViewModel loginViewModel) {
		// Kept in a field so setPlans can push new plans into this binding later. Whatever plans
		// holds now, possibly null, is bound straight away.
		this.loginBinding = DataBindingUtil.inflate(layoutInflater,
				R.layout.calneria_view_login, container, false);
		LoginBindingBase binding  = this.loginBinding;
		View loginView = binding.getRoot();
		binding.setViewModel(loginViewModel);
		binding.setSignupState(this.plans);
		return loginView;
	}

	@NonNull public View createLoadingView(@NonNull LayoutInflater layoutInflater,
	                                       @NonNull ViewGroup container, @NonNull LoginViewModel loginViewModel) {
		ViewLoadingBinding binding = DataBindingUtil.inflate(layoutInflater,
				R.layout.calneria_view_loading, container, false);
		// The loading page gets its own blocking state model, which nothing else here keeps a
		// reference to.
		StateViewModel model = new StateViewModel();
		model.setBlocking(true);
		binding.setViewModel(model);
		return binding.getRoot();
	}

	@NonNull public View createWelcomeView(@NonNull LayoutInflater layoutInflater,
	                                       @NonNull ViewGroup container, @NonNull LoginViewModel loginViewModel) {
		this.welcomeBinding = DataBindingUtil.inflate(layoutInflater,
				R.layout.calneria_view_welcome, container, false);
		CalneriaViewWelcomeBinding binding     = this.welcomeBinding;
		// The click listener goes on the login button; the root returned below is what the flipper
		// holds.
		View        welcomeView = binding.loginButton;
		binding.setGuestModel(this.imageSwitcherViewModel);
		// Login mode is set on every click, but tracking and the page change only happen from the
		// welcome page. A repeat click after leaving page 0 does nothing more.
		welcomeView.setOnClickListener(view -> {
			loginViewModel.setMode(LoginViewModel.AuthMode.LOGIN);
			if (this.currentIndexSubject.getValue() == 0) {
				FragmentActivity host = ComponentResolver.findActivity(this.getContext());
				if (host != null) {
					Router router = ViewModelProviders.of(host).get(Router.class);
					RouteData route = router.matchRoute
							("Accounts_login", null);
					if (route != null)
						Analytics2.trackScreen(host, route.uri);
				}
				goToNextPage();
			}
		});
		binding.signupButton.setOnClickListener(view -> {
			// Until the view model reports ready, the click is forwarded to its click listener
			// instead of starting signup.
			if (loginViewModel.isReady()) {
				loginViewModel.setMode(LoginViewModel.AuthMode.SIGNUP);
				if (this.currentIndexSubject.getValue() == 0) {
					FragmentActivity host = ComponentResolver.findActivity(this.getContext());

					if (host != null) {
						Router router = ViewModelProviders.of(host).get(Router.class);
						RouteData route = router.matchRoute("Accounts_signup", null);

						if (route != null)
							Analytics2.trackScreen(ComponentResolver.findActivity(this.getContext()), route.uri);
					}
					goToNextPage();
				}
			} else {
				loginViewModel.notifyClickListener(view);
			}
		});
		binding.setWelcomeModel(loginViewModel);
		return binding.getRoot();
	}

	/**
	 * Builds the view model with an AuthView that turns auth events into page moves. Each
	 * constructor calls this before initViews, and the callbacks reach this view's state through
	 * its fields.
	 */
	@NonNull public LoginViewModel createLoginViewModel(@NonNull Context context) {
		LoginViewModel.AuthView authView = new LoginViewModel.AuthView() {
			@Override public void showProgress() {
				// Progress is shown by moving to the loading page.
				LoginSignupView.this.showSignupPage();
			}

			@Override public void onAuthFailed(@Nullable SubscriptionResult user, int requestCode) {
				// A failure only moves back when the loading page is showing, returning to login.
				// A 400 request code also marks both email and password invalid.
				if (currentIndexSubject.getValue() == 2) {
					goToPreviousPage();
					if (requestCode == 400) {
						loginViewModel.setEmailValid(false);
						loginViewModel.setPasswordValid(false);
					}
				}
			}

			@Override public void onAuthSuccess(@Nullable SubscriptionResult user) {
				// A logged-in user triggers an account sync through the activity before the
				// outside callback runs.
				if (user != null && user.getLoggedIn()) {
					Activity activity = ComponentResolver.findActivity(context);
					if (activity != null) {
						ActivityResultHandler.syncAccount(activity);
					}
				}

				if (onLoginSuccessfulCallback != null) {
					onLoginSuccessfulCallback.onAuthSuccess(user);
				}
			}

			@Override public void onSubmitted() {
				// A submit while on the login page returns to the welcome page.
				if (currentIndexSubject.getValue() == 1) {
					LoginSignupView.this.showFirstVisitPage();
				}
			}
		};

		// Starts in login mode; remember-me follows the config's email opt-in flag when a config
		// is available.
		LoginViewModel loginViewModel = new LoginViewModel(LoginViewModel.AuthMode.LOGIN, authView);
		try (Realm analytics = AppGraph.getInstance().getTracker()) {
			AppConfig config = ConfigStore.getConfig();
			if (config != null) {
				loginViewModel.setRememberMe(config.isPrivacyShowEmailOptIn());
			}
		}
		return loginViewModel;
	}

	/**
	 * Only when the login page is showing does it report the first-visit screen (if a route
	 * matches), go back to the welcome page and return true. Otherwise it returns false and
	 * changes nothing.
	 */
	public boolean showFirstVisitPage() {
		if (this.currentIndexSubject.getValue() == 1) {
			FragmentActivity host = ComponentResolver.findActivity(this.getContext());
			if (host != null) {
				Router router = ViewModelProviders.of(host).get(Router.class);
				RouteData route = router.matchRoute("Application_firstvisit",
						null);
				if (route != null) {
					Analytics2.trackScreen(ComponentResolver.findActivity(this.getContext()), route.uri);
				}
			}
			goToPreviousPage();
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Jumps to a page without setting animations. A one-step move forward in the cycle 0, 1, 2, 0
	 * calls showNext, and a one-step move back calls showPrevious. The flipper wraps around, so 2
	 * to 0 is a showNext. The same index leaves the flipper alone, and indices outside 0..2 are
	 * still emitted but flip nothing.
	 */
	public void goToIndex(int index, boolean useAnimation) {
		int currentIndex = currentIndexSubject.getValue();
		this.currentIndexSubject.onNext(index);
		if ((index == 1 && currentIndex == 0) || (index == 2 && currentIndex == 1)
				|| (index == 0 && currentIndex == 2)) {
			this.binding.viewFlipper.showNext();
		} else if ((index == 2 && currentIndex == 0) || (index == 1 && currentIndex == 2)
		           || (index == 0 && currentIndex == 1)) {
			this.binding.viewFlipper.showPrevious();
		}

		// When landing on the login page without animation, as setCurrentView does, the
		// credentials client is set up. A credential is requested if none is held or pending, and
		// any failure there is ignored.
		if (index == 1 && !useAnimation) {
			try {
				Activity activity = ComponentResolver.findActivity(this.getContext());
				if (activity != null) {
					this.loginViewModel.initCredentialsClient(activity);

					if (this.loginViewModel.getCredential() == null && !this.loginViewModel.isRequestingCredential())
						this.loginViewModel.requestCredentials(activity);
				}
			} catch (Exception ignore) {}
		}
	}

	public void goToNextPage() {
		int currentIndex = this.currentIndexSubject.getValue();
		int nextIndex    = currentIndex + 1;

		// Does nothing on the last page. Leaving the welcome page starts the same credential
		// request as goToIndex.
		if (currentIndex < 2) {
			if (currentIndex == 0) {
				try {
					Activity activity = ComponentResolver.findActivity(this.getContext());
					if (activity != null) {
						this.loginViewModel.initCredentialsClient(activity);

						if (this.loginViewModel.getCredential() == null && !this.loginViewModel.isRequestingCredential())
							this.loginViewModel.requestCredentials(activity);
					}
				} catch (Exception ignore) {}
			}

			this.currentIndexSubject.onNext(nextIndex);
			// Passing false slides the pages in from the right, the forward direction.
			this.binding.viewFlipper.setInAnimation(AnimationUtils.makeInAnimation(this.getContext(), false));
			this.binding.viewFlipper.setOutAnimation(AnimationUtils.makeOutAnimation(this.getContext(), false));
			this.binding.viewFlipper.showNext();
		}
	}

	public void goToPreviousPage() {
		int currentIndex = this.currentIndexSubject.getValue();

		// Nothing happens on the first page.
		if (currentIndex > 0) {
			this.currentIndexSubject.onNext(currentIndex - 1);
			// Passing true slides the pages in from the left, the reverse of goToNextPage.
			this.binding.viewFlipper.setInAnimation(AnimationUtils.makeInAnimation(this.getContext(), true));
			this.binding.viewFlipper.setOutAnimation(AnimationUtils.makeOutAnimation(this.getContext(), true));
			this.binding.viewFlipper.showPrevious();
		}

	}

	/**
	 * Moves to the loading page from anywhere: from 0, showPrevious wraps around to 2; from 1,
	 * showNext reaches 2; on 2 the flipper stays. The index is set to 2 in every case.
	 */
	public void showSignupPage() {
		this.binding.viewFlipper.setInAnimation(AnimationUtils.makeInAnimation(this.getContext(), false));
		this.binding.viewFlipper.setOutAnimation(AnimationUtils.makeOutAnimation(this.getContext(), false));
		int currentIndex = this.currentIndexSubject.getValue();

		if (currentIndex == 0) {
			this.binding.viewFlipper.showPrevious();
		} else if (currentIndex == 1) {
			this.binding.viewFlipper.showNext();
		}

		this.currentIndexSubject.onNext(2);
	}

	@Override
	public void onDetachedFromWindow() {
		// Both view models are unbound before the superclass detaches.
		this.imageSwitcherViewModel.unbind();
		this.loginViewModel.unbind();
		super.onDetachedFromWindow();
	}

	@Override
	public void onRestoreInstanceState(Parcelable state) {
		// Expects the Bundle built by onSaveInstanceState. The models are filled from JSON before
		// the page is restored, and the parent's own state is handed back last under PARENT_STATE.
		Bundle savedState = (Bundle) state;
		JsonMapper.updateFromJson(this.loginViewModel, savedState.getString(LOGIN_MODEL_STATE));
		JsonMapper.updateFromJson(this.imageSwitcherViewModel, savedState.getString(IMAGE_SWITCHER_MODEL_STATE));
		// useAnimation is true here, so restoring onto the login page skips the credential request
		// in goToIndex.
		this.goToIndex(savedState.getInt(SELECTED_VIEW_STATE), true);
		super.onRestoreInstanceState(savedState.getParcelable(PARENT_STATE));
	}

	@Override
	public Parcelable onSaveInstanceState() {
		Parcelable superState = super.onSaveInstanceState();
		Bundle savedState = new Bundle();
		savedState.putParcelable(PARENT_STATE, superState);
		// The index is stored along with both models as JSON, so a recreated view returns to the
		// same page with the same model state.
		savedState.putInt(SELECTED_VIEW_STATE, this.currentIndexSubject.getValue());
		savedState.putString(IMAGE_SWITCHER_MODEL_STATE, JsonMapper.toJson(this.imageSwitcherViewModel));
		savedState.putString(LOGIN_MODEL_STATE, JsonMapper.toJson(this.loginViewModel));
		return savedState;
	}

	public void setApplicationViewModel(AppNameModel appModel) {
		// welcomeBinding is assigned by createWelcomeView during construction.
		CalneriaViewWelcomeBinding binding = this.welcomeBinding;
		if (binding != null) {
			binding.setViewModel(appModel);
		}
	}

	public void setCurrentView(int view) {
		// Goes through goToIndex without animation, so choosing the login page also starts the
		// credential request.
		this.goToIndex(view, false);
	}

	public void setFirstVisitImageSwitcherProvider(@Nullable GalleryLoader imageSwitcherItemProvider) {
		// The provider is handed to the image switcher model as it is, null included.
		this.imageSwitcherViewModel.pushImage(imageSwitcherItemProvider);
	}

	public void setOnLoginSuccessfulCallback(@Nullable LoginViewModel.AuthListener onLoginSuccessfulCallback) {
		this.onLoginSuccessfulCallback = onLoginSuccessfulCallback;
	}

	public void setPlans(PlansViewModel subscriptionPlansViewModel) {
		// Stored for any later createLoginView, and pushed into the existing login binding if
		// there is one.
		this.plans = subscriptionPlansViewModel;
		LoginBindingBase binding = this.loginBinding;
		if (binding != null) {
			binding.setSignupState(this.plans);
		}
	}

	public LoginSignupView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The view model must exist before initViews binds it, which is why every constructor uses
		// this order.
		this.loginViewModel = this.createLoginViewModel(context);
		this.initViews();
	}

	public LoginSignupView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		this.loginViewModel = this.createLoginViewModel(context);
		this.initViews();
	}

	@RequiresApi(api = 21)
	public LoginSignupView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		this.loginViewModel = this.createLoginViewModel(context);
		this.initViews();
	}
}
