package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;
import android.widget.FrameLayout;
import android.widget.PopupMenu;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.calneria.views.sectionadapters.VideoEntriesSection;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPopupMenu;

import io.realm.Realm;

import java.util.Date;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Episode rows of the show page (VideoEntriesSection.DetailedEntryAdapter with its VideoEntryBinding
 * over a VideoEntryViewModel) and the episode modal they open, inside the app's main activity so
 * that the rows reach the activity's router.
 */
@RunWith(RobolectricTestRunner.class)
public class EpisodeRowsTest {
    private static final String LAUNCHER = "com.dorlevan.android.activities.MainActivity";

    private static final String LOGIN_JSON = "{\"id\":1,\"loggedIn\":true,\"signedUp\":false,\"planType\":\"Free\","
            + "\"user\":{\"id\":501,\"email\":\"ana@example.com\",\"name\":\"Ana Keeper\",\"planType\":\"Free\",\"mature\":false,"
            + "\"permissions\":[{\"id\":1,\"value\":\"AVOD\"}]},"
            + "\"guest\":{\"id\":7,\"guid\":\"guest-7\",\"planType\":\"Free\"}}";

    private static final String EPISODE_JSON = "{\"id\":10111,\"name\":\"The Keeper\",\"slug\":\"harbour-lights-1-1\","
            + "\"episodeNumber\":\"1\",\"duration\":1380,\"showId\":101,\"showTitle\":\"Harbour Lights\","
            + "\"synopsis\":\"The keeper finds a letter.\",\"canWatchOffline\":true,"
            + "\"videoEntryType\":{\"id\":1,\"name\":\"Episode\"},"
            + "\"season\":{\"id\":1011,\"name\":\"Season 1\",\"seasonNumber\":1,\"showId\":101},"
            + "\"videoList\":["
            + "{\"id\":1,\"language\":{\"id\":1,\"name\":\"English\",\"code\":\"en\"},"
            + "\"videoRights\":[{\"id\":1,\"startDate\":0,\"right\":{\"id\":1,\"name\":\"AVOD\"}}]},"
            + "{\"id\":2,\"language\":{\"id\":2,\"name\":\"Japanese\",\"code\":\"ja\"},"
            + "\"videoRights\":[{\"id\":2,\"startDate\":0,\"right\":{\"id\":2,\"name\":\"SVOD\"}}]}]}";

    private Realm realm;
    private FragmentActivity activity;

