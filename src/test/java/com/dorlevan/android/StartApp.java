package com.dorlevan.android;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calneria.views.views.LoginSignupView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import io.realm.Realm;
import com.franmontiel.persistentcookiejar.ClearableCookieJar;

import okhttp3.CookieJar;
import unnamed.AboutFragment;
import unnamed.AccountApi;
import unnamed.ApiClient;
import unnamed.LoginViewModel;
import unnamed.R;
import unnamed.SubscriptionResult;
import unnamed.UserProfile;
import unnamed.UserRecord;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (not a unit test: run it with -Dtest=StartApp). The stand-in API server is
 * started by the test run's listener, which points the app at it. This launches the manifest's
 * launcher activity through the real Application, with the deep link given as -Dstart.uri when
 * there is one, signs in on the first-visit page when -Dstart.user (and -Dstart.password) is given,
 * lets the app load, then prints the visible views (class, id, text) and saves a
 * screenshot to -Dstart.screenshot (default target/start-screen.png).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        final String uri = System.getProperty("start.uri");
        final Intent intent = uri != null && !uri.isEmpty()
                ? new Intent(Intent.ACTION_VIEW, Uri.parse(uri))
                : new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName(RuntimeEnvironment.getApplication(), "com.dorlevan.android.activities.MainActivity");

        @SuppressWarnings("unchecked")
        final Class<? extends Activity> launcher = (Class<? extends Activity>)
                Class.forName("com.dorlevan.android.activities.MainActivity");
        final Activity activity = Robolectric.buildActivity(launcher, intent).setup().get();
        final String user = System.getProperty("start.user");
        if (user != null && !user.isEmpty()) {
            settle(3000);
            signInOnFirstVisit(activity, user, System.getProperty("start.password", ""));
        }
        settle(Long.getLong("start.wait", 8000L));

        final View root = activity.getWindow().getDecorView();
        System.out.println("Screen of " + activity.getClass().getName() + (uri != null ? " for " + uri : ""));
        print(root, activity.getResources(), 0);

        screenshot(root, new File(System.getProperty("start.screenshot", "target/start-screen.png")));
    }

    /** Draws the window (its decor view) as it is on the screen into a PNG file (needs the NATIVE graphics mode). */
    public static void screenshot(View root, File file) throws java.io.IOException {
        final int width = root.getWidth() > 0 ? root.getWidth() : 1080;
        final int height = root.getHeight() > 0 ? root.getHeight() : 1920;
        final Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("Screenshot: " + file.getAbsolutePath());
    }

    /**
     * Signs in as a user does on a fresh start: the first-visit page's Log in button opens its
     * login page, whose form is filled and submitted; the app then routes home (or to the deep
     * link that waited behind the first-visit page).
     */
    static void signInOnFirstVisit(Activity activity, String user, String password) throws InterruptedException {
        final Fragment screen = ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.calneria_view_main_container);
        if (!(screen instanceof AboutFragment)) {
            throw new IllegalStateException("not on the first-visit page but on " + screen);
        }
        final LoginSignupView page = ((AboutFragment) screen).loginSignupView;
        page.welcomeBinding.loginButton.performClick();
        settle(500);
        final LoginViewModel form = page.getLoginViewModel();
        form.setEmail(user);
        form.setPassword(password);
        settle(500);
        form.onSubmit(activity);
        settle(3000);
        if (AccountApi.getActiveSession() == null) {
            throw new IllegalStateException("sign-in as " + user + " failed");
        }
    }

    /**
     * Drops a session that an earlier test in this sandbox left behind (the stand-in store and the
     * HTTP client are statics, so they outlive a test): the stored user and the cookies, as
     * AccountApi.clearSession does, without running the looper of the earlier test's activity. A
     * test then starts as a fresh install does, with nobody signed in.
     */
    static void freshInstall() {
        if (Realm.getDefaultConfiguration() != null) {
            try (Realm realm = Realm.getDefaultInstance()) {
                realm.executeTransaction(r -> {
                    r.delete(SubscriptionResult.class);
                    r.delete(UserProfile.class);
                    r.delete(UserRecord.class);
                });
            }
            final CookieJar cookies = ApiClient.getHttpClient().cookieJar();
            if (cookies instanceof ClearableCookieJar) {
                ((ClearableCookieJar) cookies).clear();
            }
        }
    }

    /**
     * Runs the main looper while the app's network calls come back on their own threads.
     */
    static void settle(long millis) throws InterruptedException {
        final long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void print(View view, Resources resources, int depth) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        final StringBuilder line = new StringBuilder();
        for (int i = 0; i < depth; i++) {
            line.append("  ");
        }
        line.append(view.getClass().getSimpleName());
        if (view.getId() != View.NO_ID) {
            try {
                line.append(" #").append(resources.getResourceEntryName(view.getId()));
            } catch (Resources.NotFoundException e) {
                line.append(" #").append(view.getId());
            }
        }
        if (view instanceof TextView) {
            final CharSequence text = ((TextView) view).getText();
            if (text != null && text.length() > 0) {
                line.append(" \"").append(text).append('"');
            }
        }
        System.out.println(line);
        if (view instanceof ViewGroup) {
            final ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                print(group.getChildAt(i), resources, depth + 1);
            }
        }
    }
}
