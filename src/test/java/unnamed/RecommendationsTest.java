/*
 * Android TV recommendations are exercised against an in-memory TV provider registered under the
 * TV contract authority. Tests launch MainActivity, let the main looper and real time run through
 * settle, and then read the rows the app wrote into the provider's tables and the jobs pending in
 * JobScheduler. JobParameters are built reflectively so RecommendationsService.onStartJob can be
 * called directly for a chosen channel id. The watch-next test continues from the published card's
 * intent into the player activity.
 */
package unnamed;

import android.app.Activity;
import android.app.UiModeManager;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.os.PersistableBundle;

import androidx.tvprovider.media.tv.TvContractCompat;

import com.dorlevan.android.services.RecommendationsService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.lang.reflect.Constructor;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Android TV recommendations: on a TV the launcher opens the TV web app, which refreshes the
 * launcher channels from the app config when it is left, and enqueues RecommendationsService's job;
 * the job fills the channels from the stand-in server. On a handset nothing is published.
 */
@RunWith(RobolectricTestRunner.class)
public class RecommendationsTest {

    /** Stand-in for the TV's system TV provider (android.media.tv): rows kept in memory per table. */
    public static class TvProvider extends ContentProvider {
        /**
         * Tables are keyed by the URI's first path segment, the table name in TV contract URIs,
         * and keep rows in insertion order.
         */
        final Map<String, Map<Long, ContentValues>> tables = new LinkedHashMap<>();
        /**
         * One counter serves every table, so ids never repeat across tables within a provider
         * instance.
         */
        long nextId = 1;

        @Override public boolean onCreate() { return true; }

        Map<Long, ContentValues> table(Uri uri) {
            // Touching an unknown table creates it empty, so queries on it return a cursor with
            // only _id and no rows.
            return tables.computeIfAbsent(uri.getPathSegments().get(0), k -> new LinkedHashMap<>());
        }

        List<Map.Entry<Long, ContentValues>> rows(Uri uri) {
            List<Map.Entry<Long, ContentValues>> rows = new ArrayList<>();
            String channel = uri.getQueryParameter("channel");
            for (Map.Entry<Long, ContentValues> row : table(uri).entrySet()) {
                // A bare table URI matches all rows; with an id segment only that row matches,
                // e.g. .../channel/3 matches key 3.
                boolean byId = uri.getPathSegments().size() < 2 || ContentUris.parseId(uri) == row.getKey();
                // The optional channel query parameter is compared as a string, so a stored
                // channel_id of 3 matches "3".
                boolean byChannel = channel == null || channel.equals(row.getValue().getAsString("channel_id"));
                if (byId && byChannel) rows.add(row);
            }
            return rows;
        }

        /**
         * Projection, selection, arguments and sort order are ignored.
         */
        @Override public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            TreeSet<String> columns = new TreeSet<>();
            // Columns are the sorted union of keys over the matched rows plus _id; a row lacking a
            // column gets null in it.
            for (Map.Entry<Long, ContentValues> row : rows(uri)) columns.addAll(row.getValue().keySet());
            columns.add("_id");
            MatrixCursor cursor = new MatrixCursor(columns.toArray(new String[0]));
            for (Map.Entry<Long, ContentValues> row : rows(uri)) {
                List<Object> values = new ArrayList<>();
                for (String column : columns) values.add("_id".equals(column) ? row.getKey() : row.getValue().get(column));
                cursor.addRow(values);
            }
            return cursor;
        }

        @Override public Uri insert(Uri uri, ContentValues values) {
            long id = nextId++;
            // Stored as a copy, so later changes to the caller's ContentValues do not reach the
            // table.
            table(uri).put(id, new ContentValues(values));
            // The returned URI carries the new id, which rows() then matches by its id segment.
            return ContentUris.withAppendedId(uri, id);
        }

        @Override public int update(Uri uri, ContentValues values, String selection, String[] args) {
            List<Map.Entry<Long, ContentValues>> rows = rows(uri);
            // Merges the given columns into each matching row; selection is ignored and the count
            // of touched rows is returned.
            for (Map.Entry<Long, ContentValues> row : rows) row.getValue().putAll(values);
            return rows.size();
        }

