package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import com.calneria.routing.Router;
import com.calneria.views.views.LoginSignupView;
import com.dorlevan.android.HomeRackTest;
import com.dorlevan.android.activities.MainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Steps the account tests share: start the app from its launcher (against the stand-in server,
 * with nobody signed in it ends on the first-visit page), use the first-visit page, launch a
 * route as the app's views do, and find the screen a route opened.
 */
final class AccountTestSupport {
    @Nullable
    static ActivityController<MainActivity> controller;

    private AccountTestSupport() {
    }

    /** Destroys the activity a test started, so that its screens stop watching the store. */
    static void finish() {
        if (controller != null) {
            controller.pause().stop().destroy();
            controller = null;
        }
    }

    /** Runs the main looper while the app's network calls come back on their own threads. */
    static void settle(long millis) throws InterruptedException {
        final long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Starts the app from its launcher and waits for the first-visit page. */
    static FragmentActivity launch() throws InterruptedException {
        // The stored data outlives a test (the Realm stand-in keeps it in memory): start as a
        // fresh install, with no stored session.
        final boolean[] cleared = {false};
        AccountApi.clearSession(new PageCallback<Void>() {
            @Override
            public void onSuccess(@Nullable Void result, int statusCode) {
                cleared[0] = true;
            }
        });
        for (int i = 0; i < 100 && !cleared[0]; i++) {
            settle(20);
        }
        final Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName(RuntimeEnvironment.getApplication(), MainActivity.class.getName());
        controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        final FragmentActivity activity = controller.get();
        settle(3000);
        assertNotNull("the app starts on the first-visit page", find(activity, AboutFragment.class));
        return activity;
    }

    /** The login/sign-up pager of the first-visit page. */
    static LoginSignupView firstVisit(FragmentActivity activity) {
        return find(activity, AboutFragment.class).loginSignupView;
    }

    /** Enters as a guest with the first-visit page's guest button. */
    static void enterAsGuest(FragmentActivity activity) throws InterruptedException {
        ((CalneriaWelcomeBinding) firstVisit(activity).welcomeBinding).startWatchingButton.performClick();
        settle(2000);
    }

    /** Signs in with the first-visit page's log-in button and form. */
    static void signIn(FragmentActivity activity, String email, String password) throws InterruptedException {
        final LoginSignupView pager = firstVisit(activity);
        pager.welcomeBinding.loginButton.performClick();
        settle(500);
        submit(pager, email, password);
    }

    /** Fills the pager's form as a user touches and types, then presses its submit button. */
    static void submit(LoginSignupView pager, String email, String password) throws InterruptedException {
        touch(pager.loginBinding.emailField);
        pager.loginBinding.emailField.setText(email);
        touch(pager.loginBinding.passwordField);
        pager.loginBinding.passwordField.setText(password);
        settle(1500);
        ((LoginBindingImpl) pager.loginBinding).loginButton.performClick();
        settle(2500);
    }

    /**
     * Touches a text field as a finger does: at its row's middle, dispatched at the window it lies
     * in. The field spans its row, so the touch lands on it and focuses it.
     */
    static void touch(EditText field) throws InterruptedException {
        final View row = (View) field.getParent();
        final int across = row.getWidth() - row.getPaddingLeft() - row.getPaddingRight();
        assertEquals("the field spans its row", across, field.getWidth(), across / 20f);
        final int[] rowAt = new int[2];
        final int[] fieldAt = new int[2];
        row.getLocationInWindow(rowAt);
        field.getLocationInWindow(fieldAt);
        final float middle = rowAt[0] + row.getPaddingLeft() + across / 2f;
        HomeRackTest.tap(field, (middle - fieldAt[0]) / field.getWidth());
        assertTrue("a touch at its row's middle focuses the field", field.isFocused());
    }

    /** Launches a route the way the app's views do, through the activity's router. */
    static void route(FragmentActivity activity, String routeName, @Nullable Bundle params) throws InterruptedException {
        new ViewModelProvider(activity).get(Router.class).launchRoute(routeName, params);
        settle(2000);
    }

    /** The newest fragment of the given class, or null. */
    @Nullable
    static <T extends Fragment> T find(FragmentActivity activity, Class<T> type) {
        T found = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                found = type.cast(fragment);
            }
        }
        return found;
    }
}
