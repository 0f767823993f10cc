package com.franmontiel.persistentcookiejar.persistence;

import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;

/**
 * Stand-in for the PersistentCookieJar library's CookiePersistor (not served by a registry): the
 * store that keeps the jar's lasting cookies across runs.
 */
public interface CookiePersistor {
    List<Cookie> loadAll();

    /** Keeps the cookies that have an expiry date; session cookies are not stored. */
    void saveAll(Collection<Cookie> cookies);

    void removeAll(Collection<Cookie> cookies);

    void clear();
}
