package unnamed;

import android.content.SharedPreferences;

/**
 * Utility class for operating on boolean shared preferences values.
 */
public final class BooleanPreference {

  public final PreferenceStore store;
  public final String key;
  public final boolean defaultValue;
  // True if the cachedValue has been loaded, false otherwise.
  public boolean loaded;
  // Contains current value of the preference.
  public boolean cachedValue;

  /**
   * Creates a BooleanPreference helper object.
   *
   * @param store store providing the shared preferences.
   * @param key preference key for the value to operate on.
   * @param defaultValue default value for this preference to use if unset.
   */
  public BooleanPreference(PreferenceStore store, String key, boolean defaultValue) {
    this.store = store;
    Arguments.check(key);
    this.key = key;
    this.defaultValue = defaultValue;
  }

  /**
   * @param value the new value to be written to the preferences.
   */
  @PreferenceIo
  public final void setValue(boolean value) {
    SharedPreferences.Editor editor = store.getPreferences().edit();
    editor.putBoolean(key, value);
    // apply() writes in the background; the cache is updated right away, so this instance reads
    // the new value back at once.
    editor.apply();
    // `loaded` is left unchanged, so the first getValue after this still reads the store once.
    cachedValue = value;
  }

  /**
   * @return current value for the given preference, or the default value if the preference is
   * not initialized.
   */
  @PreferenceIo
  public final boolean getValue() {
    // Only the first call reads the store; changes written to the preference elsewhere are not
    // seen afterwards. No locking is done.
    if (!loaded) {
      loaded = true;
      final boolean value = store.getPreferences().getBoolean(key, defaultValue);
      cachedValue = value;
    }
    return cachedValue;
  }
}
