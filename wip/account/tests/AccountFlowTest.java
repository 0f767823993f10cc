package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import org.robolectric.RuntimeEnvironment;

import com.facebook.appevents.AppEventsLogger;
import com.uservoice.uservoicesdk.SupportSdk;
import com.uservoice.uservoicesdk.model.Ticket;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;


/**
 * One test a job of the account part, each against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AccountTestSupport.startApi(app);
    }

    @Test
    public void loginModalOpensOnTheLoginStep() {
        FragmentActivity activity = (FragmentActivity) AccountTestSupport.activity();
        SubscriptionActivateModal modal = new SubscriptionActivateModal();
        Bundle args = new Bundle();
        args.putInt(SubscriptionActivateModal.ARG_VIEW_STATE, 1);
        modal.setArguments(args);
        modal.show(activity.getSupportFragmentManager(), "premiumModal");
        activity.getSupportFragmentManager().executePendingTransactions();

        assertEquals(1, modal.flowController.getState());
        assertEquals(1, modal.binding.loginSignupView.getCurrentIndex());
        assertFalse(modal.binding.loginSignupView.getLoginViewModel().isSignup());
    }

    @Test
    public void emailSignInSignOutAndForgottenPassword() throws Exception {
        AccountTestSupport.RecordingAuthView view = new AccountTestSupport.RecordingAuthView();
        LoginViewModel form = new LoginViewModel(LoginViewModel.AuthMode.LOGIN,
                "https://www.streamco.example/login/forgot-password", view);
        form.loginWithEmail(app, "ana@example.com", "wrong-password");
        AccountTestSupport.waitFor(() -> view.failures.get() == 1);
        assertEquals(401, view.lastStatus);
        assertEquals(app.getString(R.string.calneria_login_invalid_email_or_password), ShadowToast.getTextOfLatestToast());
        assertNull(AccountApi.getActiveAccount());

        form.loginWithEmail(app, "ana@example.com", "harbour-light");
        AccountTestSupport.waitFor(() -> view.successes.get() == 1);
        assertEquals("ana@example.com", AccountApi.getActiveAccount().getEmail());

        Activity activity = AccountTestSupport.activity();
        form.openForgottenPasswordUrl(activity);
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://www.streamco.example/login/forgot-password", opened.getDataString());

        AtomicReference<Integer> loggedOut = new AtomicReference<>();
        AccountApi.logoutIfSignedIn(new PageCallback<Void>() {
            @Override
            public void onSuccess(Void result, int statusCode) {
                loggedOut.set(statusCode);
            }
        });
        AccountTestSupport.waitFor(() -> loggedOut.get() != null);
        assertNull(AccountApi.getActiveSession());
        assertTrue(ApiClient.getHttpClient().cookieJar().loadForRequest(
                okhttp3.HttpUrl.get(ApiClient.baseUrl)).isEmpty());
    }

    @Test
    public void signUpAndGuestAccess() throws Exception {
        AccountTestSupport.RecordingAuthView view = new AccountTestSupport.RecordingAuthView();
        LoginViewModel form = new LoginViewModel(LoginViewModel.AuthMode.SIGNUP, view);
        String email = "viewer" + System.nanoTime() + "@example.com";
        form.registerWithEmail(app, email, "fresh-start", "fresh-start");
        AccountTestSupport.waitFor(() -> view.successes.get() == 1);
        assertTrue(view.lastResult.getSignedUp());
        assertEquals(email, AccountApi.getActiveAccount().getEmail());

        form.loginAsGuest(app);
        AccountTestSupport.waitFor(() -> view.successes.get() == 2);
        assertNull(AccountApi.getActiveAccount());
        assertNotNull(AccountApi.getActiveProfile());
    }

    @Test
    public void facebookAndSmartLockSignInNobody() throws Exception {
        AccountTestSupport.RecordingAuthView view = new AccountTestSupport.RecordingAuthView();
        LoginViewModel form = new LoginViewModel(LoginViewModel.AuthMode.LOGIN, null, "facebook-app", view);
        Activity activity = AccountTestSupport.activity();
        form.loginWithFacebook(activity);
        AccountTestSupport.waitFor(() -> view.failures.get() == 1);
        assertEquals(app.getString(R.string.calneria_login_facebook_error), ShadowToast.getTextOfLatestToast());

        form.initCredentialsClient(activity);
        form.requestCredentials(activity);
        assertNull(form.getCredential());
        assertNull(AccountApi.getActiveAccount());
    }

    @Test
    public void accountScreenShowsTheAccountAndSavesPushSettings() throws Exception {
        AccountTestSupport.signIn(app, "ben@example.com", "kitchen-rival");
        FragmentActivity activity = (FragmentActivity) AccountTestSupport.activity();
        VideoFragment screen = new VideoFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, screen).commitNow();
        TextView email = screen.requireView().findViewById(R.id.account_email);
        assertEquals("ben@example.com", email.getText().toString());

        UserProfile profile = AccountApi.getActiveAccount();
        PushPreferencesViewModel push = new PushPreferencesViewModel(profile);
        push.setFirstOptionChecked(true);
        push.saveChanges(activity, null, new AccountViewModel(profile));
        AccountTestSupport.waitFor(() -> !push.isSaving());
        assertTrue(AccountApi.getActiveAccount().isNotifyPushMyShows());
    }

    @Test
    public void plansLoadAndPurchaseStaysUnpaidWithoutAStore() throws Exception {
        AccountTestSupport.signIn(app, "ana@example.com", "harbour-light");
        List<Plans> loaded = new ArrayList<>();
        PlansApi.getPlansForProcessor("google_play", new PageCallback<Plans>() {
            @Override
            public void onSuccess(Plans plans, int statusCode) {
                loaded.add(plans);
            }
        });
        AccountTestSupport.waitFor(() -> !loaded.isEmpty());
        List<Plan> plans = loaded.get(0).getCollection();
        assertEquals(2, plans.size());

        com.calneria.paymentplatforms.googleplay.GooglePlayPaymentsV4 googlePlay =
                new com.calneria.paymentplatforms.googleplay.GooglePlayPaymentsV4(app);
        ActivityResultHandler.register(googlePlay);
        try {
            assertFalse(ActivityResultHandler.launchPurchase(AccountTestSupport.activity(), plans.get(0), false));
            assertFalse(AccountApi.getActiveAccount().hasRole("subscriber"));
        } finally {
            ActivityResultHandler.platforms.remove(googlePlay);
        }
    }

    @Test
    public void feedbackSendsATicketBuiltByTheApp() {
        SupportSdk.configure("streamco.uservoice.example", "2.7.4");
        FragmentActivity activity = (FragmentActivity) AccountTestSupport.activity();
        Bundle params = new Bundle();
        params.putString(FeedbackPresenter.ARG_FEEDBACK, "The episode list does not load");
        params.putString(FeedbackPresenter.ARG_METADATA, "video 42");
        UservoiceModal modal = UservoiceModal.newInstance(params);
        modal.show(activity.getSupportFragmentManager(), "feedback");
        activity.getSupportFragmentManager().executePendingTransactions();

        modal.binding.email.setText("viewer@example.com");
        modal.binding.send.performClick();

        List<Ticket> tickets = SupportSdk.getSubmittedTickets();
        Ticket ticket = tickets.get(tickets.size() - 1);
        assertEquals("The episode list does not load", ticket.getMessage());
        assertEquals("viewer@example.com", ticket.getEmail());
        assertEquals("video 42", ticket.getCustomFields().get("metadata"));
        assertEquals(app.getString(R.string.calneria_uservoice_feedback_sent), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void analyticsProvidersComeFromTheAppConfig() {
        List<Analytics> configs = new ArrayList<>();
        for (String service : Arrays.asList("firebase", "facebook", "kochava", "unknown")) {
            Analytics config = new Analytics();
            config.realmSet$service(service);
            config.realmSet$id(service + "-key");
            config.realmSet$enabled(true);
            configs.add(config);
        }
        BaseSettingsEntry[] providers = AnalyticsProviders.create(app, configs);
        assertEquals(3, providers.length);
        assertTrue(providers[0] instanceof FirebaseAnalyticsTracker);
        assertTrue(providers[1] instanceof FacebookEventLogger);
        assertTrue(providers[2] instanceof KochavaTracker);

        Analytics2.instance = null;
        Analytics2.pendingEvents.clear();
        Analytics2.identify(AccountTestSupport.profile("member"));
        Analytics2.setPreferences(app.getSharedPreferences("analytics-flow", 0));
        Analytics2.initialize(app, new Analytics2(providers));
        assertEquals("501", AppEventsLogger.getUserID());
    }
}
