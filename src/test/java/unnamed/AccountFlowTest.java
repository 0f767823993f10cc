/*
 * Runs the account screens end to end under Robolectric, one flow per test, each started from the
 * launcher through AccountTestSupport.launch against the API server the run's listener started. A
 * test enters as a guest, signs in or opens a route by name, pauses with settle between an action
 * and the check that needs its result, then checks views, toasts, started intents and the state
 * AccountApi reports. AccountApi's active session, account and profile, the HTTP client's cookie
 * jar, Analytics2.instance and the server's accounts are statics or shared, so they outlive a
 * test. Fresh sign-ups therefore use addresses made unique with System.nanoTime, and tearDown runs
 * AccountTestSupport.finish after each test.
 */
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
import android.text.InputType;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import androidx.fragment.app.FragmentActivity;

import com.amazonaws.mobileconnectors.pinpoint.analytics.SessionClient;
import com.calneria.views.views.LoginSignupView;
import com.dorlevan.android.HomeRackTest;
import com.dorlevan.android.SideMenuTest;
import com.dorlevan.android.activities.MainActivity;
import com.facebook.appevents.AppEventsLogger;
import com.uservoice.uservoicesdk.SupportSdk;
import com.uservoice.uservoicesdk.model.Ticket;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * One test a job of the account part, each from the app's launcher against the stand-in server:
 * the first-visit page's buttons, then the routes the app's views launch.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountFlowTest {
    /**
     * Runs after every test, including one whose assertion failed, so the next test does not start
     * on this test's activity.
     */
    @After
    public void tearDown() {
        AccountTestSupport.finish();
    }

    /** Email sign-in from the first-visit page: a wrong password is refused, the right one signs in. */
    @Test
    public void emailSignInFromTheFirstVisitPage() throws Exception {
        // A fresh launcher start with nobody signed in: the first-visit page is what the test
        // drives.
        FragmentActivity activity = launch();
        Application app = RuntimeEnvironment.getApplication();
        // A wrong password is sent first so the same page can be checked to refuse it and then
        // accept the right one.
        signIn(activity, "ana@example.com", "wrong-password");
        // The refusal shows as the latest toast; the text comes from the app's own string
        // resource, so a wording change in resources does not break the test.
        assertEquals(app.getString(R.string.calneria_login_invalid_email_or_password), ShadowToast.getTextOfLatestToast());
        // A refused sign-in must leave no active account, or the later success check could pass on
        // leftover state.
        assertNull(AccountApi.getActiveAccount());
        // Smart Lock offered no stored credential (no Play services here)
        assertNull(firstVisit(activity).getLoginViewModel().getCredential());

        // Submitted on the same first-visit page as the refused attempt, which shows the form
        // stays usable after a failure.
        AccountTestSupport.submit(firstVisit(activity), "ana@example.com", "harbour-light");
        assertEquals("ana@example.com", AccountApi.getActiveAccount().getEmail());
    }

    /** Sign-up from the first-visit page, with the live address check, creates and signs in the account. */
    @Test
    public void signUpFromTheFirstVisitPage() throws Exception {
        // openSignUp leaves the pager on its sign-up form, so the view model reports sign-up mode
        // before anything is submitted.
        LoginSignupView pager = openSignUp();
        assertTrue(pager.getLoginViewModel().isSignup());
        // System.nanoTime makes the address new on each run, since the server keeps accounts
        // across tests in one run and a repeated address would already exist.
        String email = "viewer" + System.nanoTime() + "@example.com";
        AccountTestSupport.submit(pager, email, "fresh-start");
        assertEquals(email, AccountApi.getActiveAccount().getEmail());
    }

    /** Sign-up takes an address whose domain ends in a label of more than four letters. */
    @Test
    public void signUpTakesAnAddressUnderALongTopLevelDomain() throws Exception {
        LoginSignupView pager = openSignUp();
        // The top-level label here has six letters, so an address check that allows at most four
        // letters after the last dot would refuse it.
        String email = "viewer" + System.nanoTime() + "@example.studio";
        AccountTestSupport.submit(pager, email, "fresh-start");
        assertEquals(email, AccountApi.getActiveAccount().getEmail());
    }

    /** The first-visit page of a new start, turned to its sign-up form by its Sign up button. */
    private static LoginSignupView openSignUp() throws Exception {
        // Each call starts a new launch, so every sign-up test begins from a fresh first-visit
        // page.
        LoginSignupView pager = firstVisit(launch());
        // The welcome page's Sign up button moves the pager to its sign-up form; the short settle
        // lets that switch happen before the caller reads the view model.
        pager.welcomeBinding.signupButton.performClick();
        settle(500);
        return pager;
    }

    /** The first-visit page's guest button gives a guest session and no account. */
    @Test
    public void guestAccessFromTheFirstVisitPage() throws Exception {
        FragmentActivity activity = launch();
        // Guest entry gives a profile without an account, which is what the two checks below tell
        // apart.
        enterAsGuest(activity);
        assertNull(AccountApi.getActiveAccount());
        assertNotNull(AccountApi.getActiveProfile());
    }

    /** On the home screen a guest's bar offers log-in and sign-up; a tap on each line opens that step. */
    @Test
    public void guestBarOpensLoginAndSignup() throws Exception {
        FragmentActivity activity = launch();
        enterAsGuest(activity);
        // The guest bar is reached through the activity's data binding, so the cast chain must
        // match the layout's binding classes.
        CalneriaViewGuestBar bar = ((MainBinding) ((AbstractMainActivity) activity).binding).guestBar.binding;
        Application app = RuntimeEnvironment.getApplication();
        // The bar's title reads as the login button text and its subtitle as the sign-up button
        // text; the tap on each decides which modal step opens.
        assertEquals(app.getString(R.string.calneria_view_login_login_button), bar.titleView.getText().toString());
        assertEquals(app.getString(R.string.calneria_view_login_signup_button), bar.subtitleView.getText().toString());
        HomeRackTest.tap(bar.titleView, 0.5f);
        settle(2000);
        SubscriptionActivateModal login = find(activity, SubscriptionActivateModal.class);
        // Flow state 1 is the login step and state 2 the sign-up step, as
        // loginAndSignupRoutesOpenTheModalSteps also checks.
        assertEquals(1, login.flowController.getState());
        // The first modal is dismissed at once so the second find returns the modal the subtitle
        // tap opens, not the old one.
        login.dismissNow();
        HomeRackTest.tap(bar.subtitleView, 0.5f);
        settle(2000);
        assertEquals(2, find(activity, SubscriptionActivateModal.class).flowController.getState());
    }

    /**
     * The login and sign-up routes open the modal on its login and sign-up steps; its forgotten
     * password link opens the configured page.
     */
    @Test
    public void loginAndSignupRoutesOpenTheModalSteps() throws Exception {
        FragmentActivity activity = launch();
        enterAsGuest(activity);
        // Route by name with no parameters, the same way a view in the app launches it.
        route(activity, "Accounts_login", null);
        SubscriptionActivateModal login = find(activity, SubscriptionActivateModal.class);
        assertEquals(1, login.flowController.getState());
        // Pager index 1 is the login page (0 is welcome), so state and page must agree.
        assertEquals(1, login.binding.loginSignupView.getCurrentIndex());
        assertFalse(login.binding.loginSignupView.getLoginViewModel().isSignup());

        ((LoginBindingImpl) login.binding.loginSignupView.loginBinding).forgotPasswordButton.performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        // The page opened is the value AppGraph's getAppId returns, so it follows the app's
        // configuration and not a fixed address.
        assertEquals(AppGraph.getInstance().getAppId(), opened.getDataString());

        // The login modal is dismissed before the sign-up route so find returns the new modal.
        login.dismissNow();
        route(activity, "Accounts_signup", null);
        SubscriptionActivateModal signup = find(activity, SubscriptionActivateModal.class);
        // The sign-up route opens the same modal class at state 2, with the view model in sign-up
        // mode.
        assertEquals(2, signup.flowController.getState());
        assertTrue(signup.binding.loginSignupView.getLoginViewModel().isSignup());
    }

    /**
     * The first-visit page's login form shows its labels and hides the password; it offers the
     * forgotten-password link, which opens the configured page, and Facebook sign-in: the stand-in
     * SDK reports no login, so nobody is signed in.
     */
    @Test
    public void firstVisitLoginOffersForgottenPasswordAndFacebook() throws Exception {
        FragmentActivity activity = launch();
        LoginSignupView pager = firstVisit(activity);
        pager.welcomeBinding.loginButton.performClick();
        settle(500);
        // The cast to the binding implementation gives the test the form's views by field instead
        // of looking them up by id.
        LoginBindingImpl form = (LoginBindingImpl) pager.loginBinding;
        assertTrue(form.forgotPasswordButton.isShown());
        assertTrue(form.facebookButton.isShown());
        Application app = RuntimeEnvironment.getApplication();
        assertEquals(app.getString(R.string.calneria_view_login_email_title), form.emailTitle.getText().toString());
        assertEquals(app.getString(R.string.calneria_view_login_password_title), form.passwordTitle.getText().toString());
        assertEquals(app.getString(R.string.calneria_view_login_or), form.orText.getText().toString());
        assertEquals(app.getString(R.string.calneria_view_login_forgot_password_button), form.forgotPasswordButton.getText().toString());
        // TYPE_CLASS_TEXT (1) OR TYPE_TEXT_VARIATION_PASSWORD (128) is 129, the input type of a
        // field that masks what is typed.
        assertEquals(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD, form.passwordField.getInputType());

        form.forgotPasswordButton.performClick();
        // getNextStartedActivity returns the intent the link started, in the order activities were
        // started.
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals(AppGraph.getInstance().getAppId(), opened.getDataString());

        // The Facebook button runs its sign-in path; with no login reported, the app shows its
        // Facebook error toast.
        form.facebookButton.performClick();
        settle(500);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.calneria_login_facebook_error),
                ShadowToast.getTextOfLatestToast());
        // No session of any kind, not even a guest one, results from the failed Facebook attempt.
        assertNull(AccountApi.getActiveSession());
    }

    /** Back on the first-visit page's login form returns to its welcome page; the app stays open. */
    @Test
    public void backOnTheFirstVisitLoginReturnsToWelcome() throws Exception {
        FragmentActivity activity = launch();
        LoginSignupView pager = firstVisit(activity);
        pager.welcomeBinding.loginButton.performClick();
        settle(500);
        // Back is sent to the activity, not the pager, so the check covers how the activity passes
        // Back to the first-visit page.
        activity.onBackPressed();
        settle(500);
        // Back is taken by the pager; if the activity handled it, it would finish and the app
        // would close.
        assertFalse(activity.isFinishing());
        // Index 0 is the welcome page, whose login button is shown again.
        assertEquals(0, pager.getCurrentIndex());
        assertTrue(pager.welcomeBinding.loginButton.isShown());
    }

    /** Sign-out clears the session and the cookies and goes back to the first-visit page. */
    @Test
    public void signOutReturnsToFirstVisit() throws Exception {
        FragmentActivity activity = launch();
        // The second seeded account is used here so its sign-out does not disturb the account
        // other tests sign in with.
        signIn(activity, "ben@example.com", "kitchen-rival");
        assertNotNull(AccountApi.getActiveAccount());
        route(activity, "Accounts_logout", null);
        assertNull(AccountApi.getActiveSession());
        // The cookie jar holds no cookie for the API's base address, so later requests carry
        // nothing of the ended session.
        assertTrue(ApiClient.getHttpClient().cookieJar().loadForRequest(okhttp3.HttpUrl.get(ApiClient.baseUrl)).isEmpty());
        // The first-visit screen is found by class and its fragment tag carries the route with
        // loggedOut=true, which sets it apart from a first start.
        assertEquals("/firstvisit?loggedOut=true", find(activity, AboutFragment.class).getTag());
    }

    /** The account screen shows the account; its settings routes save to the server. */
    @Test
    public void accountScreenAndSettings() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity, "ben@example.com", "kitchen-rival");
        route(activity, "Accounts_profile", null);
        // The account screen is hosted by the fragment class VideoFragment; the test goes by
        // class, not by name.
        VideoFragment screen = find(activity, VideoFragment.class);
        assertEquals("ben@example.com", ((TextView) screen.requireView().findViewById(R.id.account_email)).getText().toString());

        route(activity, "Accounts_changePushNotificationSettings", null);
        AuthFragment push = find(activity, AuthFragment.class);
        PushPreferencesViewModel preferences = push.binding.getViewModel();
        // Only the first option is set, then saved with the screen's account view model, the same
        // call the save button makes.
        preferences.setFirstOptionChecked(true);
        preferences.saveChanges(activity, push, push.binding.getAccountViewModel());
        settle(1500);
        // The flag is read from the active account after the save, so it reflects what the server
        // sent back.
        assertTrue(AccountApi.getActiveAccount().isNotifyPushMyShows());
    }

    /** A new name from the account screen's change-name dialog shows on the account screen at once. */
    @Test
    public void changedNameShowsOnTheAccountScreen() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity, "ben@example.com", "kitchen-rival");
        route(activity, "Accounts_profile", null);
        // The profile view is kept before the dialog opens, so the check below proves the same
        // screen updated in place.
        View profile = find(activity, VideoFragment.class).requireView();
        profile.findViewById(R.id.account_change_name).performClick();
        settle(1000);
        NameEditBinding dialog = (NameEditBinding) find(activity, UserChangeNameDialog.class).binding;
        AccountTestSupport.touch(dialog.newNameInput);
        dialog.newNameInput.setText("Ben Baker");
        dialog.saveButton.performClick();
        settle(1500);
        // The new name shows without reopening the account screen.
        assertEquals("Ben Baker", ((TextView) profile.findViewById(R.id.account_name)).getText().toString());
    }

    /** A name too short to send leaves the change-name dialog usable: it can be edited and cancelled. */
    @Test
    public void tooShortNameLeavesTheNameDialogUsable() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity, "ben@example.com", "kitchen-rival");
        route(activity, "Accounts_profile", null);
        find(activity, VideoFragment.class).requireView().findViewById(R.id.account_change_name).performClick();
        settle(1000);
        NameEditBinding dialog = (NameEditBinding) find(activity, UserChangeNameDialog.class).binding;
        // Two letters, short enough that the name is not sent.
        dialog.newNameInput.setText("Bo");
        dialog.saveButton.performClick();
        settle(1500);
        // After the refused save the cancel button, the input and cancelability all stay on, so
        // the user can fix or leave the dialog.
        assertTrue(dialog.cancelButton.isEnabled());
        assertTrue(dialog.newNameInput.isEnabled());
        assertTrue(find(activity, UserChangeNameDialog.class).isCancelable());
    }

    /** The change-name, change-password and push dialogs show their words; the password fields hide what is typed. */
    @Test
    public void accountDialogsShowTheirWordsAndHidePasswords() throws Exception {
        FragmentActivity activity = launch();
        Application app = RuntimeEnvironment.getApplication();
        // Save and cancel texts are read once and compared across all three dialogs, which share
        // these strings.
        String save = app.getString(R.string.calneria_modal_dialog_save_changes);
        String cancel = app.getString(R.string.calneria_modal_dialog_cancel);
        signIn(activity, "ana@example.com", "harbour-light");
        route(activity, "Accounts_profile", null);
        View profile = find(activity, VideoFragment.class).requireView();

        profile.findViewById(R.id.account_change_name).performClick();
        settle(1000);
        NameEditBinding name = (NameEditBinding) find(activity, UserChangeNameDialog.class).binding;
        assertEquals(app.getString(R.string.calneria_modal_user_change_name_title), name.dialogTitleText.getText().toString());
        assertEquals(app.getString(R.string.calneria_modal_user_change_name_new_name_title), name.newNameTitleText.getText().toString());
        assertEquals(save, name.saveButton.getText().toString());
        assertEquals(cancel, name.cancelButton.getText().toString());
        // Each dialog is dismissed before the next opens so each find returns only the dialog
        // under test.
        find(activity, UserChangeNameDialog.class).dismissNow();

        profile.findViewById(R.id.account_change_password).performClick();
        settle(1000);
        // The change-password dialog is hosted by the class FeedbackFragment; its binding is cast
        // to reach the fields.
        ChangePasswordBinding password = (ChangePasswordBinding) find(activity, FeedbackFragment.class).binding;
        assertEquals(app.getString(R.string.calneria_modal_user_change_password_title), password.titleText.getText().toString());
        assertEquals(app.getString(R.string.calneria_modal_user_change_password_confirm_password_title),
                password.confirmPasswordTitle.getText().toString());
        assertEquals(save, password.saveButton.getText().toString());
        // 129, the same masked-text type the login form's password field uses.
        int hidden = InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD;
        assertEquals(hidden, password.newPasswordEdit.getInputType());
        assertEquals(hidden, password.confirmPasswordEdit.getInputType());
        find(activity, FeedbackFragment.class).dismissNow();

        // The push settings dialog opens by route rather than from the account screen.
        route(activity, "Accounts_changePushNotificationSettings", null);
        PushPreferencesBinding push = (PushPreferencesBinding) find(activity, AuthFragment.class).binding;
        assertEquals(app.getString(R.string.calneria_modal_user_update_push_notification_preferences_title),
                push.titleText.getText().toString());
        assertEquals(app.getString(R.string.calneria_modal_user_update_push_notification_preferences_option_my_shows),
                push.optionCheckBox.getText().toString());
        assertEquals(save, push.saveButton.getText().toString());
    }

    /** Two different new passwords in the change-password dialog are told apart from a short one. */
    @Test
    public void changePasswordTellsMismatchedPasswords() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity, "ana@example.com", "harbour-light");
        route(activity, "Accounts_changePassword", null);
        ChangePasswordBinding dialog = (ChangePasswordBinding) find(activity, FeedbackFragment.class).binding;
        AccountTestSupport.touch(dialog.newPasswordEdit);
        dialog.newPasswordEdit.setText("quiet-harbour");
        AccountTestSupport.touch(dialog.confirmPasswordEdit);
        // The two passwords differ by one letter and both are long enough, so the message must be
        // the mismatch one and not a length one.
        dialog.confirmPasswordEdit.setText("quiet-harbor");
        // The settle lets the typed text reach the dialog's state before save reads it.
        settle(500);
        dialog.saveButton.performClick();
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.calneria_user_change_password_not_match),
                ShadowToast.getTextOfLatestToast());
    }

    /** The language dialog shows the profile's choice; a new choice, saved, is kept by the server. */
    @Test
    public void languageDialogKeepsTheChoice() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity, "ben@example.com", "kitchen-rival");
        route(activity, "Accounts_changeLanguage", null);
        CalneriaModalUserUpdateLanguagePreferencesBinding dialog =
                (CalneriaModalUserUpdateLanguagePreferencesBinding) find(activity, LoginFragment.class).binding;
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.calneria_modal_user_update_language_preferences_title),
                dialog.label.getText().toString());
        // The server's profile for this account starts with dubbed chosen.
        assertTrue("the account watches dubs", dialog.dubbedRadio.isChecked());
        dialog.subbedRadio.performClick();
        dialog.saveButton.performClick();
        settle(1500);
        // find returns null once the saved dialog has closed.
        assertNull("saved, the dialog closes", find(activity, LoginFragment.class));

        // signed in again, the profile comes from the server
        route(activity, "Accounts_logout", null);
        signIn(activity, "ben@example.com", "kitchen-rival");
        route(activity, "Accounts_changeLanguage", null);
        dialog = (CalneriaModalUserUpdateLanguagePreferencesBinding) find(activity, LoginFragment.class).binding;
        assertTrue(dialog.subbedRadio.isChecked());
        assertFalse(dialog.dubbedRadio.isChecked());
    }

    /** The account screen's settings section shows its buttons; the mature one opens the mature setting. */
    @Test
    public void accountSettingsSectionOpensItsSettings() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity, "ana@example.com", "harbour-light");
        route(activity, "Accounts_profile", null);
        ViewGroup sections = find(activity, VideoFragment.class).requireView().findViewById(R.id.account_settings_sections);
        // The third child of the settings sections holds the my-settings group; its binding gives
        // the six buttons.
        ViewSettingsMySettingsBinding settings = DataBindingUtil.getBinding(sections.getChildAt(2));
        for (View button : new View[] {settings.matureButton, settings.languageButton, settings.communicationButton,
                settings.pushButton, settings.offlineButton, settings.videoButton}) {
            assertTrue(button.isShown());
        }
        settings.matureButton.performClick();
        settle(2000);
        // The mature setting opens the fragment class TransactionFragment.
        assertNotNull(find(activity, TransactionFragment.class));
    }

    /**
     * Plans come from the server and each row shows its plan; a tap on one asks Play Billing, which
     * has no store here: the user is told the purchase could not start and stays unpaid.
     */
    @Test
    public void planRowsShowThePlansAndARefusedPurchaseSaysSo() throws Exception {
        FragmentActivity activity = launch();
        signIn(activity, "ana@example.com", "harbour-light");
        route(activity, "Subscriptions_subscribe", null);
        SubscriptionActivateModal modal = find(activity, SubscriptionActivateModal.class);
        // The settle waits for the plans to arrive from the server before the rows are counted.
        settle(1500);
        SubscribePlanSelectBindingImpl plans = (SubscribePlanSelectBindingImpl) modal.binding.planSelectView.binding;
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.calneria_view_subscribe_plan_title),
                plans.titleView.getText().toString());
        ViewGroup rows = plans.planList;
        // The server offers two plans, so two rows; the first is the monthly one.
        assertEquals(2, rows.getChildCount());
        PlanItemBinding monthly = DataBindingUtil.getBinding(rows.getChildAt(0));
        assertEquals("Premium monthly", monthly.standardText.getText().toString());
        // The price line is the price, a middle dot and the billing period.
        assertEquals("$7.99 · Billed monthly", monthly.spanStandardText.getText().toString());

        // A row's root is tapped, as a user taps the whole row.
        monthly.getRoot().performClick();
        settle(1500);
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.calneria_subscription_purchase_not_started),
                ShadowToast.getTextOfLatestToast());
        // With no store to buy from, the flow returns to statePending, the plans step, instead of
        // moving on.
        assertEquals("the store refuses, so the flow is back on the plans", SubscribeViewModel.statePending,
                modal.flowController.getState());
        // Role and subscribed flag are both checked, since either could mark the account as paid.
        assertFalse(AccountApi.getActiveAccount().hasRole("subscriber"));
        assertFalse(AccountApi.getActiveAccount().isSubscribed());
    }

    /** The feedback route opens the feedback modal, which sends the ticket the app builds. */
    @Test
    public void feedbackSendsATicket() throws Exception {
        FragmentActivity activity = launch();
        enterAsGuest(activity);
        Bundle params = new Bundle();
        // The message goes in under FeedbackPresenter.ARG_FEEDBACK, the key the feedback route
        // reads.
        params.putString(FeedbackPresenter.ARG_FEEDBACK, "The episode list does not load");
        route(activity, "Feedback_sendFeedback", params);
        UservoiceModal modal = find(activity, UservoiceModal.class);
        // The address is typed into the modal, so the ticket's email comes from the form, not from
        // an account.
        modal.binding.email.setText("viewer@example.com");
        modal.binding.send.performClick();
        settle(500);

        List<Ticket> tickets = SupportSdk.getSubmittedTickets();
        // The last ticket is the one this test sent; tickets from earlier tests come before it. An
        // empty list fails here with an index error.
        Ticket ticket = tickets.get(tickets.size() - 1);
        assertEquals("The episode list does not load", ticket.getMessage());
        assertEquals("viewer@example.com", ticket.getEmail());
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.calneria_uservoice_feedback_sent),
                ShadowToast.getTextOfLatestToast());
    }

    /**
     * Analytics: the providers come from the server's app config and hear who signed in; Pinpoint's
     * session stops 10 s after the app has left the screen and starts again when it comes back.
     */
    @Test
    public void analyticsProvidersComeFromTheAppConfig() throws Exception {
        Analytics2.instance = null; // as in a new process: the facade watches this test's app
        // The Facebook user id is cleared so the check below sees the id set by this sign-in and
        // not one left by another test.
        AppEventsLogger.clearUserID();
        FragmentActivity activity = launch();
        signIn(activity, "ana@example.com", "harbour-light");
        String id = String.valueOf(AccountApi.getActiveAccount().getId());
        // The id Facebook's logger holds is the signed-in account's id as a string.
        assertEquals(id, AppEventsLogger.getUserID());

        // A set of classes: the check is that each of the four providers runs, in any order; two
        // providers of one class would count once.
        Set<Class<?>> running = new HashSet<>();
        PinpointAnalyticsPlugin pinpoint = null;
        for (BaseSettingsEntry provider : Analytics2.instance.providers) {
            running.add(provider.getClass());
            if (provider instanceof PinpointAnalyticsPlugin) {
                pinpoint = (PinpointAnalyticsPlugin) provider;
            }
        }
        // Exactly these four provider classes, from the server's app config.
        assertEquals(Set.of(FacebookEventLogger.class, FirebaseAnalyticsTracker.class, KochavaTracker.class,
                PinpointAnalyticsPlugin.class), running);
        // Pinpoint's endpoint carries the same user id as the signed-in account.
        assertEquals(id, pinpoint.pinpointManager.getTargetingClient().currentEndpoint().getUser().getUserId());

        SessionClient session = pinpoint.pinpointManager.getSessionClient();
        // The activity is paused and stopped, as when the app leaves the screen, which arms the
        // session timeout.
        AccountTestSupport.controller.pause().stop();
        // The call returns only after the timeout's work has run, so the check below sees the
        // stopped session rather than racing it.
        Analytics2.instance.sessionTimeout.get(); // 10 s away
        assertTrue("away, the session stopped: " + session, session.toString().endsWith("<null>"));
        // Restart and resume bring the app back, which starts a new session on the same client.
        AccountTestSupport.controller.restart().resume();
        assertFalse("back, a session runs: " + session, session.toString().endsWith("<null>"));
    }

    /**
     * A guest who signs up inside the subscribe flow and skips the plans (by Back, or by the plans'
     * skip button) is told so on the skip page, whose Continue closes the flow, signed in.
     */
    @Test
    public void aGuestSigningUpInTheSubscribeFlowLeavesItFromTheSkipPage() throws Exception {
        FragmentActivity activity = launch();
        Application app = RuntimeEnvironment.getApplication();
        enterAsGuest(activity);
        // The side menu's subscribe item opens the flow as a guest; SideMenuTest.menu lays the
        // drawer list out so its rows exist to find and click.
        final View item = HomeRackTest.find(SideMenuTest.menu((MainActivity) activity), app.getString(R.string.calneria_list_menu_item_subscription));
        assertTrue(item.performClick());
        settle(2000);
        SubscriptionActivateModal modal = find(activity, SubscriptionActivateModal.class);
        String email = "skipper" + System.nanoTime() + "@example.com";
        // The sign-up happens inside the modal, so the flow moves on to the plans step afterwards.
        AccountTestSupport.submit(modal.binding.loginSignupView, email, "fresh-start");
        SubscribePlanSelectBindingImpl plans = (SubscribePlanSelectBindingImpl) modal.binding.planSelectView.binding;
        assertEquals(app.getString(R.string.calneria_view_subscribe_plan_select_skip), plans.skipButton.getText().toString());

        // The first Back from the plans shows the skip page.
        modal.requireDialog().onBackPressed();
        settle(500);
        CalneriaViewSubscribeSkipViewBinding skip = (CalneriaViewSubscribeSkipViewBinding) modal.binding.skipView.binding;
        assertTrue(skip.skipText.isShown());
        assertEquals(app.getString(R.string.calneria_view_subscribe_skip_text), skip.skipText.getText().toString());
        // A second Back, from the skip page, returns to the plans, where the skip button leads to
        // the same skip page.
        modal.requireDialog().onBackPressed();
        settle(500);
        assertTrue("Back again shows the plans", plans.skipButton.isShown());
        plans.skipButton.performClick();
        settle(500);
        assertEquals(app.getString(R.string.calneria_modal_dialog_continue), skip.continueButton.getText().toString());
        HomeRackTest.tap(skip.continueButton, 0.5f);
        settle(1000);
        // Continue closes the modal, yet the new account stays signed in and the activity keeps
        // running.
        assertNull(find(activity, SubscriptionActivateModal.class));
        assertEquals(email, AccountApi.getActiveAccount().getEmail());
        assertFalse(activity.isFinishing());
    }

    /** Past fifteen touches on the plans' title the flow shows its success page, whose Done closes it. */
    @Test
    public void theSubscribeFlowsSuccessPageClosesOnDone() throws Exception {
        FragmentActivity activity = launch();
        Application app = RuntimeEnvironment.getApplication();
        signIn(activity, "ana@example.com", "harbour-light");
        route(activity, "Subscriptions_subscribe", null);
        SubscriptionActivateModal modal = find(activity, SubscriptionActivateModal.class);
        settle(1500);
        TextView title = ((SubscribePlanSelectBindingImpl) modal.binding.planSelectView.binding).titleView;
        // Sixteen clicks (i from 0 to 15), one past the fifteen the success page needs to be
        // passed.
        for (int i = 0; i < 16; i++) {
            title.performClick();
        }
        // The settle lets the flow switch to its success page before its views are read.
        settle(500);
        CalneriaViewSubscribeSuccessViewBinding success = (CalneriaViewSubscribeSuccessViewBinding) modal.binding.successView.binding;
        assertTrue(success.successText.isShown());
        assertEquals(app.getString(R.string.calneria_view_settings_my_subscription_active_subscription),
                success.successText.getText().toString());
        assertEquals(app.getString(R.string.calneria_modal_dialog_done), success.doneButton.getText().toString());
        HomeRackTest.tap(success.doneButton, 0.5f);
        settle(1000);
        // Done closes the modal, so find returns null.
        assertNull(find(activity, SubscriptionActivateModal.class));
    }
}
