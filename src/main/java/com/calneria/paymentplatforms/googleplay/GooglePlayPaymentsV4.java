/*
 * Connects the app's subscription plans to Google Play Billing. A lifecycle-driven BillingClient
 * is built in create(), and a successful setup loads the plans, first from the Realm cache and
 * then from the network. Loading the plans fills the static subscriptionSkus list and starts the
 * SKU-detail and purchase queries. Purchase query results and purchase updates both go through
 * processPurchases, which checks each qualifying purchase with the backend through PurchaseApi. It
 * acknowledges a purchase only when the returned profile has an active subscription, and it
 * reports each outcome to the single ListenerHandle. subscribe launches the Play purchase flow
 * from the cached SkuDetails, so the client must be connected and the plans and details loaded
 * first; otherwise it returns false.
 */
package com.calneria.paymentplatforms.googleplay;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.activity.ComponentActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;

import io.realm.Realm;
import unnamed.AccountApi;
import unnamed.ApiClient;
import unnamed.AppExecutors;
import unnamed.AppGraph;
import unnamed.BillingSubscriptionEntity;
import unnamed.JsonMapper;
import unnamed.ListenerHub;
import unnamed.ListenerHub.ListenerHandle;
import unnamed.PageCallback;
import unnamed.Plan;
import unnamed.Plans;
import unnamed.PlansApi;
import unnamed.PurchaseApi;
import unnamed.UserProfile;

import static unnamed.RealmRxUtils.findFirstBy;
import static unnamed.RealmRxUtils.unmanage;

public class GooglePlayPaymentsV4 implements PurchasesResponseListener, BillingClientStateListener, SkuDetailsResponseListener, PurchasesUpdatedListener, ListenerHub, LifecycleObserver {
	public static final String LOG_TAG = "GooglePlayPaymentsV4";

	/**
	 * Compared with each Plan's payment processor in supports(), so only plans marked for this
	 * processor are handled here.
	 */
	public static final String PROCESSOR_ID = "GOOGLE_PLAY";

	/**
	 * Volatile so that the double-checked locking in getInstance sees a fully built object;
	 * createInstance overwrites it without the lock.
	 */
	public static volatile GooglePlayPaymentsV4 instance;

	@Nullable
	public BillingClient billingClient;
	public final Context context;
	/**
	 * Static and null until the first setPlans call; subscribe treats null as "plans not loaded
	 * yet" and starts fetchPlans instead of launching a purchase.
	 */
	public static List<String> subscriptionSkus;

	/**
	 * Set to true just before a backend verification call and cleared in both of its callbacks;
	 * while it is true, processPurchases returns without doing anything.
	 */
	public boolean processing = false;

	public ListenerHandle listener;
	/**
	 * Reset to an empty string at the start of each processPurchases pass, then filled with the
	 * comma-separated purchase tokens the backend returned no active subscription for; a user
	 * cancel passes it on.
	 */
	public String acknowledgedSkus;
	public MutableLiveData<List<Purchase>> purchasesData = new MutableLiveData<>();
	/**
	 * Both this and purchasesData receive the same list after a successful verification; this one
	 * is read by subscribe, to find the old purchase token, and by hasPurchases.
	 */
	public MutableLiveData<List<Purchase>> purchasesLiveData = new MutableLiveData<>();
	/**
	 * Maps each SKU to its SkuDetails as delivered by onSkuDetailsResponse; subscribe returns
	 * false until a map has been published.
	 */
	public MutableLiveData<Map<String, SkuDetails>> skuDetailsLiveData = new MutableLiveData<>();

	@Nullable
	public static Plan findReference(@NonNull String sku) {
		return unmanage(findFirstBy(Plan.class, "reference", sku));
	}

	@Nullable
	public static PurchaseInfo matchPurchase(@Nullable Purchase purchase) {
		if (purchase != null) {
			for (String sku : purchase.getSkus()) {
				Plan ref = findReference(sku);
				if (ref != null) {
					return new PurchaseInfo(purchase, ref);
				}
			}
		}
		return null;
	}
	@Nullable
	public static PurchaseInfo findMatchingPurchase(@Nullable List<Purchase> purchases) {
		if (purchases != null) {
			for (Purchase purchase : purchases) {
				if (!purchase.isAcknowledged()) {
					PurchaseInfo info = matchPurchase(purchase);
					if (info != null) {
						return info;
					}
				}
			}
		}
		return null;
	}

