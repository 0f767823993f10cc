/*
 * Runs the splash start-up: it loads the app configuration, fetches the user, and routes to the TV
 * home, the main home, the first-visit flow or the offline shows list. loadSplash starts
 * configuration through DeviceUtils.init and calls loadUser either at once or after init succeeds.
 * loadUser passes its result to navigateAfterLoad, and failures go to handleLoadError. Progress
 * and outcome live in the attached StateViewModel, whose dismiss, navigation and clear requests
 * are observed to reload, open the offline shows or open feedback. isLoading, offlineFlag and
 * completionSubject feed a retry chain that reloads three seconds after an offline failure.
 */
package com.calneria.views.viewmodels;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import com.calneria.routing.Router;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.net.ssl.SSLHandshakeException;

import unnamed.AccountApi;
import unnamed.Analytics2;
import unnamed.AppConfig;
import unnamed.AppGraph;
import io.reactivex.BackpressureStrategy;
import unnamed.BaseAccount;
import io.reactivex.subjects.BehaviorSubject;
import unnamed.CacheStore;
import unnamed.ConfigStore;
import unnamed.DeviceUtils;
import io.reactivex.disposables.Disposable;
import unnamed.ErrorDetails;
import unnamed.ErrorLogger;
import io.reactivex.Flowable;
import unnamed.GalleryLoader;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import unnamed.ModelCallback;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.Observer;
import androidx.annotation.MainThread;
import io.reactivex.android.schedulers.AndroidSchedulers;
import java.util.Optional;
import unnamed.PageCallback;
import unnamed.Plan;
import unnamed.Plans;
import io.reactivex.subjects.PublishSubject;
import unnamed.R;
import io.realm.Realm;
import unnamed.Rotator;
import unnamed.RotatorLoader;
import unnamed.RouteData;
import unnamed.RoutePattern;
import unnamed.RouteRegistry;
import unnamed.StateViewModel;
import unnamed.SubscriptionResult;
import unnamed.VideoDownload;

public class SplashViewModel extends BaseViewModel implements LifecycleObserver {
	public StateViewModel splashState;
	@Nullable
	public Bundle savedArgs;
	/**
	 * True from loadSplash until an error or the geo lookup finishes; the retry chain skips
	 * reloading while it is true.
	 */
	public BehaviorSubject<Boolean> isLoading = BehaviorSubject.createDefault(false);
	/**
	 * Starts true, so the retry chain treats the app as offline until handleLoadError, a geoblock
	 * error or a 400 response publishes a value.
	 */
	public BehaviorSubject<Boolean> offlineFlag = BehaviorSubject.createDefault(true);
	/**
	 * Emits once per handled load failure, and the retry chain combines each emission with
	 * offlineFlag.
	 */
	public PublishSubject<Optional<Void>> completionSubject = PublishSubject.create();
	public boolean stopped = false;
	/**
	 * Set by handleLoadError; while it is true the retry chain does not fire.
	 */
	public boolean sslError = false;
	// Once a failed load completes while offline (and not because of SSL), wait three seconds and
	// reload if the app is still offline and nothing else is loading
	public Disposable subscription = Flowable.combineLatest(completionSubject.toFlowable(BackpressureStrategy.LATEST),
													offlineFlag.toFlowable(BackpressureStrategy.LATEST).distinctUntilChanged(),
													(touch, offline) -> (offline && !sslError))
												.filter(b -> b)
												.delay(3, TimeUnit.SECONDS)
												.withLatestFrom(offlineFlag.toFlowable(BackpressureStrategy.LATEST), SplashViewModel::takeSecond)
												.filter(b -> b)
												.withLatestFrom(isLoading.toFlowable(BackpressureStrategy.LATEST), SplashViewModel::takeSecondValue)
												.filter(b -> b == false)
												.observeOn(AndroidSchedulers.mainThread())
												.subscribe(aBoolean -> reload(),
													error -> ErrorLogger.log(error, SplashViewModel.class.getCanonicalName()));
	/**
	 * Reloads on a dismiss request of true, while false and null are ignored; reload itself sets
	 * dismissed back to false.
	 */
	public Observer<Boolean> loadObserver = new Observer<Boolean>() {
		@Override
		public void onChanged(Boolean dismissed) {
			if (dismissed != null && dismissed) reload();
		}
	};
	/**
	 * On a true navigation request, asks the home route to redirect to the offline shows URI,
	 * marked internal and offline. Nothing happens without the offline route or an active account.
	 */
	public Observer<Boolean> offlineObserver = new Observer<Boolean>() {
		@Override
		public void onChanged(Boolean isOffline) {
			if (isOffline != null && isOffline) {
				Router router = getRouter();
				RoutePattern offlinePattern = router.findRoute("Application_offline_shows");
				if (offlinePattern != null) {
					Bundle routeParams = new Bundle();
					routeParams.putBoolean("com.calneria.routing.Router:internal", true);
					Bundle result = new Bundle();
					result.putString("redirect", offlinePattern.toUriWithAllQuery(routeParams)
																			.toString());
					result.putBoolean("com.calneria.routing.Router:offline", true);
					if (AccountApi.getActiveAccount() != null) {
						router.launchRoute("Application_api_index", result);
					}
				}
			}
		}
	};
	/**
	 * On a true clear request, opens feedback; the geoblock message is added only once loadConfig
	 * has marked the state checked.
	 */
	public Observer<Boolean> geoblockObserver = new Observer<Boolean>() {
		@Override
		public void onChanged(Boolean geoblocked) {
			if (geoblocked != null && geoblocked) {
				Router router = getRouter();
				Bundle feedbackParams = new Bundle();
				if (splashState.getChecked()) {
					feedbackParams.putString("message",
											getApplication().getString(R.string.calneria_video_loading_geoblocked_feedback));
				}
				router.launchRoute("Feedback_sendFeedback", feedbackParams);
			}
		}
	};

