/*
 * Turns a name into a content URI under the phenotype authority and caches the result by the raw
 * name.
 */
package unnamed;

import android.net.Uri;

public final class PhenotypeUris {

    @GuardedBy("PhenotypeConstants.class")
    public static final LruMap<String, Uri> uriCache = new LruMap<>();

    /**
     * Synchronized on the class, so lookups and inserts made through this method happen one at a
     * time.
     */
    public static synchronized Uri getUri(String str) {
        Uri uri = uriCache.get(str);
        if (uri != null) {
            return uri;
        }
        String str2 = "content://com.google.android.gms.phenotype/";
        String valueOf = String.valueOf(Uri.encode(str));
        // Appends the URI-encoded name to the prefix; an empty name gives just the prefix. For
        // example "a b" becomes the prefix followed by "a%20b".
        Uri parse = Uri.parse(valueOf.length() != 0 ? str2.concat(valueOf) : new String(str2));
        uriCache.put(str, parse);
        return parse;
    }
}
