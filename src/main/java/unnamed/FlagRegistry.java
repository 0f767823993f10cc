package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * A Flag Registry keeps a map of arbitrarily defined flags
 */
@LibraryGroup(LibraryGroup.Scope.LIBRARY_GROUP_PREFIX)
public class FlagRegistry {
    /**
     * An absent key behaves as if no flags are set.
     */
    public Map<String, Integer> flagsByKey = new HashMap<>();

    /**
     * Adds a set of flags to a specific key.
     * Flags should be powers of 2 for this to produce expected results.
     * @param key The key to add to
     * @param flags The flags to add
     * @return True, if none of the flags were already set for the key
     */
    @LibraryGroup(LibraryGroup.Scope.LIBRARY_GROUP_PREFIX)
    public boolean addFlags(String key, int flags) {
        Integer existing = flagsByKey.get(key);
        if (existing == null) {
            existing = 0;
        }
        // Overlap is tested before merging. With existing 0b0101 and flags 0b0110, the call
        // returns false but still stores 0b0111.
        boolean changed = (existing & flags) != 0;
        int combined = existing | flags;
        flagsByKey.put(key, combined);
        return !changed;
    }
}