	public SplashViewModel(@NonNull Application app, Router router) {
		super(app, router);

		// Attaching in the constructor means splashState is non-null from then on and the three
		// request observers are live from the start.
		attachState(new StateViewModel());
	}

	@MainThread
	public void reload() {
		// Dismissed is cleared first; with no callback, a failure goes to handleLoadError, which
		// sets it again.
		splashState.setDismissed(false);
		loadSplash(getApplication(), null);
	}

	private void clearCacheFor(@NonNull Context ctx) {
		CacheStore.clear(ctx);
	}

	/**
	 * Used with withLatestFrom to keep the latest offlineFlag value and drop the upstream item.
	 */
	public static Boolean takeSecond(Boolean boolean1, Boolean boolean2) throws Exception {
		return boolean2;
	}

	/**
	 * Same as takeSecond, applied to the latest isLoading value.
	 */
	public static Boolean takeSecondValue(Boolean boolean1, Boolean boolean2) throws Exception {
		return boolean2;
	}

	public void handleLoadError(@NonNull final Context ctx, @Nullable SubscriptionResult result, int status, @Nullable Throwable t) {
		boolean isTelevision = DeviceUtils.isTelevision(ctx);
		// advance is true on a television, or when a non-zero status arrives while connected. For
		// example, status 0 on a phone gives false, so the offline redirect is tried first.
		boolean advance = isTelevision || (status != 0 && DeviceUtils.isConnected());
		// Redirect to the offline shows when possible instead of showing the error state
		if (!advance) {
			Router router = getRouter();
			RoutePattern offlinePattern = router.findRoute("Application_offline_shows");
			if (offlinePattern != null) {
				Bundle routeParams = new Bundle();
				routeParams.putBoolean("com.calneria.routing.Router:internal", true);
				Bundle result2 = new Bundle();
				result2.putString("redirect", offlinePattern.toUriWithAllQuery(routeParams).toString());
				result2.putBoolean("com.calneria.routing.Router:offline", true);
				if (AccountApi.getActiveAccount() != null) {
					router.launchRoute("Application_api_index", result2);
					// Returns only once the redirect launches; without the offline route or an
					// account, the error state below is used instead.
					return;
				}
			}
		}

		// The assignment both marks the state dirty for SSL handshake failures and stores sslError
		// for the retry chain.
		splashState.setDirty(sslError = t instanceof SSLHandshakeException);
		// offlineFlag and sslError are updated before completionSubject emits, so the retry chain
		// combines the current values.
		offlineFlag.onNext(!DeviceUtils.isConnected());

		completionSubject.onNext(Optional.empty());
		splashState.setDismissed(true);
		// Cleared last; the retry chain re-reads it after its three-second delay.
		isLoading.onNext(false);
	}

	public void refresh(@NonNull final Context ctx) {
		loadSplash(ctx, null);
	}

