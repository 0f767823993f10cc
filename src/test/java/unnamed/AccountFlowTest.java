package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AccountTestSupport.enterAsGuest;
import static unnamed.AccountTestSupport.find;
import static unnamed.AccountTestSupport.firstVisit;
import static unnamed.AccountTestSupport.launch;
import static unnamed.AccountTestSupport.route;
import static unnamed.AccountTestSupport.settle;
import static unnamed.AccountTestSupport.signIn;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.FragmentActivity;

import com.calneria.views.views.LoginSignupView;
import com.facebook.appevents.AppEventsLogger;
import com.uservoice.uservoicesdk.SupportSdk;
import com.uservoice.uservoicesdk.model.Ticket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/**
 * One test a job of the account part, each from the app's launcher against the stand-in server:
 * the first-visit page's buttons, then the routes the app's views launch.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {
    @After
    public void tearDown() {
        AccountTestSupport.finish();
    }

    /** Email sign-in from the first-visit page: a wrong password is refused, the right one signs in. */
    @Test
    public void emailSignInFromTheFirstVisitPage() throws Exception {
        FragmentActivity activity = launch();
        Application app = RuntimeEnvironment.getApplication();
        signIn(activity, "ana@example.com", "wrong-password");
        assertEquals(app.getString(R.string.calneria_login_invalid_email_or_password), ShadowToast.getTextOfLatestToast());
        assertNull(AccountApi.getActiveAccount());
        // Smart Lock offered no stored credential (no Play services here)
        assertNull(firstVisit(activity).getLoginViewModel().getCredential());

        AccountTestSupport.submit(firstVisit(activity), "ana@example.com", "harbour-light");
        assertEquals("ana@example.com", AccountApi.getActiveAccount().getEmail());
    }

    /** Sign-up from the first-visit page, with the live address check, creates and signs in the account. */
    @Test
    public void signUpFromTheFirstVisitPage() throws Exception {
        FragmentActivity activity = launch();
        LoginSignupView pager = firstVisit(activity);
        pager.welcomeBinding.signupButton.performClick();
        settle(500);
        assertTrue(pager.getLoginViewModel().isSignup());
        String email = "viewer" + System.nanoTime() + "@example.com";
        AccountTestSupport.submit(pager, email, "fresh-start");
        assertEquals(email, AccountApi.getActiveAccount().getEmail());
    }

    /** The first-visit page's guest button gives a guest session and no account. */
    @Test
    public void guestAccessFromTheFirstVisitPage() throws Exception {
        FragmentActivity activity = launch();
        enterAsGuest(activity);
        assertNull(AccountApi.getActiveAccount());
        assertNotNull(AccountApi.getActiveProfile());
    }

    /**
     * The login and sign-up routes open the modal on its login and sign-up steps; its forgotten
     * password link opens the configured page.
     */
    @Test
    public void loginAndSignupRoutesOpenTheModalSteps() throws Exception {
        FragmentActivity activity = launch();
        enterAsGuest(activity);
        route(activity, "Accounts_login", null);
        SubscriptionActivateModal login = find(activity, SubscriptionActivateModal.class);
        assertEquals(1, login.flowController.getState());
        assertEquals(1, login.binding.loginSignupView.getCurrentIndex());
        assertFalse(login.binding.loginSignupView.getLoginViewModel().isSignup());

        ((LoginBindingImpl) login.binding.loginSignupView.loginBinding).forgotPasswordButton.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(AppGraph.getInstance().getAppId(), opened.getDataString());

        login.dismissNow();
        route(activity, "Accounts_signup", null);
        SubscriptionActivateModal signup = find(activity, SubscriptionActivateModal.class);
        assertEquals(2, signup.flowController.getState());
        assertTrue(signup.binding.loginSignupView.getLoginViewModel().isSignup());
    }

    /** Facebook sign-in: the stand-in SDK reports no login, so nobody is signed in. */
    @Test
    public void facebookSignInSignsInNobody() throws Exception {
        FragmentActivity activity = launch();
        LoginSignupView pager = firstVisit(activity);
        pager.welcomeBinding.loginButton.performClick();
        settle(500);
        ((LoginBindingImpl) pager.loginBinding).facebookButton.performClick();
        settle(500);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.calneria_login_facebook_error),
                ShadowToast.getTextOfLatestToast());
        assertNull(AccountApi.getActiveSession());
    }

    /** Sign-out clears the session and the cookies and goes back to the first-visit page. */
    @Test
    public void signOutReturnsToFirstVisit() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity, "ben@example.com", "kitchen-rival");
        assertNotNull(AccountApi.getActiveAccount());
        route(activity, "Accounts_logout", null);
        assertNull(AccountApi.getActiveSession());
        assertTrue(ApiClient.getHttpClient().cookieJar().loadForRequest(okhttp3.HttpUrl.get(ApiClient.baseUrl)).isEmpty());
        assertEquals("/firstvisit?loggedOut=true", find(activity, AboutFragment.class).getTag());
    }

    /** The account screen shows the account; its settings routes save to the server. */
    @Test
    public void accountScreenAndSettings() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity, "ben@example.com", "kitchen-rival");
        route(activity, "Accounts_profile", null);
        VideoFragment screen = find(activity, VideoFragment.class);
        assertEquals("ben@example.com", ((TextView) screen.requireView().findViewById(R.id.account_email)).getText().toString());

        route(activity, "Accounts_changePushNotificationSettings", null);
        AuthFragment push = find(activity, AuthFragment.class);
        PushPreferencesViewModel preferences = push.binding.getViewModel();
        preferences.setFirstOptionChecked(true);
        preferences.saveChanges(activity, push, push.binding.getAccountViewModel());
        settle(1500);
        assertTrue(AccountApi.getActiveAccount().isNotifyPushMyShows());
    }

    /** The account screen's settings section shows its buttons; the mature one opens the mature setting. */
    @Test
    public void accountSettingsSectionOpensItsSettings() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity, "ana@example.com", "harbour-light");
        route(activity, "Accounts_profile", null);
        ViewGroup sections = find(activity, VideoFragment.class).requireView().findViewById(R.id.account_settings_sections);
        ViewSettingsMySettingsBinding settings = DataBindingUtil.getBinding(sections.getChildAt(2));
        for (View button : new View[] {settings.matureButton, settings.languageButton, settings.communicationButton,
                settings.pushButton, settings.offlineButton, settings.videoButton}) {
            assertTrue(button.isShown());
        }
        settings.matureButton.performClick();
        settle(2000);
        assertNotNull(find(activity, TransactionFragment.class));
    }

    /** Plans come from the server; buying one through Play Billing (no store here) makes nobody a subscriber. */
    @Test
    public void plansLoadAndPurchaseStaysUnpaid() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity, "ana@example.com", "harbour-light");
        route(activity, "Subscriptions_subscribe", null);
        SubscriptionActivateModal modal = find(activity, SubscriptionActivateModal.class);
        settle(1500);
        List<Plan> plans = modal.presenter.getItems();
        assertEquals(2, plans.size());

        modal.presenter.onItemClicked(activity, new PlanModel(activity, plans.get(0), 0f));
        settle(1500);
        assertTrue("Google Play is the registered payment platform", ActivityResultHandler.canSubscribe(plans.get(0)));
        assertEquals("the store refuses, so the flow is back on the plans", SubscribeViewModel.statePending,
                modal.flowController.getState());
        assertFalse(AccountApi.getActiveAccount().hasRole("subscriber"));
        assertFalse(AccountApi.getActiveAccount().isSubscribed());
    }

    /** The feedback route opens the feedback modal, which sends the ticket the app builds. */
    @Test
    public void feedbackSendsATicket() throws Exception {
        FragmentActivity activity = launch();
        enterAsGuest(activity);
        Bundle params = new Bundle();
        params.putString(FeedbackPresenter.ARG_FEEDBACK, "The episode list does not load");
        route(activity, "Feedback_sendFeedback", params);
        UservoiceModal modal = find(activity, UservoiceModal.class);
        modal.binding.email.setText("viewer@example.com");
        modal.binding.send.performClick();
        settle(500);

        List<Ticket> tickets = SupportSdk.getSubmittedTickets();
        Ticket ticket = tickets.get(tickets.size() - 1);
        assertEquals("The episode list does not load", ticket.getMessage());
        assertEquals("viewer@example.com", ticket.getEmail());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.calneria_uservoice_feedback_sent),
                ShadowToast.getTextOfLatestToast());
    }

    /** Analytics: the providers come from the server's app config and hear who signed in. */
    @Test
    public void analyticsProvidersComeFromTheAppConfig() throws Exception {
        AppEventsLogger.clearUserID();
        FragmentActivity activity = launch();
        signIn(activity, "ana@example.com", "harbour-light");
        assertEquals(String.valueOf(AccountApi.getActiveAccount().getId()), AppEventsLogger.getUserID());
    }
}
