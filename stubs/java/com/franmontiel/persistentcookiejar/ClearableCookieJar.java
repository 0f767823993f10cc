package com.franmontiel.persistentcookiejar;

import okhttp3.CookieJar;

/**
 * Stand-in for the PersistentCookieJar library's ClearableCookieJar (not served by a registry):
 * an OkHttp cookie jar whose cookies can be dropped.
 */
public interface ClearableCookieJar extends CookieJar {
    /** Drops the session cookies: the jar goes back to what the persistor holds. */
    void clearSession();

    /** Drops every cookie, kept ones too. */
    void clear();
}