	public void navigateAfterLoad(@NonNull final Context ctx, @Nullable SubscriptionResult result, int status) {
		final AppGraph host = AppGraph.getInstance();

		Bundle bundle = getSavedArgs();
		final Router router = getRouter();
		try {
			// The TV branch needs auto login; any exception it throws is swallowed and the general
			// path below runs.
			if (host.isAutoLogin() && DeviceUtils.isTelevision(getApplication())) {
				Bundle savedState = new Bundle();
				if (bundle != null && bundle.containsKey("redirect")) {
					// When the saved redirect resolves to a route that itself carries a redirect
					// parameter, the inner value is kept; otherwise the saved URI is passed on as
					// is.
					RouteData routeData = router.routeForUri(Uri.parse(bundle.getString("redirect")));
					if (routeData != null && routeData.params.containsKey("redirect"))
						savedState.putString("redirect", routeData.params.getString("redirect"));
					else
						savedState.putString("redirect", bundle.getString("redirect"));
				}
				router.launchRoute("Application_tv", savedState);
				return;
			}
		} catch (Exception exception) {}
		Bundle savedState = new Bundle();
		if (bundle != null && bundle.containsKey("redirect")) {
			RouteData routeData = router.routeForUri(Uri.parse(bundle.getString("redirect")));
			if (routeData != null && routeData.params.containsKey("redirect"))
				savedState.putString("redirect", routeData.params.getString("redirect"));
			else
				savedState.putString("redirect", bundle.getString("redirect"));
		}
		// Goes home when logged in, or when a user came back and analytics is enabled. Otherwise
		// the first-visit flow starts after any signed-in account is logged out.
		if (result != null && (result.getLoggedIn() || (result.getUser() != null && host.isAnalyticsEnabled()))) {
			clearCacheFor(ctx);
			router.launchRoute("Application_api_index", savedState);
		} else {
			AccountApi.logoutIfSignedIn(new ModelCallback<Void>() {
				@Override
				public void onResult(final @Nullable Void value, int status) {
					// The Realm instance is held only for the body of this callback and is closed
					// when it returns.
					try (Realm realm = host.getTracker()) {
						AppConfig config = ConfigStore.getConfig();
						String rotatorUrl;
						// The assignment inside the condition runs only when config is non-null; a
						// missing config or rotator URL goes straight to first visit.
						if (config == null || (rotatorUrl = config.getFirstVisitRotatorUrl()) == null) {
							router.launchRoute("Application_firstvisit", savedState);
						} else {
							RotatorLoader.loadRotator(rotatorUrl, new ModelCallback<Rotator>() {
								@Override
								public void onResult(@Nullable Rotator result, int status) {
									GalleryLoader gallery = new GalleryLoader(result, getApplication().getApplicationContext());
									// First visit opens from the image callback, after the load of
									// the rotator's first image reports back.
									gallery.loadImage(0, (total, bitmap) -> router.launchRoute("Application_firstvisit", savedState));
								}
							});
						}
					}
				}
			});
		}
	}

	@Nullable
	public Bundle getSavedArgs() {
		return savedArgs;
	}

	public void setSavedArgs(@Nullable Bundle bundle) {
		savedArgs = bundle;
	}

	@NonNull
	public StateViewModel getSplashStateInstance() {
		return splashState;
	}

	public void loadConfig(@NonNull final Context ctx) {
		ConfigStore.loadGeo(new ModelCallback<String>() {
			@Override
			public void onResult(@Nullable String result, int statusCode) {
				// Whatever the outcome, the geo value is saved and the state leaves loading and
				// blocking and becomes checked, which lets geoblockObserver include its message.
				DeviceUtils.saveGeo(ctx, result);
				isLoading.onNext(false);
				splashState.setBlocking(false);
				splashState.setChecked(true);
			}
		});
	}

	public void loadSplash(@NonNull final Context ctx, @Nullable final PageCallback<AppConfig> callback) {
		isLoading.onNext(true);
		splashState.setBlocking(true);
		// Captured before init: true when no configuration is cached yet.
		boolean needsRackLoading = (ConfigStore.getConfig() == null);

		DeviceUtils.init(getApplication(), new PageCallback<AppConfig>() {
			@Override
			public void onError(@Nullable AppConfig result, int statusCode, @Nullable Throwable error) {
				if (callback != null) {
					callback.onError(result, statusCode, error);
				} else {
					handleLoadError(ctx, null, statusCode, error);
				}
			}

			@Override
			public void onSuccess(@Nullable AppConfig result, int status) {
				// An outer callback sees success before the initializer and route setup run.
				if (callback != null) callback.onSuccess(result, status);

				if (result != null) {
					AppGraph server = AppGraph.getInstance();
					server.runInitializer(ctx, result);

					String watchUrl = result.getHomeRackUrl();
					if (watchUrl != null) {
						// Points the home route at the configured URL before any navigation uses
						// it.
						RouteRegistry.getInstance().addRoute("Application_api_index", watchUrl);
					}
					onConfigLoaded(result);
				}

				// With no cached config or no active account, the user is fetched only after
				// configuration succeeds.
				if ((AccountApi.getActiveAccount() == null) || needsRackLoading) {
					loadUser(ctx);
				}
			}
		});

		// With a cached config and an active account, the user fetch starts at once alongside
		// init, and the success path then skips loadUser so it is not called twice.
		if (!needsRackLoading && AccountApi.getActiveAccount() != null) {
			loadUser(ctx);
		}
	}

