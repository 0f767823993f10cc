package unnamed;

import android.app.Activity;
import android.app.SearchManager;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The search view's suggestions: the system asks the manifest's provider (searchable.xml's
 * authority and path) with the typed text, and the provider answers from the stand-in server's
 * show autocomplete through the app's own client.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchSuggestionsTest {
    private static final Uri SUGGEST = Uri.parse(
            "content://com.streamco.android.handset.search/shows/suggest/" + SearchManager.SUGGEST_URI_PATH_QUERY);

    private static Activity start() throws Exception {
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClassName(RuntimeEnvironment.getApplication(), "com.dorlevan.android.activities.MainActivity");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>)
                Class.forName("com.dorlevan.android.activities.MainActivity");
        return Robolectric.buildActivity(launcher, intent).setup().get();
    }

    private static List<String> column(Cursor cursor, String name, long waitMillis) throws InterruptedException {
        long end = System.currentTimeMillis() + waitMillis;
        while (cursor.getCount() == 0 && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(50);
        }
        List<String> values = new ArrayList<>();
        for (cursor.moveToFirst(); !cursor.isAfterLast(); cursor.moveToNext()) {
            values.add(cursor.getString(cursor.getColumnIndexOrThrow(name)));
        }
        return values;
    }

    /**
     * Typed text gets show title suggestions; a picked one searches with its query (the system's
     * SEARCH intent to the searchable activity), and the search shows that show.
     */
    @Test
    public void typedTextGetsShowTitleSuggestionsAndAPickedOneFindsTheShow() throws Exception {
        Activity activity = start();
        Cursor cursor = RuntimeEnvironment.getApplication().getContentResolver()
                .query(SUGGEST, null, " ?", new String[]{"harb"}, null);
        assertEquals(List.of("Harbour Lights"), column(cursor, SearchManager.SUGGEST_COLUMN_TEXT_1, 5000));
        cursor.moveToFirst();
        String query = cursor.getString(cursor.getColumnIndexOrThrow(SearchManager.SUGGEST_COLUMN_QUERY));

        // past the first-visit page as a guest (the account call "continue as guest" runs)
        AccountApi.fetchUser(null);
        AccountTestSupport.settle(1500);
        ((AbstractMainActivity) activity).onNewIntent(new Intent(Intent.ACTION_SEARCH).putExtra(SearchManager.QUERY, query));
        AccountTestSupport.settle(3000);
        androidx.fragment.app.Fragment results = ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(R.id.calneria_view_main_container);
        List<String> shown = com.dorlevan.android.HomeRackTest.texts(results.getView());
        assertTrue(shown.toString(), shown.contains("Harbour Lights"));
    }

    /** No search text gives no cursor; a path that is neither shows nor videos gives none either. */
    @Test
    public void queriesWithoutTextOrKnownTypeGiveNoCursor() throws Exception {
        start();
        assertNull(RuntimeEnvironment.getApplication().getContentResolver().query(SUGGEST, null, null, null, null));
        assertNull(RuntimeEnvironment.getApplication().getContentResolver().query(
                Uri.parse("content://com.streamco.android.handset.search/people/suggest/x"), null, " ?", new String[]{"harb"}, null));
    }
}
