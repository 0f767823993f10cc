package com.franmontiel.persistentcookiejar.cache;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;

/**
 * Stand-in for the PersistentCookieJar library's SetCookieCache (not served by a registry): one
 * cookie per name, domain and path; a newer cookie replaces the older one.
 */
public class SetCookieCache implements CookieCache {
    private final List<Cookie> cookies = new ArrayList<>();

    @Override
    public synchronized void addAll(Collection<Cookie> newCookies) {
        for (Cookie cookie : newCookies) {
            Iterator<Cookie> it = cookies.iterator();
            while (it.hasNext()) {
                Cookie held = it.next();
                if (held.name().equals(cookie.name()) && held.domain().equals(cookie.domain())
                        && held.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            cookies.add(cookie);
        }
    }

    @Override
    public synchronized void clear() {
        cookies.clear();
    }

    @Override
    public Iterator<Cookie> iterator() {
        return cookies.iterator();
    }
}