    @Before
    @SuppressWarnings("unchecked")
    public void setUp() throws Exception {
        final Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        intent.setClassName(RuntimeEnvironment.getApplication(), LAUNCHER);
        activity = (FragmentActivity) Robolectric.buildActivity(
                (Class<? extends Activity>) Class.forName(LAUNCHER), intent).setup().get();
        // the splash loads the config from the stand-in server and routes on before the rows open
        final long end = System.currentTimeMillis() + 3000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        realm = ApiClient.openRealm();
        final SubscriptionResult login = JsonMapper.get().readValue(LOGIN_JSON, SubscriptionResult.class);
        final VideoEntry episode = JsonMapper.get().readValue(EPISODE_JSON, VideoEntry.class);
        realm.executeTransaction(r -> {
            r.copyToRealmOrUpdate(login);
            r.copyToRealmOrUpdate(episode);
        });
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).getNextStartedActivity();
    }

    @After
    public void tearDown() {
        realm.close();
    }

    private VideoEntryBinding bindRow() {
        final VideoEntry episode = realm.where(VideoEntry.class).equalTo("videoId", 10111L).findFirst();
        assertNotNull(episode);
        final VideoEntriesSection.DetailedEntryAdapter adapter =
                new VideoEntriesSection.DetailedEntryAdapter(activity, activity.getLifecycle());
        final BindingViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(activity));
        final VideoEntryBinding binding = (VideoEntryBinding) holder.getBinding();
        binding.setVariable(CodeTable.videoEntry, new VideoEntryViewModel(episode));
        binding.executePendingBindings();
        shadowOf(Looper.getMainLooper()).idle();
        binding.executePendingBindings();
        return binding;
    }

    /**
     * Job 5: a row shows its season and title, and a tap on it hands the episode on to the player.
     */
    @Test
    public void rowShowsTheEpisodeAndATapPlaysIt() {
        final VideoEntryBinding binding = bindRow();
        assertEquals("Season 1: The Keeper", binding.titleView.getText().toString());

        binding.container.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        final Intent started = shadowOf(activity).getNextStartedActivity();
        assertNotNull("the tap starts the player", started);
        assertEquals("com.dorlevan.android.activities.VideoPlayerActivity", started.getComponent().getClassName());
        assertEquals("harbour-lights-1-1", started.getStringExtra("slug"));
    }

    /**
     * Job 5: the row's download hands the episode on to the download route; a free account has no
     * offline right, so the route is the premium offline upsell.
     */
    @Test
    public void downloadOfAFreeAccountOpensThePremiumOfflineUpsell() {
        final VideoEntryBinding binding = bindRow();
        binding.thumbnail.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        boolean upsell = false;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            upsell |= fragment instanceof PremiumOfflineDialog;
        }
        assertTrue("the premium offline dialog is shown", upsell);
    }

    /**
     * An episode whose subscription right has ended and whose free right opens in ten days is
     * coming soon for free: the row counts down to the free right's start, not the old SVOD one's.
     */
    @Test
    public void avodComingSoonRowCountsDownToTheAvodStart() throws Exception {
        final long opens = ApiClient.getServerDate().getTime() + TimeUnit.DAYS.toMillis(10) + TimeUnit.HOURS.toMillis(1);
        final VideoEntry episode = JsonMapper.get().readValue(EPISODE_JSON
                .replace("{\"id\":1,\"startDate\":0", "{\"id\":1,\"startDate\":" + opens)
                .replace("{\"id\":2,\"startDate\":0", "{\"id\":2,\"startDate\":0,\"endDate\":1000"), VideoEntry.class);
        realm.executeTransaction(r -> r.copyToRealmOrUpdate(episode));

        final VideoEntryBinding binding = bindRow();
        assertEquals(new Date(opens), binding.mVideoEntry.getComingSoonDate());
        assertEquals("10 days left", binding.remainingView.getText().toString());
    }

    private SubscriptionFragment openModal() {
        final VideoEntryBinding binding = bindRow();
        assertTrue(binding.container.performLongClick());
        shadowOf(Looper.getMainLooper()).idle();

        SubscriptionFragment modal = null;
        for (Fragment fragment : activity.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof SubscriptionFragment) {
                modal = (SubscriptionFragment) fragment;
            }
        }
        assertNotNull("the episode modal is shown", modal);
        modal.binding.executePendingBindings();
        return modal;
    }

    /**
     * The episode modal (VideoEntries_view), opened by a long press on the row, shows the episode's
     * number and title.
     */
    @Test
    public void longPressOpensTheEpisodeModal() {
        assertEquals("1: The Keeper", openModal().binding.synopsis.getText().toString());
    }

    /**
     * The modal's pop-up menu offers the episode in each language, marked premium where the
     * account has no right to that version (such an item carries id 0, which leads to subscribing).
     */
    @Test
    public void popupMenuOffersEachLanguageMarkingPremiumVersions() {
        final ModalVideoEntrySynopsisBinding2 binding = (ModalVideoEntrySynopsisBinding2) openModal().binding;
        assertTrue(binding.mContinueButton.performLongClick());

        final PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        assertNotNull("the language menu is shown", popup);
        final Menu menu = popup.getMenu();
        assertEquals(2, menu.size());
        assertEquals("Watch in English", menu.getItem(0).getTitle().toString());
        assertEquals("Watch in Japanese (Premium)", menu.getItem(1).getTitle().toString());
        assertEquals(0, menu.getItem(1).getItemId());
    }
}
