/*
 * Tests the account rules through the screens and view models, with Robolectric standing in for
 * the device. Most tests start an activity through AccountTestSupport, drive a form or flow, give
 * it time with settle, and then check toasts, flow states or the signed-in account. Several tests
 * reach into static state (ActivityResultHandler registries and Analytics2's instance and queue),
 * so each test resets or unregisters what it touches. Two private helpers build a role-bearing
 * profile and the login result that the subscribe flow consumes.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AccountTestSupport.firstVisit;
import static unnamed.AccountTestSupport.launch;
import static unnamed.AccountTestSupport.settle;
import static unnamed.AccountTestSupport.signIn;

import android.app.Application;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.calneria.paymentplatforms.googleplay.GooglePlayPaymentsV4;
import com.calneria.views.views.LoginSignupView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import io.realm.RealmList;

/**
 * The rules the account jobs rest on: the login form's checks, the live address check of
 * sign-up, the subscriber gate and back steps of the subscribe modal, the outcome of purchases
 * (set by the test itself, Play Billing having no store here), and the analytics whitelist and
 * renames with events queued until initialisation.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountRulesTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // Runs after every test, even a failed one, so an activity or session left by one test
        // does not carry into the next.
        AccountTestSupport.finish();
    }

    @Test
    public void loginFormRejectsShortPasswordAndBadEmail() throws Exception {
        FragmentActivity activity = launch();
        LoginSignupView pager = firstVisit(activity);
        pager.welcomeBinding.loginButton.performClick();
        // Gives the page change time to finish before the form is filled.
        settle(500);
        AccountTestSupport.submit(pager, "ana@example.com", "abc");
        // The password is checked first: with a valid address, "abc" is expected to fail on
        // length.
        assertEquals(app.getString(R.string.calneria_login_invalid_password_too_short), ShadowToast.getTextOfLatestToast());
        AccountTestSupport.submit(pager, "not-an-address", "harbour-light");
        // A password long enough still fails when the address is not an address, and the toast is
        // the combined email-or-password message.
        assertEquals(app.getString(R.string.calneria_login_invalid_email_or_password), ShadowToast.getTextOfLatestToast());
        // Neither failed submit may leave a signed-in session behind.
        assertNull(AccountApi.getActiveSession());
    }

    @Test
    public void signUpChecksTheAddressWithTheServer() throws Exception {
        FragmentActivity activity = launch();
        LoginSignupView pager = firstVisit(activity);
        pager.welcomeBinding.signupButton.performClick();
        settle(500);
        LoginViewModel form = pager.getLoginViewModel();
        pager.loginBinding.passwordField.setText("long-enough");
        pager.loginBinding.emailField.setText("ana@example.com");
        settle(1500);
        // The test expects this address to already exist on the server, so the live check keeps
        // the form from submitting.
        assertFalse("a taken address blocks sign-up", form.canSubmit);

        // nanoTime makes the address unique on every run, so the server cannot already hold it.
        pager.loginBinding.emailField.setText("nobody" + System.nanoTime() + "@example.com");
        settle(1500);
        assertTrue(form.canSubmit);
    }

    @Test
    public void changePasswordCallsAShortMatchingPasswordTooShort() {
        ChangePasswordViewModel form = new ChangePasswordViewModel();
        form.getPassword();
        form.setPassword("abc");
        form.setConfirmPassword("abc");
        // A three-letter password that matches its confirmation is still rejected, with the
        // too-short message rather than a mismatch.
        form.changePassword(app, null, null);
        assertEquals(app.getString(R.string.calneria_login_invalid_password_too_short), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void changePasswordAsksToConfirmALongUnconfirmedPassword() {
        ChangePasswordViewModel form = new ChangePasswordViewModel();
        form.getPassword();
        form.setPassword("long-enough");
        // With no confirmation set, a long password gets the not-match message, so length is
        // checked before the match.
        form.changePassword(app, null, null);
        assertEquals(app.getString(R.string.calneria_user_change_password_not_match), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void savedProfileKeepsMatureAndSubbedOnTheServer() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity, "ana@example.com", "harbour-light");
        // A one-element array lets the anonymous callback record success, since a captured local
        // must be effectively final.
        final boolean[] saved = {false};
        RealmRxUtils.unmanage(AccountApi.getActiveAccount()).saveProfile(new PageCallback<Void>() {
            @Override
            public void onSuccess(@Nullable Void result, int responseCode) {
                saved[0] = true;
            }
        });
        settle(1500);
        assertTrue(saved[0]);
        // Logging out and signing back in reloads the account, so the asserts below check what the
        // server kept rather than the local copy.
        AccountTestSupport.route(activity, "Accounts_logout", null);
        signIn(activity, "ana@example.com", "harbour-light");
        assertFalse(AccountApi.getActiveAccount().isMature());
        assertTrue(AccountApi.getActiveAccount().isSubbed());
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
        // Marks the flow as already subscribed and idle, so each login below is judged only on the
        // roles it carries.
        flow.setSubscribed(true);
        flow.markIdle();

        // A profile holding only "member" moves the flow to pending, the plans step, and fires no
        // listener event.
        flow.onAuthSuccess(loginResult(profile("member")));
        assertEquals(SubscribeViewModel.statePending, flow.getState());
        assertTrue(events.isEmpty());

        // Returns the flow to idle so the second login starts from the same point as the first.
        flow.markIdle();
        // With the "subscriber" role, the flow reports exactly one error and goes back to idle
        // instead of showing plans.
        flow.onAuthSuccess(loginResult(profile("member", "subscriber")));
        assertEquals(Collections.singletonList("error"), events);
        assertEquals(SubscribeViewModel.stateIdle, flow.getState());
    }

    @Test
    public void modalBackPressStepsBackThroughTheFlow() {
        SubscriptionActivateModal modal = new SubscriptionActivateModal();
        SubscribeViewModel flow = modal.flowController;

        // The timed start puts the flow on a step that is not interactable; back from there leads
        // to pending.
        flow.startTimed(1L);
        assertFalse("the checkout step is not interactable", flow.isInteractable());
        assertTrue(modal.onBackPressed(null));
        assertEquals(SubscribeViewModel.statePending, flow.getState());

        flow.setPending(true);
        // From pending, back moves to failed rather than closing the modal.
        assertTrue(modal.onBackPressed(null));
        assertEquals(SubscribeViewModel.stateFailed, flow.getState());

        flow.markExpired();
        // Once expired, back is still consumed (true) but the state stays expired.
        assertTrue("the last step swallows back", modal.onBackPressed(null));
        assertEquals(SubscribeViewModel.stateExpired, flow.getState());
    }

    @Test
    public void purchaseOutcomesReachTheScreensAndNoPurchaseIsVerifiedWithoutTheServer() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity, "ana@example.com", "harbour-light");
        GooglePlayPaymentsV4 payments = new GooglePlayPaymentsV4(app);
        // Both the payments platform and the bridge are registered in ActivityResultHandler's
        // static registries, which the finally block undoes so later tests do not receive these
        // callbacks.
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
            // Play Billing code 1 (user cancelled) must report failure and then dismissal, in that
            // order.
            payments.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(1).build(), null);
            assertEquals(List.of("failure", "dismissed"), seen);

            seen.clear();
            // Code 7 (item already owned) gives two callbacks, the first a message shown to the
            // user.
            payments.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(7).build(), null);
            assertEquals(2, seen.size());
            assertTrue(seen.get(0).startsWith("message:"));

            // A purchase the test sets itself: the server knows no such purchase, so it is not
            // acknowledged and nobody becomes a subscriber.
            seen.clear();
            Purchase purchase = new Purchase("{\"orderId\":\"GPA.test-1\",\"packageName\":\"com.streamco\","
                    + "\"productId\":\"premium_monthly\",\"purchaseToken\":\"token-1\",\"purchaseState\":1,"
                    + "\"acknowledged\":false,\"autoRenewing\":true}", "signature");
            // Code 0 (OK) hands over the purchase, which then goes to the server; settle gives
            // that round trip time.
            payments.onPurchasesUpdated(BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(purchase));
            settle(1500);
            assertTrue(seen.contains("failure"));
            assertFalse(seen.contains("success"));
            // The role check reads the active account, so a purchase the server rejected must not
            // grant it.
            assertFalse(AccountApi.getActiveAccount().hasRole("subscriber"));

            Plan plan = new Plan();
            plan.setReference("premium_monthly");
            plan.setPaymentProcessor("GOOGLE_PLAY");
            // A plan with a reference and the Google Play processor passes the handler's check,
            // but subscribe still returns false because no SKU details can be loaded without a
            // store.
            assertTrue(ActivityResultHandler.canSubscribe(plan));
            assertFalse("no SKU details without a store", payments.subscribe(activity, plan, false));
        } finally {
            ActivityResultHandler.unregister(bridge);
            ActivityResultHandler.platforms.remove(payments);
        }
    }

    @Test
    public void analyticsQueuesUntilInitialisedThenAppliesWhitelistAndRenames() {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the static instance and the pending queue keeps events queued by earlier tests
        // out of this one.
        Analytics2.instance = null;
        Analytics2.pendingEvents.clear();
        Analytics config = new Analytics();
        config.realmSet$service("recorder");
        config.realmSet$enabled(true);
        RealmList<String> whitelist = new RealmList<>();
        // The whitelist entry is lower case while the tracked event is "Logged In"; the expected
        // result shows the match ignores case.
        whitelist.add("logged in");
        config.realmSet$whitelist(whitelist);
        AnalyticsEvent rename = new AnalyticsEvent();
        rename.setKey("Logged In");
        rename.setMapped("login");
        RealmList<AnalyticsEvent> events = new RealmList<>();
        events.add(rename);
        config.realmSet$eventMap(events);
        AnalyticsParamater parameter = new AnalyticsParamater();
        // Likewise "SOURCE" renames the property sent as "source", which the asserts show becomes
        // "method".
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
        // "Auth Failed" is not whitelisted, so after initialisation it is dropped and only one
        // event is recorded.
        Analytics2.trackEvent("Auth Failed", null);
        assertTrue("events wait for initialisation", tracked.isEmpty());

        Analytics2.setPreferences(app.getSharedPreferences("analytics-test", Context.MODE_PRIVATE));
        // Initialising flushes the queue through the recorder: "Logged In" arrives renamed to
        // "login".
        Analytics2.initialize(app, new Analytics2(recorder));
        assertEquals(Collections.singletonList("login"), tracked);
        assertEquals("email", properties.get(0).get("method"));
        assertNull(properties.get(0).get("source"));
        // The recorded properties also carry a "category" of "All", which the test never passed
        // in.
        assertEquals("All", properties.get(0).get("category"));
    }

    /**
     * Builds a profile with a fixed id and email and one Role per name given. Repeated names give
     * repeated roles, and no names give an empty role list.
     */
    private static UserProfile profile(String... roleNames) {
        UserProfile profile = new UserProfile();
        profile.setId(501);
        profile.setEmail("ana@example.com");
        RealmList<Role> roles = new RealmList<>();
        for (String name : roleNames) {
            Role role = new Role();
            role.setName(name);
            roles.add(role);
        }
        profile.setRoles(roles);
        return profile;
    }

    /**
     * Marks the result as logged in exactly when a profile is given, so a null profile gives a
     * logged-out result with no user.
     */
    private static SubscriptionResult loginResult(@Nullable UserProfile profile) {
        SubscriptionResult result = new SubscriptionResult();
        result.setId(1);
        result.setLoggedIn(profile != null);
        result.setUser(profile);
        return result;
    }
}
