/*
 * Parsed API models are written into Realm and read back through the app's queries. Each test
 * starts from an emptied store opened in setUp and closed in tearDown. LOGIN_JSON is parsed into
 * unmanaged objects, copied in with copyToRealm or copyToRealmOrUpdate, and checked by counts,
 * field reads, live results and an Rx stream. The tests cover primary-key updates and conflicts,
 * list ordering, deletes that drop references, and detached copies.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.robolectric.RuntimeEnvironment;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

import io.reactivex.subscribers.TestSubscriber;

import java.util.List;
import java.util.Optional;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The local store: models parsed from the API's JSON go through the generated proxies into the
 * in-memory Realm and come back through the queries the app runs.
 */
@RunWith(RobolectricTestRunner.class)
public class RealmStoreTest {

    private static final String LOGIN_JSON = "{\"id\":1,\"loggedIn\":true,\"signedUp\":false,\"planType\":\"Premium\","
            + "\"user\":{\"id\":42,\"email\":\"viewer@example.com\",\"name\":\"Viewer\",\"planType\":\"Premium\",\"mature\":true},"
            + "\"guest\":{\"id\":7,\"guid\":\"guest-7\",\"planType\":\"Free\"}}";

    /** Held open as a screen holds its Realm, so managed objects stay readable between calls. */
    private Realm screenRealm;

    @Before
    public void setUp() {
        // ApiClient is initialised before any Realm is opened through it.
        ApiClient.init("https://api.streamco.example/api/", null, () -> "device-1", 1, RuntimeEnvironment.getApplication());
        screenRealm = ApiClient.openRealm();
        // Every table is wiped so counts such as the single SubscriptionResult row hold regardless
        // of earlier tests.
        screenRealm.executeTransaction(Realm::deleteAll);
    }

    @After
    public void tearDown() {
        // Balances the openRealm in setUp.
        screenRealm.close();
    }

    /**
     * Goes through the shared mapper from JsonMapper.get(); any mapping failure propagates and
     * fails the test.
     */
    private static <T> T parse(String json, Class<T> type) throws Exception {
        return JsonMapper.get().readValue(json, type);
    }

    @Test
    public void loginParsedFromJsonIsReadBackAsTheActiveAccount() throws Exception {
        SubscriptionResult login = parse(LOGIN_JSON, SubscriptionResult.class);
        // The parsed graph is unmanaged; copyToRealmOrUpdate also writes the nested user and
        // guest.
        screenRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(login));

