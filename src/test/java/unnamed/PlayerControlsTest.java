package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The player's controls (issue 8, job 3): the settings kept in calneria_player_preferences. The
 * tests of the touch controls, the skip offer and the lock wait in wip/controls/tests until
 * PlayerControls builds (it waits on PlaybackUtils).
 */
@RunWith(RobolectricTestRunner.class)
public class PlayerControlsTest {

    /** Done in the settings dialog writes each choice to calneria_player_preferences and tells the controls. */
    @Test
    public void settingsAreKept() {
        Context context = RuntimeEnvironment.getApplication();
        SettingsDialog dialog = new SettingsDialog();
        boolean[] told = {false};
        dialog.setResultListener((d, saved) -> told[0] = saved);

        dialog.save(context, new boolean[]{false, true, false, true, true, true});

        assertTrue(told[0]);
        SharedPreferences prefs = context.getSharedPreferences("calneria_player_preferences", Context.MODE_PRIVATE);
        assertTrue(prefs.getBoolean(PlayerPrefs.GESTURE_KEY, false));
        assertFalse(PlayerPrefs.isAutoplayAllowed(context));
        assertFalse(PlayerPrefs.isCreditsSkipShown(context));
        assertTrue(PlayerPrefs.isAdvancedDataShown(context));
        assertTrue(PlayerPrefs.isMeteredAllowed(context));
        assertEquals(VideoPlayer.ScaleMode.FILL, PlayerPrefs.getVideoScale(context));
    }
}