	/**
	 * Double-checked locking: the lock is taken only while no instance exists, and the context is
	 * used only on that first creation.
	 */
	public static GooglePlayPaymentsV4 getInstance(Context context) {
		if (instance == null) {
			synchronized (GooglePlayPaymentsV4.class) {
				if (instance == null) {
					instance = new GooglePlayPaymentsV4(context);
				}
			}
		}
		return instance;
	}

	// Returns the purchase whose first SKU equals the given SKU
	public static Purchase findPurchaseBySku(@Nullable List<Purchase> purchaseList, String sku) {
		if (purchaseList != null) {
			for (Purchase purchase : purchaseList ) {
				if (sku.equals(purchase.getSkus().get(0))) {
					return purchase;
				}
			}
		}
		return null;
	}

	/**
	 * Replaces the shared instance unconditionally, so any earlier instance's client and listener
	 * are no longer reachable through getInstance.
	 */
	public static GooglePlayPaymentsV4 createInstance(
		@NonNull Context context) {

		instance = new GooglePlayPaymentsV4(context);
		return instance;
	}

	public GooglePlayPaymentsV4(Context context) {

		this.context = context;
	}

	private void checkAcknowledgements(List<Purchase> purchases) {
		for (Purchase p : purchases) {
			boolean acknowledged = p.isAcknowledged();
		}
	}

	private boolean isUnchanged(List<Purchase> purchases) {

		return false;
	}

