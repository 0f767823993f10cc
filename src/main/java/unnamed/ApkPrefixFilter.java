package unnamed;

import java.io.File;
import java.io.FilenameFilter;

/**
 * {@link FilenameFilter} that accepts apk files whose names start with the given prefix
 * followed by a dash.
 */
public final class ApkPrefixFilter implements FilenameFilter {
    public final String prefix;

    public ApkPrefixFilter(String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File dir, String name) {
        // The dash is required, so prefix "app" accepts "app-1.apk" but not "apps-1.apk". Matching
        // is case-sensitive.
        return name.startsWith(prefix + "-") && name.endsWith(".apk");
    }
}
