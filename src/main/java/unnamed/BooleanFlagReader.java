/*
 * Reads a boolean flag by running a FlagCallable through Tasks.execute, and returns the given
 * default with a logged warning whenever that call throws.
 */
package unnamed;

import android.content.SharedPreferences;
import android.util.Log;

/**
 * Reads boolean flag values from shared preferences, falling back to a default.
 */
public final class BooleanFlagReader extends FlagReader<Boolean>
{
  public static Boolean getFlagValue(
      final SharedPreferences prefs,
      final String flagName,
      final Boolean defaultValue)
  {
    try
    {
      return Tasks.execute(new FlagCallable(prefs, flagName, defaultValue));
    } catch (Exception e)
    {
      // String.valueOf keeps a null exception message from failing here, and an empty message logs
      // the prefix alone.
      final String message = String.valueOf(e.getMessage());
      Log.w("FlagDataUtils",
          message.length() != 0 ? "Flag value not available, returning default: ".concat(message)
          : new String("Flag value not available, returning default: "));
      return defaultValue;
    }
  }
}