	/*
	 * Registers unacknowledged purchases with the backend and acknowledges them
	 * once the backend reports an active subscription.
	 */
	private void processPurchases(List<Purchase> purchases, boolean interactive) {

		// A null list is logged and ends the pass.
		if (purchases == null) {
			Log.d(LOG_TAG, "processPurchases: with no purchases");
			return;
		} else {
			Log.d(LOG_TAG, "processPurchases: " + purchases.size() + " purchase(s)");
		}

		if (isUnchanged(purchases)) {
			Log.d(LOG_TAG, "processPurchases: Purchase list has not changed");
			return;
		}

		// Keeps a second pass, for example from a purchase query response, from sending the same
		// purchases while a verification is still outstanding.
		if (processing) {
			return;
		}

		boolean isLapsedSubscriber = false;
		boolean isUserSubscriber = false;
		acknowledgedSkus = "";
		// The Realm stays open only while the account flags are read, and try-with-resources
		// closes it again.
		try (Realm realm = AppGraph.getInstance().getTracker()) {
			UserProfile active = AccountApi.getActiveAccount();
			// A user counts as lapsed when flagged as lapsed or when a cancelled-subscription end
			// date is set; a user counts as a subscriber only when the active subscription's
			// status is "ACTIVE".
			isLapsedSubscriber = (active != null) && (active.isLapsedSubscriber() || active.getCancelledSubscriptionEndDate() != null);
			isUserSubscriber = (active != null) && (active.getActiveSubscription() != null) &&
					"ACTIVE".equals(active.getActiveSubscription().getStatus());
		}
		Purchase matchingPurchase = null;
		StringBuilder failedPurchases = new StringBuilder();
		for (Purchase purchase : purchases) {
			List<String> skus = purchase.getSkus();
			// A purchase is sent for verification when it is unacknowledged, or when Play's
			// auto-renew state disagrees with the backend. For example, an acknowledged,
			// auto-renewing purchase for a user whose backend status is not ACTIVE is verified
			// again, while an acknowledged purchase whose state agrees falls through to the else
			// branch.
			if (!purchase.isAcknowledged() || (!purchase.isAutoRenewing() && isUserSubscriber) || (purchase.isAutoRenewing() && !isUserSubscriber)) {
				PurchaseInfo info = matchPurchase(purchase);

				// Any purchase chosen here makes this non-null, which stops the error 7 report at
				// the end of the pass.
				matchingPurchase = purchase;

				// id holds the purchase token, while token and user_id both start as the order id;
				// token is what onPurchaseFailed receives.
				String id = purchase.getPurchaseToken();
				String token = purchase.getOrderId();
				String user_id = purchase.getOrderId();
				// purchases without an order id get a test id derived from the purchase token
				if (user_id.trim().length() == 0) {
					user_id = "test-" + id;
				}

				processing = true;
				// Prefers the matched plan's reference and falls back to the first Play SKU when
				// no plan matches.
				String sku = info != null ? info.sku : skus.get(0);
				// Copied into an effectively final local so that the anonymous callback can
				// capture it.
				boolean finalIsLapsedSubscriber = isLapsedSubscriber;
				PurchaseApi.verifyPurchase(sku, user_id, id, new PageCallback<UserProfile>() {
					@Override
					public void onSuccess(@Nullable UserProfile profile, int responseCode) {
						processing = false;
						BillingSubscriptionEntity activeSubscription = (profile != null ? profile.getActiveSubscription() : null);
						// Without an active subscription the purchase is not acknowledged; its
						// token is appended, so the field becomes "tok1" and then "tok1, tok2",
						// and a cancel is reported.
						if (activeSubscription == null) {
							if (acknowledgedSkus.length() > 0) {
								acknowledgedSkus = acknowledgedSkus + ", " + id;
							} else {
								acknowledgedSkus += id;
							}
							if (listener != null) {
									listener.onPurchaseCanceled(info != null ? info.reference : null, null);
							}
						} else {
							// The purchase is acknowledged only after the backend confirms an
							// active subscription.
							acknowledgePurchase(purchase.getPurchaseToken());
							if (listener != null) {
								listener.onPurchaseCompleted(
										profile,
										finalIsLapsedSubscriber,
										info != null ? info.reference : null,
										purchase.getOrderId(),
										activeSubscription,
										interactive);
							}
							// Publish the purchases to observers
							if (listener != null) {
								// LiveData.setValue must be called on the main thread, so this
								// callback has to be delivered there.
								purchasesData.setValue(purchases);
								purchasesLiveData.setValue(purchases);
								checkAcknowledgements(purchases);
							}
						}
					}

					@Override
					public void onError(@Nullable UserProfile result, int responseCode, @Nullable Throwable error) {
						processing = false;
						// Verification failures reach the listener only during interactive passes,
						// meaning those started from onPurchasesUpdated.
						if (listener != null && interactive) {
							listener.onPurchaseFailed(result,
									info != null ? info.reference : null,
									token);
						}
					}
				});

			} else {
				Log.d(LOG_TAG, "processPurchases: Purchase with SKUs has" +
						" already been acknowledged : " + JsonMapper.toJson(skus));
				failedPurchases.append(purchase.getOrderId()).append(", ");
			}
		}

		// When an interactive pass chose no purchase, code 7 is reported on the main thread with
		// the skipped order ids. For example, "A, B, " has its trailing separator cut to "A, B",
		// and an empty builder gives null.
		if (interactive && listener != null && matchingPurchase == null) {
			AppExecutors.getInstance().runOnMainThread(() -> {
				listener.onPurchaseError(7, null,
						failedPurchases.length() > 2
								?
								failedPurchases.substring(0, failedPurchases.length() - 2)
								:
								null );

			});
		}
	}

	/**
	 * Starts an asynchronous subscription query whose result arrives in onQueryPurchasesResponse
	 * as a non-interactive pass; a client that is not ready is only logged, and the query is still
	 * issued.
	 */
	private void queryPurchases() {

		if (billingClient == null) {
			return;
		}

		if (!billingClient.isReady()) {
			Log.e(LOG_TAG, "queryPurchases: BillingClient is not ready");
		}

		// SUBS
		Log.d(LOG_TAG, "queryPurchases: SUBS");
		billingClient.queryPurchasesAsync("subs", this);
	}

	/**
	 * Builds an unmodifiable SKU list from the plan references, which is empty when the plans or
	 * their collection are null. It then asks for SKU details, which read this list, and for
	 * purchases.
	 */
	private void setPlans(@Nullable Plans plans) {
		List<String> list = new ArrayList<>();
		if ((plans != null) && (plans.getCollection() != null)) {
			for (Plan sub : plans.getCollection()) {
				list.add(sub.getReference());
			}
		}
		subscriptionSkus = Collections.unmodifiableList(list);
		querySkuDetails();
		queryPurchases();
	}

