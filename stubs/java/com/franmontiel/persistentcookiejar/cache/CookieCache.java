package com.franmontiel.persistentcookiejar.cache;

import java.util.Collection;

import okhttp3.Cookie;

/**
 * Stand-in for the PersistentCookieJar library's CookieCache (not served by a registry): the
 * in-memory cookies of the jar.
 */
public interface CookieCache extends Iterable<Cookie> {
    /** Adds the cookies, each replacing a held one with the same name, domain and path. */
    void addAll(Collection<Cookie> cookies);

    void clear();
}
