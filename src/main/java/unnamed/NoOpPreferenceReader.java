/*
 * A PreferenceReader built with three null arguments whose parse and read methods both throw
 * NoSuchMethodError whenever they are called.
 */
package unnamed;

import android.content.SharedPreferences;

/**
 * Placeholder reader whose value methods are unsupported.
 */
public final class NoOpPreferenceReader extends PreferenceReader {

  @Override
  public final Object parseValue(String raw) {
    throw new NoSuchMethodError();
  }

  @Override
  public final Object readFromPreferences(SharedPreferences prefs) {
    throw new NoSuchMethodError();
  }

  protected NoOpPreferenceReader() {
    super(null, null, null);
  }
}