        UserProfile account = AccountApi.getActiveAccount();
        assertNotNull(account);
        // Being managed shows the account was read from Realm, not handed back from the parsed
        // object.
        assertTrue(io.realm.RealmObject.isManaged(account));
        assertEquals(42L, account.getId());
        assertEquals("viewer@example.com", account.getEmail());
        assertTrue(account.isMature());
        // Realm returns generated proxy subclasses, so a managed UserProfile's direct superclass
        // is UserProfile.
        assertSame(UserProfile.class, AccountApi.getActiveSession().getClass().getSuperclass());
    }

    @Test
    public void copyToRealmOrUpdateUpdatesTheRowWithTheSamePrimaryKeyAndCascades() throws Exception {
        SubscriptionResult first = parse(LOGIN_JSON, SubscriptionResult.class);
        screenRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(first));
        // Primary keys stay 1, 42 and 7, so the second write meets the same rows.
        String changed = LOGIN_JSON.replace("viewer@example.com", "renamed@example.com").replace("\"loggedIn\":true", "\"loggedIn\":false");
        SubscriptionResult second = parse(changed, SubscriptionResult.class);
        screenRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(second));

        // One row each proves the second copy updated in place and cascaded to the nested user
        // rather than inserting.
        assertEquals(1, screenRealm.where(SubscriptionResult.class).count());
        assertEquals(1, screenRealm.where(UserProfile.class).count());
        SubscriptionResult stored = screenRealm.where(SubscriptionResult.class).equalTo("id", 1L).findFirst();
        assertFalse(stored.getLoggedIn());
        assertEquals("renamed@example.com", stored.getUser().getEmail());
        // The guest, untouched by the edit, keeps its guid after the update.
        assertEquals("guest-7", screenRealm.where(UserRecord.class).equalTo("id", 7L).findFirst().getGuid());
    }

    @Test
    public void copyToRealmRefusesASecondObjectWithTheSamePrimaryKey() throws Exception {
        SubscriptionResult first = parse(LOGIN_JSON, SubscriptionResult.class);
        SubscriptionResult again = parse(LOGIN_JSON, SubscriptionResult.class);
        screenRealm.executeTransaction(realm -> realm.copyToRealm(first));
        try {
            // Same id 1 as the first insert; copyToRealm throws instead of updating, and
            // executeTransaction cancels the transaction before rethrowing.
            screenRealm.executeTransaction(realm -> realm.copyToRealm(again));
            fail("duplicate primary key stored");
        } catch (RealmPrimaryKeyConstraintException expected) {
            // the failed transaction is rolled back
        }
        // Only the first insert survived the failed transaction.
        assertEquals(1, screenRealm.where(SubscriptionResult.class).count());
    }

    @Test
    public void listAndLinkFieldsHoldAndDeletesDropTheirReferences() {
        Season first = new Season();
        first.setId(11);
        first.setName("Season 1");
        first.setSeasonNumber(1);
        first.setShowId(5);
        Season second = new Season();
        second.setId(12);
        second.setName("Season 2");
        second.setSeasonNumber(2);
        second.setShowId(5);
        TvShow show = new TvShow();
        show.setIdField(5);
        show.setName("A show");
        // Listed out of season order on purpose: the RealmList keeps this order while the sorted
        // query below does not.
        show.setSeasons(new RealmList<>(second, first));
        screenRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(show));

        TvShow stored = screenRealm.where(TvShow.class).equalTo("id", 5L).findFirst();
        assertEquals("A show", stored.getName());
        assertEquals(2, stored.getSeasons().size());
        assertEquals("Season 2", ((Season) stored.getSeasons().get(0)).getName());
        // Sorted by seasonNumber, so Season 1 (id 11) comes first although it is second in the
        // list.
        RealmResults<Season> seasons = screenRealm.where(Season.class).equalTo("showId", 5L).sort("seasonNumber").findAll();
        assertEquals(11L, seasons.get(0).getId());

        // After the commit both the live results and the show's list no longer hold the deleted
        // season, with no requery.
        screenRealm.executeTransaction(realm -> seasons.get(0).deleteFromRealm());
        assertEquals(1, seasons.size());
        assertEquals(1, stored.getSeasons().size());
        assertNull(screenRealm.where(Season.class).equalTo("id", 11L).findFirst());

        // The detached copy carries the list as it stood, one season.
        TvShow detached = screenRealm.copyFromRealm(stored);
        assertFalse(io.realm.RealmObject.isManaged(detached));
        assertEquals(1, detached.getSeasons().size());
    }

    @Test
    public void observeByIdEmitsTheStoredObjectAfterEachCommit() {
        // test() subscribes at once; with no row 9 yet, the first emission is an empty Optional.
        TestSubscriber<Optional<VideoProgress>> seen = RealmRxUtils.observeById(VideoProgress.class, 9L).test();
        assertFalse(seen.values().get(0).isPresent());

        VideoProgress progress = new VideoProgress();
        progress.assignId(9);
        progress.assignPosition(1234);
        screenRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(progress));
        progress.assignPosition(5678);
        // Reusing the unmanaged object with id 9 updates the row, so the last emission shows 5678
        // and the count stays 1.
        screenRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(progress));

        List<Optional<VideoProgress>> values = seen.values();
        assertEquals(5678L, values.get(values.size() - 1).get().retrievePosition());
        assertEquals(1, screenRealm.where(VideoProgress.class).count());
    }
}