	/**
	 * Applies the cached Plans stored under the full "plans/google_play" URL at once and then asks
	 * the network, so setPlans can run twice. A network failure re-queries only the purchases.
	 */
	private void fetchPlans() {

		try (Realm realm = ApiClient.openRealm()) {
			Plans cached = unmanage(findFirstBy(Plans.class, "url",
					ApiClient.getFullPath("plans/{paymentProcessor}".replace(
							"{paymentProcessor}", "google_play"))));
			if (cached != null) {
				setPlans(cached);
			}
		}

		PlansApi.getPlansForProcessor(
				"google_play",
				new PageCallback<Plans>() {
					@Override
					public void onError(@Nullable Plans plans,
								  int responseCode,
								  @Nullable Throwable error) {
						Log.e(LOG_TAG, "SubscriptionsApi listPlans failed: " + responseCode, error);
						queryPurchases();
					}

					@Override
					public void onSuccess(@Nullable Plans plans,
								  int responseCode) {
						setPlans(plans);
					}
				}
		);
	}

	/**
	 * Returns 3 when no client exists and otherwise the response code from Play; a client that is
	 * not ready is only logged before the launch is tried.
	 */
	public int launchBillingFlow(Activity activity, BillingFlowParams billingFlowParams) {

		int response = 3;
		if (billingClient == null) {
			return response;
		}

		if (!billingClient.isReady()) {
			Log.e(LOG_TAG, "launchBillingFlow: BillingClient is not ready");
		}
		BillingResult result =
				billingClient.launchBillingFlow(activity, billingFlowParams);

		response = result.getResponseCode();

		return response;
	}

	/**
	 * Must run after subscriptionSkus is set, as setPlans does, because the list is passed to the
	 * request and onSkuDetailsResponse reads its size.
	 */
	public void querySkuDetails() {

		if (billingClient == null) {
			return;
		}

		Log.d(LOG_TAG, "querySkuDetails");

		SkuDetailsParams params = SkuDetailsParams.newBuilder()
				.setType("subs")
				.setSkusList(subscriptionSkus)
				.build();


		Log.i(LOG_TAG, "querySkuDetailsAsync");
		billingClient.querySkuDetailsAsync(
				params,
				this);
	}

