package unnamed;

import android.app.Activity;
import android.app.Application;
import android.app.NotificationManager;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calneria.videoplayer.services.CalneriaDownloadService;
import com.calneria.views.sectionadapters.VideoEntriesSection;
import com.google.android.exoplayer2.offline.DownloadService;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowNetworkCapabilities;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;

import io.realm.Realm;
import stubs.server.ApiStandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The set-up that the offline job tests share: the launcher activity on an online device against the
 * stand-in server, the store emptied of downloads, and the steps that sign in and download an episode.
 * Each job test is its own class (surefire gives each class its own JVM), because the app graph and
 * ExoPlayer's DownloadService map of download managers are process singletons.
 */
abstract class OfflineTestSupport {
    static final String LAUNCHER = "com.dorlevan.android.activities.MainActivity";
    static final long EPISODE = 10112L; // Harbour Lights 1x2, one English video

    final Application app = RuntimeEnvironment.getApplication();
    FragmentActivity activity;
    Realm realm;
    ServiceController<CalneriaDownloadService> service;

    @Before
    @SuppressWarnings("unchecked")
    public void launch() throws Exception {
        recordPurchase("ana@example.com");
        // the device is online: its network is validated, which the download manager requires
        final ConnectivityManager connectivity = app.getSystemService(ConnectivityManager.class);
        final NetworkCapabilities online = ShadowNetworkCapabilities.newInstance();
        shadowOf(online).addTransportType(NetworkCapabilities.TRANSPORT_WIFI);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(connectivity).setNetworkCapabilities(connectivity.getActiveNetwork(), online);
        final Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName(app, LAUNCHER);
        activity = (FragmentActivity) Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(LAUNCHER), intent).setup().get();
        realm = ApiClient.openRealm();
        realm.executeTransaction(r -> r.delete(VideoDownload.class));
        waitFor(() -> false, 2000);
    }

    @After
    public void close() throws Exception {
        if (service != null) {
            service.destroy();
        }
        realm.close();
        // The next test is a new app run, which on a device is a new process: the app graph (a
        // static singleton) and ExoPlayer's DownloadService (a static map of download managers)
        // start without the download wiring of this run.
        final AppGraph graph = AppGraph.getInstance();
        if (graph.downloadManager != null) {
            graph.downloadManager.release();
        }
        if (graph.downloadCache != null) {
            graph.downloadCache.release();
        }
        graph.downloadManager = null;
        graph.downloadTracker = null;
        graph.downloadCache = null;
        graph.databaseProvider = null;
        final Field helpers = DownloadService.class.getDeclaredField("downloadManagerHelpers");
        helpers.setAccessible(true);
        ((Map<?, ?>) helpers.get(null)).clear();
        // So do the device helper's preferences and storage folders, which it holds in statics.
        DeviceUtils.prefs = null;
        DeviceUtils.externalDirsCache.clear();
        DeviceUtils.externalStorageAvailable = null;
    }

    /**
     * Records the account's plan purchase on the stand-in server that the app calls: the one the
     * test run's listener started, outside this test's sandboxed class loader.
     */
    static void recordPurchase(String email) throws Exception {
        final Class<?> server = ClassLoader.getSystemClassLoader().loadClass(ApiStandInServer.class.getName());
        final Object running = server.getMethod("start").invoke(null);
        assertEquals(System.getProperty("streamco.api.url"), server.getMethod("baseUrl").invoke(running));
        server.getMethod("recordPurchase", String.class).invoke(running, email);
    }

    static void waitFor(BooleanSupplier condition, long millis) throws InterruptedException {
        final long end = System.currentTimeMillis() + millis;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    void signIn(String email, String password) throws InterruptedException {
        final AtomicInteger done = new AtomicInteger();
        new LoginViewModel(LoginViewModel.AuthMode.LOGIN, new LoginViewModel.AuthView() {
            @Override
            public void showProgress() {
            }

            @Override
            public void onAuthFailed(@Nullable SubscriptionResult result, int status) {
                done.set(-status);
            }

            @Override
            public void onSubmitted() {
            }

            @Override
            public void onAuthSuccess(@Nullable SubscriptionResult result) {
                done.set(1);
            }
        }).loginWithEmail(activity, email, password);
        waitFor(() -> done.get() != 0, 10_000);
        assertEquals("signed in", 1, done.get());
    }

    /** Loads the episode from the server as its show page does; the stored entry. */
    VideoEntry load(long episodeId) throws InterruptedException {
        final AtomicInteger loaded = new AtomicInteger();
        VideoApiClient.getShow(episodeId, new PageCallback<VideoEntry>() {
            @Override
            public void onSuccess(@Nullable VideoEntry result, int statusCode) {
                loaded.set(1);
            }
        });
        waitFor(() -> loaded.get() != 0, 10_000);
        realm.refresh();
        return realm.where(VideoEntry.class).equalTo("id", episodeId).findFirst();
    }

    /** Loads the episode as its show page does, then taps its download button's route. */
    void launchDownloadRoute(long episodeId) throws InterruptedException {
        load(episodeId);
        final Bundle data = new Bundle();
        data.putString("slug", "harbour-lights-1-2");
        data.putLong("videoEntryId", episodeId);
        data.putLong("showId", 101L);
        ((BaseRoutingActivity) activity).getRouter().launchRoute("VideoPlayer_download", data);
        waitFor(() -> shadowOf(app).peekNextStartedService() != null, 10_000);
    }

    /** Runs the download service as Android does for the intent the app sent it. */
    void runDownloadService() {
        final Intent sent = shadowOf(app).getNextStartedService();
        assertNotNull("the app hands the download to its download service", sent);
        service = service != null ? service.withIntent(sent).startCommand(0, 2)
                : Robolectric.buildService(CalneriaDownloadService.class, sent).create().startCommand(0, 1);
    }

    /** Signs Ana in and downloads the episode, as job 1 does. */
    void download() throws Exception {
        signIn("ana@example.com", "harbour-light");
        download(EPISODE);
    }

    /** Downloads one more episode for the signed-in account. */
    void download(long episodeId) throws Exception {
        launchDownloadRoute(episodeId);
        runDownloadService();
        waitFor(() -> stored(episodeId) != null && stored(episodeId).isCompleted(), 15_000);
    }

    /** The device's network goes or comes back, and the app's network receiver hears it. */
    void network(boolean connected) throws InterruptedException {
        shadowOf(app.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(!connected ? null
                : ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        waitFor(() -> DeviceUtils.isConnected() == connected, 2000);
        assertEquals("the app knows whether it is online", connected, DeviceUtils.isConnected());
    }

    void route(String name, Bundle params) throws InterruptedException {
        ((BaseRoutingActivity) activity).getRouter().launchRoute(name, params);
        waitFor(() -> false, 1500);
    }

    /** Opens the download-error route for the stored episode and returns its dialog, or null. */
    OfflineVideoDialog openErrorDialog() throws InterruptedException {
        final Bundle params = new Bundle();
        params.putString("slug", "harbour-lights-1-2");
        params.putLong("videoId", stored(EPISODE).getVideoId());
        params.putLong("videoEntryId", EPISODE);
        route("VideoPlayer_download_error", params);
        return shown(OfflineVideoDialog.class);
    }

    /** The dialog or screen of that class that the activity shows, or null. */
    <T> T shown(Class<T> type) {
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) {
                return type.cast(fragment);
            }
        }
        return null;
    }

    Fragment screen() {
        return activity.getSupportFragmentManager().findFragmentById(R.id.calneria_view_main_container);
    }

    /** The texts that a view tree shows. */
    static String texts(View view) {
        final StringBuilder out = new StringBuilder();
        if (view != null && view.getVisibility() == View.VISIBLE) {
            if (view instanceof TextView) {
                out.append(((TextView) view).getText()).append('|');
            }
            if (view instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                    out.append(texts(((ViewGroup) view).getChildAt(i)));
                }
            }
        }
        return out.toString();
    }

    /** The show page's row of a stored episode (the adapter's binding over its view model), bound. */
    VideoEntryBinding row(long episodeId) throws InterruptedException {
        final ViewDataBinding row = new VideoEntriesSection.DetailedEntryAdapter(activity, activity.getLifecycle())
                .onCreateViewHolder(new FrameLayout(activity)).getBinding();
        row.setVariable(CodeTable.videoEntry, new VideoEntryViewModel(realm.where(VideoEntry.class).equalTo("id", episodeId).findFirst()));
        row.executePendingBindings();
        waitFor(() -> false, 500);
        row.executePendingBindings();
        return (VideoEntryBinding) row;
    }

    VideoDownload stored(long episodeId) {
        realm.refresh();
        return realm.where(VideoDownload.class).equalTo("videoEntryId", episodeId).findFirst();
    }

}
