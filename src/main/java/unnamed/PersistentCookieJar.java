/*
 * An OkHttp cookie jar keeping cookies in an in-memory cache backed by a persistor, with all saved
 * cookies loaded at construction. Requests get the unexpired cookies matching the URL, and expired
 * ones are dropped from both cache and persistor. Clearing the session reloads the cache from the
 * persistor, while a full clear empties both. Every public method except getCookies and isExpired
 * synchronizes on the jar.
 */
package unnamed;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.franmontiel.persistentcookiejar.cache.CookieCache;
import com.franmontiel.persistentcookiejar.persistence.CookiePersistor;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import okhttp3.Cookie;
import okhttp3.HttpUrl;

public class PersistentCookieJar implements ClearableCookieJar {
  public CookieCache cache;
  public CookiePersistor persistor;

  public PersistentCookieJar(CookieCache cache, CookiePersistor persistor) {
    this.cache = cache;
    this.persistor = persistor;
    cache.addAll(persistor.loadAll());
  }

  public static boolean isExpired(Cookie cookie) {
    // Compared against the device clock in milliseconds; a cookie expiring exactly now does not
    // count as expired yet.
    return cookie.expiresAt() < System.currentTimeMillis();
  }

  @Override
  synchronized public List<Cookie> loadForRequest(@NonNull HttpUrl url) {
    List<Cookie> cookiesToRemove = new ArrayList<>();
    List<Cookie> validCookies = new ArrayList<>();

    Iterator<Cookie> it = cache.iterator();
    while (it.hasNext()) {
      Cookie currentCookie = it.next();
      if (isExpired(currentCookie)){
        cookiesToRemove.add(currentCookie);
        it.remove();
      }
      else if (currentCookie.matches(url)) {
        validCookies.add(currentCookie);
      }
    }

    // Expired cookies were removed from the cache through the iterator and now leave storage in
    // one batch.
    persistor.removeAll(cookiesToRemove);

    return validCookies;
  }

  @Override
  synchronized public void saveFromResponse(@Nullable HttpUrl url, @NonNull List<Cookie> cookies) {
    cache.addAll(cookies);
    persistor.saveAll(cookies);
  }

  @Override
  synchronized public void clearSession() {
    cache.clear();
    cache.addAll(persistor.loadAll());
  }

  @Override
  synchronized public void clear() {
    cache.clear();
    persistor.clear();
  }

  public List<Cookie> getCookies() {
    List<Cookie> values = new ArrayList<>();
    Iterator<Cookie> it = cache.iterator();
    while (it.hasNext()) {
      values.add(it.next());
    }

    return values;
  }
}
