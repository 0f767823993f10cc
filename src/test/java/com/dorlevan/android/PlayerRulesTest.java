/*
 * Builds in-memory model objects (permissions, date-windowed rights, instances, language variants
 * and episodes) and checks the model's own choice, access and queue methods against them. The
 * error-refresh test wires a standalone PlayerView to an AdViewModel renderer and counts the
 * errors its end listener hears. The progress test instead drives a real signed-in player through
 * the PlayerJobsTest helpers, so it depends on the server account state those helpers create. The
 * remaining tests touch neither the server nor an activity.
 */
package com.dorlevan.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.ContextThemeWrapper;

import androidx.annotation.Nullable;

import com.calneria.videoplayer.views.PlayerView;
import com.dorlevan.android.activities.VideoPlayerActivity;
import com.google.android.exoplayer2.Player;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import io.realm.RealmList;
import unnamed.AdViewModel;
import unnamed.ContentEntry;
import unnamed.ExoPlayerVideoRenderer;
import unnamed.Language;
import unnamed.PlaybackUtils;
import unnamed.Permission;
import unnamed.ProgressApi;
import unnamed.Right;
import unnamed.VideoEntry;
import unnamed.VideoInstance;
import unnamed.VideoListVideoPlayerPresenter;
import unnamed.VideoPlayer;
import unnamed.VideoProgress;
import unnamed.VideoQuality;
import unnamed.VideoRight;

