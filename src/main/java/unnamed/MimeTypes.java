package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

/**
 * Matching splits on "/" and compares each part exactly and case-sensitively, with "*" in a filter
 * matching any part.
 */
public final class MimeTypes {

    /**
     * Returns the first filter in the given list that matches the mime type.
     *
     * Please note that this method does not verify that the given candidate
     * type is a valid mime type.
     *
     * @param matchCandidate - The mime type to match, or null
     * @param candidates - A list of type/subtype filters to match against
     * @return - The first filter that matches the provided mime type or null if none match.
     */
    public static @Nullable
    String findMatchingType(@Nullable String matchCandidate, @NonNull String[] candidates) {
        if (matchCandidate == null) {
            return null;
        }
        // Split once outside the loop; a malformed filter later in the list throws only if no
        // earlier filter matched.
        String[] matchCandidateSplit = matchCandidate.split("/");
        for (String candidateType: candidates) {
            String[] candidateSplit = candidateType.split("/");
            if (typeMatches(matchCandidateSplit, candidateSplit)) {
                return candidateType;
            }
        }
        return null;

    }

    /**
     * Given a list of possible mime types, this returns the first one
     * that matches the filter.
     *
     * @param matchCandidates - A list of possible mime types to match, or null
     * @param candidate - The type/subtype filter to match against
     * @return - A string that matches the requested filter or null if none match.
     */
    public static @Nullable String findMatchingTypeIn(@Nullable String[] matchCandidates, @NonNull String candidate) {
        if (matchCandidates == null) {
            return null;
        }
        String[] candidateSplit = candidate.split("/");
        for (String matchCandidate: matchCandidates) {
            String[] matchCandidateSplit = matchCandidate.split("/");
            if (typeMatches(matchCandidateSplit, candidateSplit)) {
                return matchCandidate;
            }
        }
        return null;
    }


    /**
     * Helper method to detect if a generic or wildcard mime type
     * matches the candidate wildcard.
     *
     * Synopsis:
     *
     * matches("text/plain", "*\/*") -> true
     * matches("text/plain", "text/*") -> true
     * matches("text/plain", "application/*") -> false
     * matches("text/html", "text/plain") -> false
     * matches("image/png", "image/*") -> true
     *
     * @param mimeType - The mime type to check against
     * @param wildCard - The wild card to check for
     * @return True if the generic mime type matches the wild card, false otherwise.
     */
    public static boolean matches(@Nullable String mimeType, @NonNull String wildCard) {
        if (mimeType == null) {
            return false;
        }

        final String[] mimeTypeTokens = mimeType.split("/");
        final String[] wildcardTokens = wildCard.split("/");

        return typeMatches(mimeTypeTokens, wildcardTokens);
    }

    /**
     * Filters an array of mime types by a mime-type wildcard and returns
     * an array of mime types that matches the filter.
     *
     * If mimeTypes is null, an empty array is returned.
     *
     * @param mimeTypes - A list of mime types to match
     * @param limitingWildCard - A wildcard to limit the mime types to match.
     * @return - A list of mime types
     */
    public static @NonNull
    String[] filterTypes(@Nullable String[] mimeTypes, @NonNull String limitingWildCard) {
        // A fresh empty array, never null, so callers can iterate without checking.
        if (mimeTypes == null) {
            return new String[]{};
        }
        List<String> filteredTypes = new ArrayList<String>();
        String[] wildcardTokens = limitingWildCard.split("/");

        for (String type: mimeTypes) {
            String[] tokens = type.split("/");
            if (typeMatches(tokens, wildcardTokens)) {
                filteredTypes.add(type);
            }
        }
        return filteredTypes.toArray(new String[filteredTypes.size()]);
    }

    /**
     * Helper to detect if a mime type matches a wild card pattern
     *
     * @param mimeTokens      - The mime tokens to match
     * @param wildcardTokens  - The wild card tokens to match
     * @return - True if the tokens match, false if they do not.
     */
    public static boolean typeMatches(@NonNull String[] mimeTokens, @NonNull String[] wildcardTokens) {

        // A bad filter throws, a bad mime type just fails to match. split drops trailing empty
        // strings, so "text/" gives one token and is caught here, while "/plain" gives an empty
        // first token and is caught below.
        if (wildcardTokens.length != 2) {
            throw new IllegalArgumentException("Ill-formatted MIME type filter. Must be type/subtype.");
        }
        if (wildcardTokens[0].isEmpty() || wildcardTokens[1].isEmpty()) {
            throw new IllegalArgumentException("Ill-formatted MIME type filter. Type or subtype empty.");
        }
        // Covers "a/b/c" and values with no slash.
        if (mimeTokens.length != 2) {
            return false;
        }
        if (!"*".equals(wildcardTokens[0]) && !wildcardTokens[0].equals(mimeTokens[0])) {
            return false;
        }
        //noinspection RedundantIfStatement
        if (!"*".equals(wildcardTokens[1]) && !wildcardTokens[1].equals(mimeTokens[1])) {
            return false;
        }

        return true;
    }
}
