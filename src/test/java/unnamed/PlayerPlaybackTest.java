package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import io.realm.RealmList;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The rules the player's jobs rest on: which language variant of an episode plays for the
 * account's permissions and locale, and which access state stops playback (the premium gate).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerPlaybackTest {

    private static final long DAY = 24L * 60 * 60 * 1000;

    private static Permission permission(String value) {
        Permission permission = new Permission();
        permission.setValue(value);
        return permission;
    }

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

    private static ContentEntry variant(long id, String languageCode, VideoRight... rights) {
        Language language = new Language();
        language.setCode(languageCode);
        VideoInstance instance = new VideoInstance();
        instance.setId(id * 10);
        instance.setHttpUrl("http://127.0.0.1/media/" + id + ".mp4");
        ContentEntry entry = new ContentEntry();
        entry.setId(id);
        entry.setLanguage(language);
        entry.setVideoRights(new RealmList<>(rights));
        entry.setVideoInstances(new RealmList<>(instance));
        return entry;
    }

    private static VideoEntry episode(ContentEntry... variants) {
        VideoEntry episode = new VideoEntry();
        episode.setId(1);
        episode.setVideoList(new RealmList<>(variants));
        return episode;
    }

    @Test
    public void theVariantInTheAccountsLocaleIsChosenAmongThePermittedOnes() {
        ContentEntry english = variant(1, "en", right("AVOD", -DAY, DAY));
        ContentEntry french = variant(2, "fr", right("AVOD", -DAY, DAY));
        ContentEntry subscribersOnly = variant(3, "de", right("SVOD", -DAY, DAY));
        VideoEntry episode = episode(english, french, subscribersOnly);
        List<Permission> guest = Collections.singletonList(permission("AVOD"));

        assertSame(french, episode.findBestMatchingVideo(guest, "fr-FR"));
        // No permitted variant in the locale: the last permitted, playable one.
        assertSame(french, episode.findBestMatchingVideo(guest, "de-DE"));
        // The subscriber variant only with the subscription permission.
        assertSame(subscribersOnly, episode.findBestMatchingVideo(
                Arrays.asList(permission("AVOD"), permission("SVOD")), "de"));
    }

    @Test
    public void accessStatesGateSubscriberOnlyAndHeldBackEpisodes() {
        List<Permission> guest = Collections.singletonList(permission("AVOD"));

        VideoEntry free = episode(variant(1, "en", right("AVOD", -DAY, DAY)));
        assertEquals(Permission.AccessState.OK, free.checkAvailabilityInList(guest));
        assertFalse(free.isPremium());

        VideoEntry subscribersOnly = episode(variant(2, "en", right("SVOD", -DAY, DAY)));
        assertEquals(Permission.AccessState.SVOD_ONLY, subscribersOnly.checkAvailabilityInList(guest));
        assertTrue(subscribersOnly.isPremium());

        // Free later, for subscribers now: held back from guests.
        VideoEntry heldBack = episode(variant(3, "en", right("SVOD", -DAY, DAY), right("AVOD", DAY, 2 * DAY)));
        assertEquals(Permission.AccessState.AVOD_HOLDBACK, heldBack.checkAvailabilityInList(guest));
        assertEquals(Permission.AccessState.OK,
                heldBack.checkAvailabilityInList(Arrays.asList(permission("AVOD"), permission("SVOD"))));
    }
}
