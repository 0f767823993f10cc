package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The API client against the stand-in API server (started by StandInServerListener, its URL in
 * the streamco.api.url setting): each API family through the app's own loaders, then the client's
 * rules (pages merged, the stored copy when the server is down, the server date).
 */
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /** What one callback got. */
    static class Result<T> implements PageCallback<T> {
        /**
         * Fields are volatile because the callback writes them and the polling test thread reads
         * them; done is set last in both callbacks, so the other fields are filled once await sees
         * it.
         */
        volatile boolean done, success;
        volatile T model;
        volatile int status;
        volatile Throwable error;
        /**
         * Kept apart from model because detached can turn a stored model into null when its copy
         * fails; present tells whether onError got any model at all.
         */
        volatile boolean present;

        /** The stored model is read after its Realm closes, so a detached copy is kept. */
        @SuppressWarnings("unchecked")
        static <T> T detached(T model) {
            // Only Realm-managed objects are copied, and null or unmanaged models pass through
            // unchanged; a copy that fails because the object's Realm is closed or invalid yields
            // null instead of throwing.
            if (model instanceof RealmModel && RealmObject.isManaged((RealmModel) model)) {
                try (Realm realm = Realm.getDefaultInstance()) {
                    return (T) realm.copyFromRealm((RealmModel) model);
                } catch (IllegalArgumentException | IllegalStateException closed) {
                    return null;
                }
            }
            return model;
        }

        @Override
        public void onSuccess(T model, int statusCode) {
            // success is set only here, so a Result that went through onError keeps it false.
            this.model = detached(model);
            this.status = statusCode;
            success = true;
            done = true;
        }

        @Override
        public void onError(T model, int statusCode, Throwable error) {
            // Checked before detaching, since detaching can give null for a model that was there.
            this.present = model != null;
            this.model = detached(model);
            this.status = statusCode;
            this.error = error;
            done = true;
        }

        /**
         * Polls for up to 10 s, idling the main looper every 5 ms so callbacks posted to the main
         * thread can run; returning this lets a test write new Result<...>() {{ call(this);
         * }}.await().model.
         */
        Result<T> await() throws InterruptedException {
            long end = System.currentTimeMillis() + 10_000;
            while (!done && System.currentTimeMillis() < end) {
                ShadowLooper.idleMainLooper();
                Thread.sleep(5);
            }
            assertTrue("no answer from the API", done);
            return this;
        }
    }

    @Before
    public void setUp() {
        Context context = RuntimeEnvironment.getApplication();
        String url = System.getProperty("streamco.api.url");
        assertNotNull("the stand-in server is not running", url);
        // Initialises the client only when its base URL differs from the server's, so later setups
        // in the same run keep the existing client and its session; the device id supplier always
        // gives "test-device".
        if (!url.equals(ApiClient.baseUrl)) {
            ApiClient.init(url, null, () -> "test-device", 1, context);
        }
    }

    /**
     * Every item is cast to TvShow, so a page holding any other type fails with a
     * ClassCastException.
     */
    private static List<String> names(PageModel page) {
        List<String> names = new ArrayList<>();
        for (Object item : page.getItems()) {
            names.add(((TvShow) item).getName());
        }
        return names;
    }

    @Test
    public void showsComePageByPageAndTheNextPageIsMerged() throws Exception {
        // The anonymous subclass's initializer passes the Result itself as the callback, so the
        // call starts as soon as the object is built.
        PageModel first = new Result<PageModel>() {{ PageLoader2.loadAllShows(this); }}.await().model;
        assertEquals(2, first.size());
        assertEquals(2, first.getTotalPages());
        assertTrue(first.hasNext());

        // The first page holds 2 shows out of 2 pages; after the next page loads, the stored page
        // merges to 3 names with page index 1 and no further page.
        Result<PageModel> next = new Result<>();
        first.loadNextPage(next);
        assertTrue(next.await().success);
        // The stored page is read while a Realm instance stays open.
        try (Realm open = Realm.getDefaultInstance()) {
            PageModel stored = ApiClient.findByStringField(PageModel.class, "url", ApiClient.getFullPath("shows/all"));
            assertEquals(List.of("Harbour Lights", "Kitchen Rivals", "Wild Coasts"), names(stored));
            assertEquals(1, stored.getPageIndex());
            assertFalse(stored.hasNext());
        }
    }

    @Test
    public void searchKeepsTheShowsThatMatchEveryTerm() throws Exception {
        // Every term must match: "sea" finds two shows, but no show matches both "sea" and
        // "kitchen", so that search gives an empty page.
        PageModel found = new Result<PageModel>() {{ PageLoader2.searchShows("sea", this); }}.await().model;
        assertEquals(List.of("Harbour Lights", "Wild Coasts"), names(found));
        PageModel none = new Result<PageModel>() {{ PageLoader2.searchShows("sea kitchen", this); }}.await().model;
        assertEquals(0, none.size());
    }

    @Test
    public void aShowByIdAndBySlug() throws Exception {
        Result<TvShow> loaded = new Result<TvShow>() {{ PageLoader2.loadShowById(102, this); }}.await();
        assertNotNull("status " + loaded.status + " " + loaded.error, loaded.model);
        TvShow byId = loaded.model;
        assertEquals("Kitchen Rivals", byId.getName());
        TvShow bySlug = new Result<TvShow>() {{ PageLoader2.loadShowBySlug("wild-coasts", this); }}.await().model;
        assertEquals(103, bySlug.getId());
        // An unknown id ends in onError with the server's 404.
        Result<TvShow> missing = new Result<TvShow>() {{ PageLoader2.loadShowById(999, this); }}.await();
        assertFalse(missing.success);
        assertEquals(404, missing.status);
    }

    @Test
    public void episodesOfASeason() throws Exception {
        PagedResult season = new Result<PagedResult>() {{ VideoApiClient.getShowSeason(101, 1011, this); }}.await().model;
        assertEquals(2, season.size());
        assertEquals("The Keeper", season.getItem(0).getName());
    }

    @Test
    public void signInChecksThePasswordAndTheSessionCookieCarriesIt() throws Exception {
        // A wrong password is refused with 401, and success stays false.
        Result<SubscriptionResult> wrong = new Result<SubscriptionResult>() {{
            AccountApi.updateProfile("ana@example.com", "not-her-password", false, this);
        }}.await();
        assertFalse(wrong.success);
        assertEquals(401, wrong.status);

        SubscriptionResult signedIn = new Result<SubscriptionResult>() {{
            AccountApi.updateProfile("ana@example.com", "harbour-light", false, this);
        }}.await().model;
        assertTrue(signedIn.getLoggedIn());

        // the next call is answered from the session that the cookie names
        SubscriptionResult state = new Result<SubscriptionResult>() {{ AccountApi.fetchUser(this); }}.await().model;
        assertTrue(state.getLoggedIn());
        assertEquals("ana@example.com", state.getUser().getEmail());
        try (Realm open = Realm.getDefaultInstance()) {
            assertEquals("ana@example.com", AccountApi.getActiveAccount().getEmail());
        }

        // Logging out here makes the next fetchUser report signed out and keeps the session from
        // reaching later tests.
        new Result<Void>() {{ AccountApi.logoutIfSignedIn(this); }}.await();
        SubscriptionResult after = new Result<SubscriptionResult>() {{ AccountApi.fetchUser(this); }}.await().model;
        assertFalse(after.getLoggedIn());
    }

    @Test
    public void theQueueAndProgressAreKeptForTheSignedInUser() throws Exception {
        new Result<SubscriptionResult>() {{ AccountApi.updateProfile("ben@example.com", "kitchen-rival", false, this); }}.await();
        new Result<PlaylistVideoEntry>() {{ PlaylistApi.addToPlaylist(10211, "SMART PLAYLIST", this); }}.await();
        PlaylistVideoEntries queue = new Result<PlaylistVideoEntries>() {{ QueueHelper.refreshQueue(this); }}.await().model;
        assertEquals(1, queue.size());

        // A progress entry created at position 600 is read back by its new id, so the position
        // survives the round trip.
        VideoProgress created = new Result<VideoProgress>() {{ ProgressApi.createProgress(10211, 2L, 600, false, this); }}.await().model;
        VideoProgress read = new Result<VideoProgress>() {{ ProgressApi.fetchProgress(created.getId(), this); }}.await().model;
        assertEquals(600, read.getPosition());

        new Result<Void>() {{ AccountApi.logoutIfSignedIn(this); }}.await();
    }

    @Test
    public void aPurchaseTheServerCannotFindLeavesTheUserUnpaid() throws Exception {
        // Signs in first so the verification is made for a known user; the server has no matching
        // purchase and answers 404.
        new Result<SubscriptionResult>() {{ AccountApi.updateProfile("ben@example.com", "kitchen-rival", false, this); }}.await();
        Result<UserProfile> verify = new Result<UserProfile>() {{
            PurchaseApi.verifyPurchase("premium_monthly", "GPA.0000", "token-1", this);
        }}.await();
        assertFalse(verify.success);
        assertEquals(404, verify.status);
        new Result<Void>() {{ AccountApi.logoutIfSignedIn(this); }}.await();
    }

    @Test
    public void whenTheServerIsDownTheStoredCopyComesBackWithStatusZero() throws Exception {
        // Loads show 101 first so a stored copy exists for the offline case below.
        new Result<TvShow>() {{ PageLoader2.loadShowById(101, this); }}.await();

        int closedPort;
        // Binding to port 0 picks a free port, and closing the socket leaves nothing listening
        // there.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }
        // A copy of the client's REST setup aimed at the closed port, so only the network fails
        // while the Realm store stays the same.
        ShowService down = ApiClient.getRestClient().newBuilder()
                .baseUrl("http://127.0.0.1:" + closedPort + "/api/").build().create(ShowService.class);
        Result<TvShow> result = new Result<TvShow>() {{
            ApiClient.fetchModel(ApiClient.queryById(TvShow.class, 101), down.getShow(101), this);
        }}.await();
        assertFalse(result.success);
        // A failed connection reports status 0 and still hands back the stored show; show 555 was
        // never stored, so nothing comes back for it.
        assertEquals(0, result.status);
        assertTrue("the stored show comes back", result.present);

        Result<TvShow> never = new Result<TvShow>() {{
            ApiClient.fetchModel(ApiClient.queryById(TvShow.class, 555), down.getShow(555), this);
        }}.await();
        assertFalse(never.present);
    }

    @Test
    public void theServerDateFollowsTheDateHeaderAndNeverGoesBack() throws Exception {
        new Result<Integer>() {{ PageLoader2.countAllShows(this); }}.await();
        // The client records the server's last Date header in its preferences; a default of 0
        // would fail the closeness check below.
        long lastSeen = ApiClient.getPreferences().getLong(ApiClient.LAST_DATE_SEEN_KEY, 0);
        assertTrue(Math.abs(lastSeen - System.currentTimeMillis()) < 60_000);

        // a local clock a day ahead of the server is corrected...
        ApiClient.setClockSkewMillis(24 * 3600_000L);
        Date corrected = ApiClient.getServerDate();
        // ...but never to before the last date the server sent
        assertTrue(corrected.getTime() >= lastSeen);
        // Resetting the skew to 0 brings the server date back to within a minute of the wall
        // clock, and keeps the skew from reaching other tests.
        ApiClient.setClockSkewMillis(0);
        assertTrue(Math.abs(ApiClient.getServerDate().getTime() - System.currentTimeMillis()) < 60_000);
    }
}
