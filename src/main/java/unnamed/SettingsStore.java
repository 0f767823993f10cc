/*
 * Lookup contract: list the setting keys, and fetch the SettingsEntry for one key.
 */
package unnamed;

import java.util.Set;

public interface SettingsStore {
	Set<String> keys();
	SettingsEntry lookup(String key);
}
