package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.calneria.paymentplatforms.googleplay.GooglePlayPaymentsV4;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.RealmList;

/**
 * The rules the account jobs rest on: form validation, subscriber gates, the subscribe modal's
 * steps, the outcome of purchases (set by the test itself, Play Billing having no store here) and
 * the analytics whitelist and renames.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AccountTestSupport.startApi(app);
    }

    @Test
    public void loginFormRejectsShortPasswordAndBadEmail() throws Exception {
        LoginViewModel form = new LoginViewModel(LoginViewModel.AuthMode.LOGIN, new AccountTestSupport.RecordingAuthView());
        form.setEmail("ana@example.com");
        form.setPassword("abc");
        AccountTestSupport.waitFor(() -> !form.passwordValid);
        form.onSubmit(app);
        assertEquals(app.getString(R.string.calneria_login_invalid_password_too_short), ShadowToast.getTextOfLatestToast());
        assertFalse(form.isSubmitting());

        form.setEmail("not-an-address");
        form.setPassword("harbour-light");
        AccountTestSupport.waitFor(() -> !form.emailValid);
        form.onSubmit(app);
        assertEquals(app.getString(R.string.calneria_login_invalid_email_or_password), ShadowToast.getTextOfLatestToast());

        form.setEmail("ana@example.com");
        AccountTestSupport.waitFor(() -> form.canSubmit);
        assertTrue(form.emailValid && form.passwordValid);
    }

    @Test
    public void signUpChecksTheAddressWithTheServer() throws Exception {
        LoginViewModel form = new LoginViewModel(LoginViewModel.AuthMode.SIGNUP, new AccountTestSupport.RecordingAuthView());
        form.setPassword("long-enough");
        form.setEmail("ana@example.com");
        AccountTestSupport.waitFor(() -> !form.emailValid);
        assertFalse("a taken address blocks sign-up", form.canSubmit);

        form.setEmail("nobody" + System.nanoTime() + "@example.com");
        AccountTestSupport.waitFor(() -> form.canSubmit);
        assertTrue(form.emailValid);
    }

    @Test
    public void subscribeFlowGoesToPlansOnlyWithoutTheSubscriberRole() {
        SubscribeViewModel flow = new SubscribeViewModel();
        List<String> events = new ArrayList<>();
        flow.setListener(new SubscribeViewModel.Listener() {
            @Override public void onCancel() { events.add("cancel"); }
            @Override public void onError() { events.add("error"); }
            @Override public void onComplete() { events.add("complete"); }
        });
        flow.setSubscribed(true);
        flow.markIdle();

        flow.onAuthSuccess(AccountTestSupport.loginResult(AccountTestSupport.profile("member")));
        assertEquals(SubscribeViewModel.statePending, flow.getState());
        assertTrue(events.isEmpty());

        flow.markIdle();
        flow.onAuthSuccess(AccountTestSupport.loginResult(AccountTestSupport.profile("member", "subscriber")));
        assertEquals(Collections.singletonList("error"), events);
        assertEquals(SubscribeViewModel.stateIdle, flow.getState());
    }

    @Test
    public void modalBackPressStepsBackThroughTheFlow() {
        SubscriptionActivateModal modal = new SubscriptionActivateModal();
        SubscribeViewModel flow = modal.flowController;

        flow.startTimed(1L);
        assertFalse("the checkout step is not interactable", flow.isInteractable());
        assertTrue(modal.onBackPressed(null));
        assertEquals(SubscribeViewModel.statePending, flow.getState());

        flow.setPending(true);
        assertTrue(modal.onBackPressed(null));
        assertEquals(SubscribeViewModel.stateFailed, flow.getState());

        flow.markExpired();
        assertTrue("the last step swallows back", modal.onBackPressed(null));
        assertEquals(SubscribeViewModel.stateExpired, flow.getState());
    }

    @Test
    public void purchaseOutcomesReachTheScreensAndNoPurchaseIsVerifiedWithoutTheServer() throws Exception {
        GooglePlayPaymentsV4 payments = new GooglePlayPaymentsV4(app);
        ActivityResultHandler.register(payments);
        List<String> seen = new ArrayList<>();
        ResourceAwareBridge bridge = new ResourceAwareBridge(app.getResources()) {
            @Override public void onMessage(String message) { seen.add("message:" + message); }
            @Override public void onDismissed() { seen.add("dismissed"); }
            @Override public void onFinished() { seen.add("finished"); }
            @Override public void invokeSuccessCallback() { seen.add("success"); }
            @Override public void invokeFailureCallback() { seen.add("failure"); }
        };
        ActivityResultHandler.register(bridge);
        try {
            payments.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(1).build(), null);
            assertEquals(List.of("failure", "dismissed"), seen);

            seen.clear();
            payments.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(7).build(), null);
            assertEquals(2, seen.size());
            assertTrue(seen.get(0).startsWith("message:"));

            // A purchase the test sets itself: the server knows no such purchase, so it is not
            // acknowledged and nobody becomes a subscriber.
            seen.clear();
            Purchase purchase = new Purchase("{\"orderId\":\"GPA.test-1\",\"packageName\":\"com.streamco\","
                    + "\"productId\":\"premium_monthly\",\"purchaseToken\":\"token-1\",\"purchaseState\":1,"
                    + "\"acknowledged\":false,\"autoRenewing\":true}", "signature");
            AccountTestSupport.signIn(app, "ana@example.com", "harbour-light");
            payments.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(purchase));
            AccountTestSupport.waitFor(() -> seen.contains("failure"));
            assertFalse(seen.contains("success"));
            assertFalse(AccountApi.getActiveAccount().hasRole("subscriber"));

            Plan plan = new Plan();
            plan.setReference("premium_monthly");
            plan.setPaymentProcessor("GOOGLE_PLAY");
            assertTrue(ActivityResultHandler.canSubscribe(plan));
            assertFalse("no SKU details without a store", payments.subscribe(AccountTestSupport.activity(), plan, false));
        } finally {
            ActivityResultHandler.unregister(bridge);
            ActivityResultHandler.platforms.remove(payments);
        }
    }

    @Test
    public void analyticsQueuesUntilInitialisedThenAppliesWhitelistAndRenames() {
        Analytics2.instance = null;
        Analytics2.pendingEvents.clear();
        Analytics config = new Analytics();
        config.realmSet$service("recorder");
        config.realmSet$enabled(true);
        RealmList<String> whitelist = new RealmList<>();
        whitelist.add("logged in");
        config.realmSet$whitelist(whitelist);
        AnalyticsEvent rename = new AnalyticsEvent();
        rename.setKey("Logged In");
        rename.setMapped("login");
        RealmList<AnalyticsEvent> events = new RealmList<>();
        events.add(rename);
        config.realmSet$eventMap(events);
        AnalyticsParamater parameter = new AnalyticsParamater();
        parameter.realmSet$key("SOURCE");
        parameter.realmSet$mapped("method");
        RealmList<AnalyticsParamater> parameters = new RealmList<>();
        parameters.add(parameter);
        config.realmSet$eventParameterMap(parameters);
        List<String> tracked = new ArrayList<>();
        List<Map<String, Object>> properties = new ArrayList<>();
        BaseSettingsEntry recorder = new BaseSettingsEntry("recorder", config) {
            @Override
            public void onTrack(String event, Map<String, Object> props) {
                tracked.add(event);
                properties.add(props);
            }
        };

        Map<String, Object> login = new HashMap<>();
        login.put("source", "email");
        Analytics2.trackEvent("Logged In", login);
        Analytics2.trackEvent("Auth Failed", null);
        assertTrue("events wait for initialisation", tracked.isEmpty());

        Analytics2.setPreferences(app.getSharedPreferences("analytics-test", Context.MODE_PRIVATE));
        Analytics2.initialize(app, new Analytics2(recorder));
        assertEquals(Collections.singletonList("login"), tracked);
        assertEquals("email", properties.get(0).get("method"));
        assertNull(properties.get(0).get("source"));
        assertEquals("All", properties.get(0).get("category"));
        ShadowLooper.idleMainLooper();
    }
}