/**
 * The rules the player's jobs rest on: which language variant and instance play, which
 * access state stops playback, how many refreshes a failing stream gets, when progress goes to the
 * server and when an episode counts as watched, and where next and previous stop in a queue.
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerRulesTest {

    /**
     * One day in milliseconds, 24*60*60*1000 = 86,400,000. Rights built with offsets of -DAY to
     * DAY are open now; DAY to 2*DAY opens tomorrow.
     */
    private static final long DAY = 24L * 60 * 60 * 1000;

    /**
     * The value names the right granted. A null quality type makes a plain permission, and "HD"
     * makes the HD quality one used below.
     */
    private static Permission permission(String value, @Nullable String qualityType) {
        Permission permission = new Permission();
        permission.setValue(value);
        permission.setVideoQualityType(qualityType);
        return permission;
    }

    /**
     * Both dates are offsets from one reading of the clock. For example, right("AVOD", DAY, 2*DAY)
     * starts 24 h from now and ends 48 h from now.
     */
    private static VideoRight right(String name, long startOffset, long endOffset) {
        Right right = new Right();
        right.setName(name);
        VideoRight videoRight = new VideoRight();
        videoRight.setRight(right);
        long now = System.currentTimeMillis();
        videoRight.setStartDate(new Date(now + startOffset));
        videoRight.setEndDate(new Date(now + endOffset));
        return videoRight;
    }

    /**
     * The URL ends in the instance id, so a played URL identifies which instance was chosen.
     */
    private static VideoInstance instance(long id, @Nullable String qualityType) {
        VideoQuality quality = new VideoQuality();
        quality.setVideoQualityType(qualityType);
        VideoInstance instance = new VideoInstance();
        instance.setId(id);
        instance.setVideoQuality(quality);
        instance.setHttpUrl("http://127.0.0.1/media/" + id + ".mp4");
        return instance;
    }

    /**
     * Every variant gets a single instance with id*10 and no quality type, so variant(1, ...)
     * carries instance 10. Tests needing more instances replace the list afterwards.
     */
    private static ContentEntry variant(long id, String languageCode, VideoRight... rights) {
        Language language = new Language();
        language.setCode(languageCode);
        ContentEntry entry = new ContentEntry();
        entry.setId(id);
        entry.setLanguage(language);
        entry.setVideoRights(new RealmList<>(rights));
        entry.setVideoInstances(new RealmList<>(instance(id * 10, null)));
        return entry;
    }

    /**
     * Variants keep the order given, and that order matters because the locale fallback picks the
     * last permitted, playable variant. With no variants, as in episode(7), this is a bare queue
     * entry.
     */
    private static VideoEntry episode(long id, ContentEntry... variants) {
        VideoEntry episode = new VideoEntry();
        episode.setId(id);
        episode.setVideoList(new RealmList<>(variants));
        return episode;
    }

    /**
     * The guest holds only AVOD, so the SVOD "de" variant is never permitted to it. For "de-DE"
     * the choice falls back past english to french, the later of the two permitted ones.
     */
    @Test
    public void theVariantAndInstanceFollowLocaleAndPermissions() {
        ContentEntry english = variant(1, "en", right("AVOD", -DAY, DAY));
        ContentEntry french = variant(2, "fr", right("AVOD", -DAY, DAY));
        ContentEntry subscribersOnly = variant(3, "de", right("SVOD", -DAY, DAY));
        VideoEntry episode = episode(1, english, french, subscribersOnly);
        List<Permission> guest = Collections.singletonList(permission("AVOD", null));

        assertSame(french, episode.findBestMatchingVideo(guest, "fr-FR"));
        // No permitted variant in the locale: the last permitted, playable one.
        assertSame(french, episode.findBestMatchingVideo(guest, "de-DE"));
        // With SVOD added, the "de" variant becomes permitted and matches the locale outright.
        assertSame(subscribersOnly, episode.findBestMatchingVideo(
                Arrays.asList(permission("AVOD", null), permission("SVOD", null)), "de"));

        // An HD instance plays only with the HD quality permission; a chosen (fallback) instance wins.
        english.setVideoInstances(new RealmList<>(instance(11, "HD"), instance(12, null), instance(13, null)));
        // The guest has no "HD" quality permission, so instance 11 is passed over and the first
        // unrestricted one, 12, wins.
        assertEquals(12, english.findVideoInstance(null, guest, null).getId());
        List<Permission> hd = Arrays.asList(permission("AVOD", null), permission("watchHD", "HD"));
        assertEquals(11, english.findVideoInstance(null, hd, null).getId());
        // A third argument of 13 overrides list order even though 11 would otherwise be picked.
        assertEquals(13, english.findVideoInstance(null, hd, 13).getId());
    }

    @Test
    public void accessStatesGateSubscriberOnlyAndHeldBackEpisodes() {
        List<Permission> guest = Collections.singletonList(permission("AVOD", null));

        VideoEntry free = episode(1, variant(1, "en", right("AVOD", -DAY, DAY)));
        assertEquals(Permission.AccessState.OK, free.checkAvailabilityInList(guest));
        assertFalse(free.isPremium());

        VideoEntry subscribersOnly = episode(2, variant(2, "en", right("SVOD", -DAY, DAY)));
        assertEquals(Permission.AccessState.SVOD_ONLY, subscribersOnly.checkAvailabilityInList(guest));
        assertTrue(subscribersOnly.isPremium());

        // Free later, for subscribers now: held back from guests.
        VideoEntry heldBack = episode(3, variant(3, "en", right("SVOD", -DAY, DAY), right("AVOD", DAY, 2 * DAY)));
        // The SVOD window is open now, but the AVOD one opens only in a day. A guest therefore
        // gets AVOD_HOLDBACK, not SVOD_ONLY, while a holder of both rights gets OK.
        assertEquals(Permission.AccessState.AVOD_HOLDBACK, heldBack.checkAvailabilityInList(guest));
        assertEquals(Permission.AccessState.OK,
                heldBack.checkAvailabilityInList(Arrays.asList(permission("AVOD", null), permission("SVOD", null))));
    }

    /**
     * Idling the main looper after setError lets any work queued there run before the caller
     * counts reports.
     */
    private static void fail(AdViewModel renderer, int errorCode) {
        renderer.setError(new VideoPlayer.PlayerException(errorCode, new RuntimeException()));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * An HTTP failure (source, http group, open, status 404) refreshes the instance three times in a
     * row before the listener hears of it, a Ready state in between starts the count again; a plain
     * source failure (a file that doesn't parse) goes at once to the next instance, here none.
     */
    @Test
    public void httpErrorsAreRefreshedThreeTimesPlainOnesFallBackAtOnce() {
        // The view is built outside any activity, on the application context wrapped in the app
        // theme.
        PlayerView view = new PlayerView(new ContextThemeWrapper(RuntimeEnvironment.getApplication(), unnamed.R.style.CalneriaTheme));
        List<Throwable> told = new ArrayList<>();
        // Each onError call appends to told, so told.size() is the number of errors the listener
        // has heard.
        view.setOnEndListener(new PlayerView.EndListener() {
            public void onVideoChanged(@Nullable String id) { }
            public void onPlaybackFinished() { }
            public void onError(@Nullable Throwable error) { told.add(error); }
        });
        AdViewModel renderer = new AdViewModel();
        // Binding makes the view hear the renderer's errors and state changes, which is how the
        // Ready state below reaches it.
        view.bindRendererEvents(renderer);
        shadowOf(Looper.getMainLooper()).idle();

        int notFound = 0x4102180;
        fail(renderer, notFound);
        fail(renderer, notFound);
        // Two failures in a row, then Ready, so the next run of failures counts from zero again.
        renderer.setState(VideoPlayer.PlaybackState.Ready);
        for (int i = 0; i < 3; i++) {
            fail(renderer, notFound);
        }
        assertEquals(0, told.size());
        // Three failures were absorbed since Ready; this fourth one in a row is the first
        // reported.
        fail(renderer, notFound);
        assertEquals(1, told.size());

        // A single failure with this other code takes told from 1 to 2, with no absorbed attempts
        // before it.
        fail(renderer, 0x4000000);
        assertEquals(2, told.size());
    }

    /** Progress goes to the server at multiples of the config's interval (30 s); exactly 80 % isn't complete yet. */
    @Test
    public void progressIsSavedAtTheIntervalAndCompletesPast80Percent() throws Exception {
        // The progress record starts at 20 s, so any later value on the server must come from the
        // player.
        PlayerJobsTest.signIn("ben@example.com", "kitchen-rival");
        VideoProgress created = new PlayerJobsTest.Answer<VideoProgress>() {{ ProgressApi.createProgress(10111, 1L, 20, false, this); }}.await();
        ActivityController<VideoPlayerActivity> player = PlayerJobsTest.openPlayer("/player/harbour-lights-1-1");
        ExoPlayerVideoRenderer renderer = PlayerJobsTest.renderer(player);
        PlayerJobsTest.reportPlaying(renderer, Player.STATE_READY);
        // Runs 5.5 s of looper time so the player's startup work is done before positions are set.
        PlayerJobsTest.settle(5500);

        // 45 s is not a multiple of 30, so the server still holds 20. At 60 s, a multiple, the new
        // position is saved.
        renderer.getPlaybackCallbacks().setPosition(45);
        PlayerJobsTest.settle(500);
        assertEquals(20, new PlayerJobsTest.Answer<VideoProgress>() {{ ProgressApi.fetchProgress(created.getId(), this); }}.await().getPosition());
        renderer.getPlaybackCallbacks().setPosition(60);
        PlayerJobsTest.settle(1000);
        assertEquals(60, new PlayerJobsTest.Answer<VideoProgress>() {{ ProgressApi.fetchProgress(created.getId(), this); }}.await().getPosition());

        // 1104 / 1380 = 0.8 exactly, so the strict past-80 % rule leaves the episode incomplete.
        PlaybackUtils.saveProgress(player.get(), "harbour-lights-1-1", 10111, 1L, 1104, 1380, true);
        PlayerJobsTest.settle(1000);
        VideoProgress saved = new PlayerJobsTest.Answer<VideoProgress>() {{ ProgressApi.fetchProgress(created.getId(), this); }}.await();
        assertEquals(1104, saved.getPosition());
        assertFalse("1104 of 1380 s is 80 %, not past it", saved.isComplete());
    }

    @Test
    public void nextAndPreviousStopAtTheQueueEnds() {
        // A new presenter has no current entry, so hasNext is false until playAt(0). From index 0,
        // previous fails and next moves to 8. At the last entry next fails, and previous returns
        // to 7.
        VideoListVideoPlayerPresenter queue = new VideoListVideoPlayerPresenter(Arrays.asList(episode(7), episode(8)));
        assertFalse("nothing plays yet", queue.hasNext());
        queue.playAt(0);
        assertFalse(queue.playPrevious());
        assertTrue(queue.playNext());
        assertEquals(8, queue.getVideoId());
        assertFalse(queue.hasNext());
        assertFalse(queue.playNext());
        assertTrue(queue.playPrevious());
        assertEquals(7, queue.getVideoId());
    }
}
