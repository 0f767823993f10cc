package unnamed;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.realm.RealmList;
import stubs.server.ApiStandInServer;

/**
 * Shared steps of the account tests: the stand-in server, waiting for asynchronous answers, and
 * accounts built the way the server describes them.
 */
final class AccountTestSupport {
    private AccountTestSupport() {
    }

    static void startApi(Context context) {
        try {
            String url = ApiStandInServer.start().baseUrl();
            System.setProperty("streamco.api.url", url);
            if (ApiClient.baseUrl == null || !ApiClient.baseUrl.equals(url)) {
                ApiClient.init(url, "android", () -> "account-test-device", 1, context);
                ApiClient.restClient = null;
                ApiClient.httpClient = null;
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        // Each test starts signed out, as after the app's own sign-out.
        AtomicInteger cleared = new AtomicInteger();
        AccountApi.clearSession(new PageCallback<Void>() {
            @Override
            public void onSuccess(@Nullable Void result, int statusCode) {
                cleared.incrementAndGet();
            }
        });
        try {
            waitFor(() -> cleared.get() > 0);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main looper until the condition holds (at most ten seconds).
     */
    static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached");
            }
            ShadowLooper.idleMainLooper();
            Thread.sleep(20);
        }
        ShadowLooper.idleMainLooper();
    }

    static Activity activity() {
        return Robolectric.buildActivity(FragmentActivity.class).setup().get();
    }

    static UserProfile profile(String... roleNames) {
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

    static SubscriptionResult loginResult(@Nullable UserProfile profile) {
        SubscriptionResult result = new SubscriptionResult();
        result.setId(1);
        result.setLoggedIn(profile != null);
        result.setUser(profile);
        return result;
    }

    /**
     * Signs in through the login form's own calls and waits for the stored session.
     */
    static void signIn(Context context, String email, String password) throws InterruptedException {
        RecordingAuthView view = new RecordingAuthView();
        LoginViewModel form = new LoginViewModel(LoginViewModel.AuthMode.LOGIN, view);
        form.loginWithEmail(context, email, password);
        waitFor(() -> view.successes.get() + view.failures.get() > 0);
        if (view.successes.get() == 0) {
            throw new AssertionError("sign-in failed with status " + view.lastStatus);
        }
    }

    static final class RecordingAuthView implements LoginViewModel.AuthView {
        final AtomicInteger successes = new AtomicInteger();
        final AtomicInteger failures = new AtomicInteger();
        volatile int lastStatus;
        volatile SubscriptionResult lastResult;
        volatile boolean progressShown;

        @Override
        public void showProgress() {
            progressShown = true;
        }

        @Override
        public void onAuthFailed(@Nullable SubscriptionResult result, int status) {
            lastStatus = status;
            failures.incrementAndGet();
        }

        @Override
        public void onSubmitted() {
        }

        @Override
        public void onAuthSuccess(@Nullable SubscriptionResult result) {
            lastResult = result;
            successes.incrementAndGet();
        }
    }
}