        @Override public int delete(Uri uri, String selection, String[] args) {
            List<Map.Entry<Long, ContentValues>> rows = rows(uri);
            // rows() returns a fresh list, so removing from the table while iterating it does not
            // disturb the loop.
            for (Map.Entry<Long, ContentValues> row : rows) table(uri).remove(row.getKey());
            return rows.size();
        }

        @Override public String getType(Uri uri) { return null; }
    }

    /**
     * Launches MainActivity as the launcher does; setup() drives it through create, start and
     * resume.
     */
    private static ActivityController<? extends Activity> start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.dorlevan.android.activities.MainActivity");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>)
                Class.forName("com.dorlevan.android.activities.MainActivity");
        return Robolectric.buildActivity(launcher, intent).setup();
    }

    /**
     * Waits in real time while draining the main looper every 50 ms, so callbacks posted from
     * background work get to run.
     */
    private static void settle(long millis) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
    }

    private static TvProvider tvProvider() {
        // Registers the provider under the TV contract authority, so resolver calls the app makes
        // there reach it; tests call this before starting the app.
        return Robolectric.setupContentProvider(TvProvider.class, TvContractCompat.AUTHORITY);
    }

    private static JobScheduler jobs() {
        return RuntimeEnvironment.getApplication().getSystemService(JobScheduler.class);
    }

    private static List<String> channelNames(TvProvider tv) {
        List<String> names = new ArrayList<>();
        // Display names come back in insertion order, which the list assertions depend on.
        for (ContentValues row : tv.table(TvContractCompat.Channels.CONTENT_URI).values()) {
            names.add(row.getAsString(TvContractCompat.Channels.COLUMN_DISPLAY_NAME));
        }
        return names;
    }

    /** JobScheduler's parameters for a job (the framework builds them; the constructor is hidden). */
    private static JobParameters parameters(int jobId, PersistableBundle extras) throws Exception {
        // Takes the constructor with the most parameters; on a tie the first one found is kept.
        Constructor<?> widest = null;
        for (Constructor<?> c : JobParameters.class.getDeclaredConstructors()) {
            if (widest == null || c.getParameterCount() > widest.getParameterCount()) widest = c;
        }
        Object[] args = new Object[widest.getParameterCount()];
        Class<?>[] types = widest.getParameterTypes();
        for (int i = 0; i < args.length; i++) {
            // The third parameter gets the job id and other ints get 0; booleans are false, the
            // bundle gets the extras and other references stay null.
            if (types[i] == int.class) args[i] = i == 2 ? jobId : 0;
            else if (types[i] == boolean.class) args[i] = false;
            else if (types[i] == PersistableBundle.class) args[i] = extras;
        }
        // The constructor is hidden, so it must be made accessible before newInstance.
        widest.setAccessible(true);
        return (JobParameters) widest.newInstance(args);
    }

    @Test
    @Config(qualifiers = "television")
    public void tvAppPublishesConfiguredChannelsAndItsJobFillsThem() throws Exception {
        // The UI mode is set to television alongside the resource qualifier.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager.class))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        TvProvider tv = tvProvider();
        ActivityController<? extends Activity> controller = start();
        settle(3000);
        // Leaving the app triggers the channel refresh; the next settle lets its provider writes
        // and job scheduling finish.
        controller.pause();
        settle(3000);

        // the config's non-primary nav items become launcher channels; the primary one does not
        assertEquals(List.of("Popular", "Help"), channelNames(tv));
        // Id -1 is the job with no channel, the watch-next pass.
        JobInfo refresh = jobs().getPendingJob(RecommendationJobService.jobIdFor(-1L));
        assertNotNull("the refresh enqueued the recommendations job", refresh);
        assertEquals(RecommendationsService.class.getName(), refresh.getService().getClassName());

        // JobScheduler runs it for the Popular channel: its shelf's shows become preview programs
        long popular = RecommendationStore.findChannelIdByName(RuntimeEnvironment.getApplication(), "Popular");
        PersistableBundle extras = new PersistableBundle();
        extras.putLong(android.media.tv.TvContract.EXTRA_CHANNEL_ID, popular);
        RecommendationsService service = Robolectric.setupService(RecommendationsService.class);
        // True from onStartJob means the job continues asynchronously, hence the wait before
        // checking programs.
        assertTrue(service.onStartJob(parameters(RecommendationJobService.jobIdFor(popular), extras)));
        settle(4000);
        assertTrue("preview programs were published",
                RecommendationStore.getProgramIds(RuntimeEnvironment.getApplication(), popular).size() > 0);
        // The channel's job is expected pending again after its run.
        assertNotNull("the channel's update job is scheduled again",
                jobs().getPendingJob(RecommendationJobService.jobIdFor(popular)));
    }

    /**
     * The watch-next pass (the job for channel -1) publishes the signed-in user's episode in
     * progress, titled by its show and episode code, at the position saved.
     */
    @Test
    @Config(qualifiers = "television")
    public void watchNextPublishesTheEpisodeInProgress() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(UiModeManager.class))
                .setCurrentModeType(Configuration.UI_MODE_TYPE_TELEVISION);
        TvProvider tv = tvProvider();
        ActivityController<? extends Activity> app = start();
        settle(3000);
        com.dorlevan.android.PlayerJobsTest.signIn("ben@example.com", "kitchen-rival");
        // The anonymous Answer passes itself as the callback and await blocks until the saved
        // progress arrives.
        new com.dorlevan.android.PlayerJobsTest.Answer<VideoProgress>() {{ ProgressApi.createProgress(10112, 1L, 600, false, this); }}.await();

        PersistableBundle extras = new PersistableBundle();
        extras.putLong(android.media.tv.TvContract.EXTRA_CHANNEL_ID, -1L);
        RecommendationsService service = Robolectric.setupService(RecommendationsService.class);
        assertTrue(service.onStartJob(parameters(RecommendationJobService.jobIdFor(-1L), extras)));
        settle(4000);
        List<String> published = new ArrayList<>();
        for (ContentValues row : tv.table(TvContractCompat.WatchNextPrograms.CONTENT_URI).values()) {
            published.add(row.getAsString("title") + " @"
                    + row.getAsInteger("last_playback_position_millis"));
        }
        // The saved position of 600 is published in milliseconds: 600 × 1000 = 600000.
        assertEquals(List.of("Harbour Lights S1E2 @600000"), published);

        // on the TV's home screen its card opens the episode in the player, with the leanback controls, where it was left
        app.pause().stop();
        // The card's intent is stored as an intent: URI and rebuilt with URI_INTENT_SCHEME.
        Intent card = Intent.parseUri(tv.table(TvContractCompat.WatchNextPrograms.CONTENT_URI).values().iterator().next()
                .getAsString("intent_uri"), Intent.URI_INTENT_SCHEME);
        ActivityController<com.dorlevan.android.activities.MainActivity> launcher =
                Robolectric.buildActivity(com.dorlevan.android.activities.MainActivity.class, card).setup();
        settle(3000);
        // The launcher hands the card on by starting another activity, which becomes the player
        // below.
        Intent started = shadowOf(launcher.get()).getNextStartedActivity();
        launcher.pause().stop();
        com.calneria.videoplayer.views.PlayerView player = Robolectric.buildActivity(
                com.dorlevan.android.activities.VideoPlayerActivity.class, started).setup().get().binding.playerView;
        com.dorlevan.android.PlayerJobsTest.settle(3000);
        assertTrue(player.getControls() instanceof VideoControlsPresenter2);
        ExoPlayerVideoRenderer renderer = (ExoPlayerVideoRenderer) player.getRenderer();
        assertTrue(renderer.getCurrentUrl(), renderer.getCurrentUrl().contains("/media/10112-en.mp4"));
        // The player resumes at the saved 600 seconds, allowing half a second either way.
        assertEquals(600f, renderer.resumePosition, 0.5f);
    }

    @Test
    public void handsetPublishesNothing() throws Exception {
        TvProvider tv = tvProvider();
        ActivityController<? extends Activity> controller = start();
        settle(2000);
        // With no television qualifier or UI mode, the refresh is called directly and must leave
        // no channels and no pending jobs.
        RecommendationJobService.refreshRecommendations(controller.get());
        settle(1500);
        assertEquals(List.of(), channelNames(tv));
        assertEquals(List.of(), jobs().getAllPendingJobs());
    }
}
