package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import androidx.test.core.app.ApplicationProvider;

import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.exceptions.RealmPrimaryKeyConstraintException;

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
        ApiClient.init("https://api.streamco.example/api/", null, () -> "device-1", 1, ApplicationProvider.getApplicationContext());
        screenRealm = ApiClient.openRealm();
        screenRealm.executeTransaction(Realm::deleteAll);
    }

    @After
    public void tearDown() {
        screenRealm.close();
    }

    private static <T> T parse(String json, Class<T> type) throws Exception {
        return JsonMapper.get().readValue(json, type);
    }

    @Test
    public void loginParsedFromJsonIsReadBackAsTheActiveAccount() throws Exception {
        SubscriptionResult login = parse(LOGIN_JSON, SubscriptionResult.class);
        screenRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(login));

        UserProfile account = AccountApi.getActiveAccount();
        assertNotNull(account);
        assertTrue(io.realm.RealmObject.isManaged(account));
        assertEquals(42L, account.getId());
        assertEquals("viewer@example.com", account.getEmail());
        assertTrue(account.isMature());
        assertSame(UserProfile.class, AccountApi.getActiveSession().getClass().getSuperclass());
    }

    @Test
    public void copyToRealmOrUpdateUpdatesTheRowWithTheSamePrimaryKeyAndCascades() throws Exception {
        screenRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(parse(LOGIN_JSON, SubscriptionResult.class)));
        String changed = LOGIN_JSON.replace("viewer@example.com", "renamed@example.com").replace("\"loggedIn\":true", "\"loggedIn\":false");
        screenRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(parse(changed, SubscriptionResult.class)));

        assertEquals(1, screenRealm.where(SubscriptionResult.class).count());
        assertEquals(1, screenRealm.where(UserProfile.class).count());
        SubscriptionResult stored = screenRealm.where(SubscriptionResult.class).equalTo("id", 1L).findFirst();
        assertFalse(stored.isLoggedIn());
        assertEquals("renamed@example.com", stored.getUser().getEmail());
        assertEquals("guest-7", screenRealm.where(UserRecord.class).equalTo("id", 7L).findFirst().getGuid());
    }

    @Test
    public void copyToRealmRefusesASecondObjectWithTheSamePrimaryKey() throws Exception {
        screenRealm.executeTransaction(realm -> realm.copyToRealm(parse(LOGIN_JSON, SubscriptionResult.class)));
        try {
            screenRealm.executeTransaction(realm -> {
                try {
                    realm.copyToRealm(parse(LOGIN_JSON, SubscriptionResult.class));
                } catch (RealmPrimaryKeyConstraintException e) {
                    throw e;
                } catch (Exception e) {
                    throw new AssertionError(e);
                }
            });
            fail("duplicate primary key stored");
        } catch (RealmPrimaryKeyConstraintException expected) {
            // the failed transaction is rolled back
        }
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
        show.setSeasons(new RealmList<>(second, first));
        screenRealm.executeTransaction(realm -> realm.copyToRealmOrUpdate(show));

        TvShow stored = screenRealm.where(TvShow.class).equalTo("id", 5L).findFirst();
        assertEquals("A show", stored.getName());
        assertEquals(2, stored.getSeasons().size());
        assertEquals("Season 2", ((Season) stored.getSeasons().get(0)).getName());
        RealmResults<Season> seasons = screenRealm.where(Season.class).equalTo("showId", 5L).sort("seasonNumber").findAll();
        assertEquals(11L, seasons.get(0).getId());

        screenRealm.executeTransaction(realm -> seasons.get(0).deleteFromRealm());
        assertEquals(1, seasons.size());
        assertEquals(1, stored.getSeasons().size());
        assertNull(screenRealm.where(Season.class).equalTo("id", 11L).findFirst());

        TvShow detached = screenRealm.copyFromRealm(stored);
        assertFalse(io.realm.RealmObject.isManaged(detached));
        assertEquals(1, detached.getSeasons().size());
    }
}