	/**
	 * Empty hook called after each successful configuration load that has a non-null result.
	 */
	public void onConfigLoaded(@NonNull AppConfig appConfig) {
	}

	public void loadUser(@NonNull final Context ctx) {
		AccountApi.fetchUser(new PageCallback<SubscriptionResult>() {

			@Override
			public void onSuccess(@Nullable SubscriptionResult result, int status) {
				clearPlans(ctx);
				BaseAccount user;
				if (result != null) {
					user = result.getUser();
				} else {
					user = null;
				}
				// Identifies the result's user, or null when no result came back.
				Analytics2.identify(result != null && user == null ? result.getUser() : user);
				navigateAfterLoad(ctx, result, status);
			}

			@Override
			public void onError(@Nullable SubscriptionResult result, int status, @Nullable Throwable error) {
				// Blocking ends on any error, before the kind of error is decided.
				splashState.setBlocking(false);
				if (result != null) {
					List<ErrorDetails> errors = result.getErrors();
					if (errors != null) {
						for (ErrorDetails error2 : errors) {
							// A geoblocked field error, like status 400 below, marks the app
							// online so the retry chain stays idle, then runs the geo lookup
							// instead of the error path.
							if (ErrorDetails.GEOBLOCKED_FIELD.equals(error2.getField())) {
								offlineFlag.onNext(false);
								loadConfig(ctx);
								return;
							}
						}
					}
				}
				if (status == 400) {
					offlineFlag.onNext(false);
					loadConfig(ctx);
					return;
				}
				// Other failures clear stored plans, then go through the offline redirect or the
				// error state.
				clearPlans(ctx);
				handleLoadError(ctx, result, status, error);
			}
		});
	}

	public void attachState(@NonNull StateViewModel state) {
		// Observers are moved off the previous state, if any, so only one state drives this view
		// model.
		StateViewModel viewModel = splashState;
		if (viewModel != null) {
			viewModel.getDismissRequest().removeObserver(loadObserver);
			viewModel.getNavigationRequest().removeObserver(offlineObserver);
			viewModel.getClearRequest().removeObserver(geoblockObserver);
		}
		splashState = state;
		try (Realm tracker = AppGraph.getInstance().getTracker()) {
			// Expanded when at least one download is stored and focused when an account is active;
			// both are read while the Realm instance is open.
			state.setExpanded(tracker.where(VideoDownload.class)
									 .count() > 0);

			state.setFocused(AccountApi.getActiveAccount() != null);
		}
		// observeForever keeps these observers until they are removed, and LiveData delivers a
		// value that is already set right away, so a pending request acts at once.
		state.getDismissRequest().observeForever(loadObserver);

		state.getNavigationRequest().observeForever(offlineObserver);
		state.getClearRequest().observeForever(geoblockObserver);
	}

	public void clearPlans(@NonNull final Context ctx) {
		try (Realm tracker = AppGraph.getInstance().getTracker()) {
			// Deletes all Plans and Plan rows in a background transaction; the cache is cleared
			// whether it succeeds or fails.
			tracker.executeTransactionAsync(new Realm.Transaction() {
				@Override
				public void execute(Realm realm) {
					realm.delete(Plans.class);
					realm.delete(Plan.class);
				}
			}, new Realm.Transaction.OnSuccess() {
				@Override
				public void onSuccess() {
					clearCacheFor(ctx);
				}
			}, new Realm.Transaction.OnError() {
				@Override
				public void onError(Throwable error) {
					ErrorLogger.log("Error while trying to delete Plans", error);
					clearCacheFor(ctx);
				}
			});
		}
	}

	@Override
	public void onCleared() {
		// Disposing first stops a delayed reload from firing after clearing.
		subscription.dispose();
		splashState.getDismissRequest().removeObserver(loadObserver);
		splashState.setActive(false);
		super.onCleared();
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_START)
	public void onActivityStart() {
		// stopped follows the ON_START and ON_STOP events of whatever lifecycle this observer is
		// added to.
		stopped = false;
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_STOP)
	public void onActivityStop() {
		stopped = true;
	}
}
