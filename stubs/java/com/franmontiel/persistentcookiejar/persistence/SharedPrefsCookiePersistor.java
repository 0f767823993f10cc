package com.franmontiel.persistentcookiejar.persistence;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

/**
 * Stand-in for the PersistentCookieJar library's SharedPrefsCookiePersistor (not served by a
 * registry): keeps each lasting cookie in the "CookiePersistence" preferences, under a key of its
 * scheme, domain, path and name, as the URL it came from and its Set-Cookie text.
 */
public class SharedPrefsCookiePersistor implements CookiePersistor {
    private final SharedPreferences preferences;

    public SharedPrefsCookiePersistor(Context context) {
        this.preferences = context.getSharedPreferences("CookiePersistence", Context.MODE_PRIVATE);
    }

    private static String keyOf(Cookie cookie) {
        return (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path() + "|" + cookie.name();
    }

    @Override
    public List<Cookie> loadAll() {
        List<Cookie> cookies = new ArrayList<>();
        for (Object value : preferences.getAll().values()) {
            String text = String.valueOf(value);
            int split = text.indexOf('\n');
            HttpUrl url = split > 0 ? HttpUrl.parse(text.substring(0, split)) : null;
            Cookie cookie = url != null ? Cookie.parse(url, text.substring(split + 1)) : null;
            if (cookie != null) {
                cookies.add(cookie);
            }
        }
        return cookies;
    }

    @Override
    public void saveAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            // Only persistent cookies are kept here, while the library's persistor stores every
            // cookie passed in, leaving PersistentCookieJar to filter out session cookies.
            if (cookie.persistent()) {
                String url = (cookie.secure() ? "https" : "http") + "://" + cookie.domain() + cookie.path();
                // The library writes a serialized cookie instead of this URL and Set-Cookie text.
                editor.putString(keyOf(cookie), url + "\n" + cookie);
            }
        }
        editor.commit();
    }

    @Override
    public void removeAll(Collection<Cookie> cookies) {
        SharedPreferences.Editor editor = preferences.edit();
        for (Cookie cookie : cookies) {
            editor.remove(keyOf(cookie));
        }
        editor.commit();
    }

    @Override
    public void clear() {
        preferences.edit().clear().commit();
    }
}