	@Override
	public boolean supports(@NonNull Plan subPlan) {

		return PROCESSOR_ID.equals(subPlan.getPaymentProcessor());
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	public void create() {
		Log.d(LOG_TAG, "ON_CREATE");
		if (billingClient == null) {
			billingClient = BillingClient.newBuilder(context)
					.setListener(this)
					.enablePendingPurchases()
					.build();

			if (!billingClient.isReady()) {
				Log.d(LOG_TAG, "BillingClient: Start connection...");
				billingClient.startConnection(this);
			}
		}
	}

	@Override
	public void onQueryPurchasesResponse(@NonNull BillingResult billingResult,
						   @NonNull List<Purchase> purchases) {
		processPurchases(purchases, false);
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public void destroy() {
		Log.d(LOG_TAG, "ON_DESTROY");
		if ((billingClient != null) && billingClient.isReady()) {
			Log.d(LOG_TAG, "BillingClient can only be used once -- closing connection");
			billingClient.endConnection();
			billingClient = null;
		}
	}

	@Override
	public boolean subscribe(@NonNull Activity activity,
								 @NonNull Plan subPlan,
								boolean isUpgrade) {

		if (subscriptionSkus == null) {
			fetchPlans();
			return false;
		}

		Map<String, SkuDetails> skuDetailsMap = skuDetailsLiveData.getValue();
		if (skuDetailsMap == null) {
			return false;
		}

		String refKey = subPlan.getReference();

		SkuDetails skuDetails = skuDetailsMap.get(refKey);
		if (skuDetails == null) {
			return false;
		}

		BillingFlowParams.Builder flowParams = BillingFlowParams.newBuilder()
				.setSkuDetails(skuDetails);

		String currentSku = null;
		try (Realm realm = AppGraph.getInstance().getTracker()) {
			UserProfile active = AccountApi.getActiveAccount();
			if (active != null) {
				flowParams.setObfuscatedAccountId(String.valueOf(active.getId()));
				Plan currentPlan = active.getActivePlan();
				if (currentPlan != null) {
					currentSku = currentPlan.getReference();
				}
			}
		}
		// For example, with current plan "monthly" and target "yearly", this is a plan change. The
		// old purchase token is attached only if purchasesLiveData holds a purchase whose first
		// SKU is "monthly"; otherwise the flow starts as a new purchase.
		boolean isUpgradeOrDowngrade = (currentSku != null && !currentSku.equals(refKey));

		if ( isUpgradeOrDowngrade) {
			Purchase purchase = findPurchaseBySku(purchasesLiveData.getValue(), currentSku);
			if (purchase != null) {
				flowParams.setSubscriptionUpdateParams(BillingFlowParams.SubscriptionUpdateParams.newBuilder()
						.setOldSkuPurchaseToken(purchase.getPurchaseToken())
						.build());
			}
		}

		int response = launchBillingFlow(activity, flowParams.build());
		return (response == 0);
	}

	@Override
	public void onBillingSetupFinished(BillingResult billingResult) {

		int responseCode = billingResult.getResponseCode();
		String debugMessage = billingResult.getDebugMessage();
		if (responseCode == 0) {
			fetchPlans();
		}
	}

	@Override
	public boolean onActivityResult(int requestCode, int responseCode, Intent data) {

		return false;
	}

	@Override
	public void refreshPurchases(@Nullable Activity activity) {
		if (activity == null) {
			Log.w(LOG_TAG, "queryPurchases called with null Activity");
		}

		if ((activity != null) && (billingClient == null)) {

			((ComponentActivity) activity).getLifecycle().addObserver(this);

			resume();
			return;
		}

		fetchPlans();
		queryPurchases();
	}

	@Override
	public void onBillingServiceDisconnected() {

		Log.d(LOG_TAG, "onBillingServiceDisconnected");
	}

	@Override
	public boolean hasPurchases(@Nullable Activity activity) {

		return ((purchasesLiveData != null) && (purchasesLiveData.getValue() != null) && (purchasesLiveData.getValue().size() > 0));
	}

	/*
	 * Stores the returned SkuDetails by SKU.
	 */
	@Override
	public void onSkuDetailsResponse(@NonNull BillingResult billingResult,
										List<SkuDetails> skuDetailsList) {

		if (billingResult == null) {
			Log.wtf(LOG_TAG, "onSkuDetailsResponse: null BillingResult");
			return;
		}

		int responseCode = billingResult.getResponseCode();
		String debugMessage = billingResult.getDebugMessage();
		switch (responseCode) {
			case 0:
				// subscriptionSkus is set before querySkuDetails is called in setPlans, so it is
				// present when an OK response arrives.
				int expectedSku = subscriptionSkus.size();
				if (skuDetailsList == null) {
					// Publishing an empty map makes subscribe return false for every plan instead
					// of keeping older details.
					skuDetailsLiveData.setValue(Collections.emptyMap());
					Log.e(LOG_TAG, "onSkuDetailsResponse: Expected " + expectedSku
							+ ", Found null SkuDetails. Check to see if the SKUs you requested are correctly published "
							+ "in the Google Play Console.");
				} else {
					Map<String, SkuDetails> newSkuDetailsListMap = new HashMap<>();
					for (SkuDetails skuDetails : skuDetailsList) {
						newSkuDetailsListMap.put(skuDetails.getSku(), skuDetails);
					}
					skuDetailsLiveData.setValue(newSkuDetailsListMap);
					int found = newSkuDetailsListMap.size();
					// For example, 3 requested and 2 returned logs an error, but the map with 2
					// entries is still published.
					if (found == expectedSku) {
						Log.i(LOG_TAG, "onSkuDetailsResponse: Found " + found + " SkuDetails");
					} else {
						Log.e(LOG_TAG, "onSkuDetailsResponse: Expected " + expectedSku + ", Found " + found + " SkuDetails. Check to see"
								+ " if the SKUs you requested are correctly published in the Google Play Console.");
					}
				}
				break;
			// These codes leave the previously published details in place and log nothing.
			case 1:		// USER_CANCELED
			case 2:		// SERVICE_UNAVAILABLE
			case 3:		// BILLING_UNAVAILABLE
			case 4:		// ITEM_UNAVAILABLE
			case -1:	// SERVICE_DISCONNECTED
				break;
			case 5:		// DEVELOPER_ERROR
			case 6:		// ERROR
				Log.e(LOG_TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
				break;
			default:
				Log.wtf(LOG_TAG, "onSkuDetailsResponse: " + responseCode + " " + debugMessage);
		}
	}

	@Override
	public void setListener(@Nullable ListenerHandle listener) {
		this.listener = listener;
	}

	@Override
	public void onPurchasesUpdated(@NonNull BillingResult billingResult,
										List<Purchase> purchases) {

		if (billingResult == null) {
			Log.wtf(LOG_TAG, "onPurchasesUpdated: null BillingResult");
			return;
		}

		int responseCode = billingResult.getResponseCode();
		String debugMessage = billingResult.getDebugMessage();

		// Found before the switch so that the error reports can name a plan and an order id; only
		// unacknowledged purchases are searched.
		PurchaseInfo info = findMatchingPurchase(purchases);

		switch (responseCode) {
			case 0:
				if (purchases == null) {
					Log.d(LOG_TAG, "onPurchasesUpdated: null purchase list");
					processPurchases(null, true);
				} else {
					processPurchases(purchases, true);
				}
				break;
			case 7:
				Log.i(LOG_TAG, "onPurchasesUpdated: The user already owns this item");
				if (listener != null) {
					listener.onPurchaseError(7,
							info != null ? info.reference : null,
							info != null ? info.purchase.getOrderId() : null);
				}
				// After an "already owned" report, purchases are queried again so that the
				// existing purchase goes through a non-interactive pass.
				queryPurchases();
				break;
			case 5:
				Log.e(LOG_TAG, "onPurchasesUpdated: Developer error means that Google Play " +
						"does not recognize the configuration. If you are just getting started, " +
						"make sure you have configured the application correctly in the " +
						"Google Play Console. The SKU product ID must match and the APK you " +
						"are using must be signed with release keys."
				);
				if (listener != null) {
					listener.onPurchaseError(5,
							info != null ? info.reference : null ,
							info != null ? info.purchase.getOrderId() : null);
				}
				break;
			case 1:
				Log.i(LOG_TAG, "onPurchasesUpdated: User canceled the purchase");
				if (listener != null) {
					// The cancel carries the tokens collected in acknowledgedSkus by the last
					// pass, or null when that string is blank.
					listener.onPurchaseCanceled(
							null,
							acknowledgedSkus != null && acknowledgedSkus.trim().length() != 0 ? acknowledgedSkus : null);
				}
				break;
			case 4:
				if (listener != null) {
					// Requested product is not available for purchase
					listener.onPurchaseError(4,
							info != null ? info.reference : null,
							info != null ? info.purchase.getOrderId() : null);
				}
				break;
			default:
				if (listener != null) {
					listener.onPurchaseError(responseCode,
							info != null ? info.reference : null,
							info != null ? info.purchase.getOrderId() : null);
				}
		}
	}

	@OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
	public void resume() {
		if (billingClient == null) {
			create();
		}
	}

	/**
	 * Called only after the backend has confirmed an active subscription; returns without
	 * acknowledging when no client exists.
	 */
	public void acknowledgePurchase(String purchaseToken) {
		if (billingClient == null) {
			return;
		}
		Log.d(LOG_TAG, "acknowledgePurchase");

		AcknowledgePurchaseParams params =
				AcknowledgePurchaseParams.newBuilder()
						.setPurchaseToken(purchaseToken)
						.build();

		billingClient.acknowledgePurchase(
				params,
				ack -> {
					int responseCode = ack.getResponseCode();
					String debugMessage = ack.getDebugMessage();
		});
	}

	/**
	 * Pairs a Play purchase with its matched Plan; sku is taken from the plan's reference, not
	 * from the purchase's own SKU list.
	 */
	public static class PurchaseInfo {
		public final String sku;
		public final @NonNull
		Plan reference;
		public final @NonNull
		Purchase purchase;

		public PurchaseInfo(
				@NonNull Purchase purchase,
				@NonNull Plan reference) {

			this.sku = reference.getReference();
			this.reference = reference;
			this.purchase = purchase;
		}
	}
}
