/*
 * Central static gateway for network calls and local Realm storage. init must run first, since the
 * HTTP interceptor and openRealm read appContext, baseUrl, deviceIdProvider and preferences
 * without null checks. getHttpClient and getRestClient lazily build one shared OkHttp client,
 * which stamps user-agent, client and device headers, and a Retrofit client on top of it. The
 * fetch methods run a Retrofit call, record server clock skew from the Date header, and write the
 * body into Realm, merging pages or deleting on DELETE. They then re-read the stored copy through
 * a ModelQuery and report it to a PageCallback. openRealm configures the default Realm on first
 * use; after a schema version change it stashes old offline rows as JSON in preferences and
 * imports them again.
 */
package unnamed;

import io.realm.RealmObject;
import io.realm.RealmConfiguration;
import io.realm.DynamicRealm;
import io.realm.DynamicRealmObject;
import io.realm.Realm;
import io.realm.RealmList;
import io.realm.RealmResults;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.franmontiel.persistentcookiejar.cache.SetCookieCache;
import com.franmontiel.persistentcookiejar.persistence.SharedPrefsCookiePersistor;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.Cache;
import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.jackson.JacksonConverterFactory;

public class ApiClient {
    /**
     * Header names set by createHttpClient's interceptor. LAST_DATE_SEEN_KEY keys the newest
     * server time kept in preferences, which getServerDate and both fetch paths read and write.
     */
    public static final String PREFS_NAME = "calneria-app-pref", USER_AGENT_HEADER = "User-Agent",
            CLIENT_HEADER = "x-calneria-client", DEVICE_HEADER = "x-calneria-device",
            LAST_DATE_SEEN_KEY = "last_date_seen";

    /**
     * Connect and write timeout for the shared OkHttp client; reads use a fixed 30 seconds.
     */
    public final static int TIMEOUT_SECONDS = 10;
    public final static int LONG_TIMEOUT_SECONDS = 30;

    /**
     * Set by init. basePath is the path part of baseUrl, so a base URL whose path is /api/v2 gives
     * /api/v2. It starts as "", so getFullPath before init returns its argument unchanged.
     */
    public static String baseUrl, platformName, basePath = "";

    /**
     * Built once by getRestClient and reused after that; null until then.
     */
    public static Retrofit restClient = null;

    /**
     * Consulted on every request whose URL contains baseUrl. The interceptor calls it without a
     * null check, so init must have supplied it.
     */
    public static DeviceIdProvider deviceIdProvider = null;
    /**
     * Shared client created on first use by getHttpClient under the class lock.
     */
    public static OkHttpClient httpClient = null;
    /**
     * The interceptor reads this field for every request and replaces any User-Agent header with
     * it, including requests not aimed at baseUrl. A later setUserAgent therefore affects all
     * later requests.
     */
    public static String userAgent = "example_android;null";

    /**
     * Application context from init. It is used for Realm.init, the Realm file name, the HTTP
     * cache directory and cookie persistence.
     */
    public static Context appContext = null;
    /**
     * Device time minus server Date-header time, positive when the device clock runs ahead. A
     * device at 10:00:05 seeing a server Date of 10:00:00 stores 5000; getServerDate subtracts it
     * again.
     */
    public static long clockSkewMillis = 0;

    public static void setUserAgent(String agent) {
        userAgent = agent;
    }

    /**
     * Becomes true once openRealm has configured Realm and scheduled any migration. While it is
     * false, every openRealm call repeats that setup.
     */
    public static boolean upgradeDone = false;

    /**
     * Passed to RealmConfiguration; a stored file at a different version triggers
     * migrateOfflineData from openRealm.
     */
    public static int schemaVersion = 0;

    /**
     * Preference keys holding JSON stashed by migrateOfflineData until openRealm imports it into
     * the new schema.
     */
    public static final String OFFLINE_VIDEO_UPGRADE_KEY = "offline_video_upgrade",
            USER_LOGIN_UPGRADE_KEY = "user_login_upgrade";

    /**
     * Runs inside the DynamicRealm transaction started by openRealm. Every OfflineVideo row and
     * the first UserLogin row are serialized with toJson and written to preferences before
     * deleteAll wipes the file, so they survive the schema change. When the file has no
     * OfflineVideo class it returns at once and deletes nothing.
     */
    public static void migrateOfflineData(@NonNull DynamicRealm db, long oldVersion, long newVersion) {
        if (!db.getSchema().contains("OfflineVideo")) {
            return;
        }
        RealmResults<DynamicRealmObject> list = db.where("OfflineVideo").findAll();
        JSONArray offlineJson = new JSONArray();
        for (DynamicRealmObject obj : list) {
            offlineJson.put(toJson(obj));
        }
        String userLoginJson = null;
        if (db.getSchema().contains("UserLogin")) {
            DynamicRealmObject userLogin = db.where("UserLogin").findFirst();
            if (userLogin != null) {
                userLoginJson = toJson(userLogin).toString();
            }

        }
        // Only stashed when at least one offline row exists. With zero rows the login JSON is not
        // kept, and deleteAll below still runs.
        if (offlineJson.length() > 0) {
            SharedPreferences.Editor editor = preferences.edit().putString(OFFLINE_VIDEO_UPGRADE_KEY, offlineJson.toString());
            if (userLoginJson != null) {
                editor.putString(USER_LOGIN_UPGRADE_KEY, userLoginJson);
            }
            // commit writes synchronously, so the stash is on disk before every object is deleted
            // below.
            editor.commit();
        }

        // Removes every object of every class in this Realm, not only OfflineVideo.
        db.deleteAll();
    }

    /**
     * The private preferences opened by init. Clock tracking checks it for null, but openRealm
     * reads it directly.
     */
    public static SharedPreferences preferences = null;

    /**
     * Returns the value just stored so callers can chain it.
     */
    public static long setClockSkewMillis(long clockSkewMillis) {
        ApiClient.clockSkewMillis = clockSkewMillis;
        return ApiClient.clockSkewMillis;
    }

    public static SharedPreferences getPreferences() {
        return preferences;
    }

    /**
     * Plain concatenation with no separator inserted: basePath "/api" with "/videos" gives
     * "/api/videos".
     */
    public static @NonNull
    String getFullPath(@NonNull String path) {
        return basePath + path;
    }

    /**
     * Same basePath prefix as getFullPath, with the options map handed to
     * Pageable.UrlHelper.appendParams for the query part.
     */
    public static @NonNull
    String buildUrl(@NonNull String path, @Nullable Map<String, Object> options) {
        return Pageable.UrlHelper.appendParams(basePath + path, options);
    }

    /**
     * Turns each field into JSON according to its Realm type. Dates become millisecond strings, so
     * a date 1500 ms after the epoch is stored as "1500". Primitive lists become JSONArrays,
     * single linked objects recurse, and object-link lists are left out. A JSONException on one
     * field is printed and only that field is omitted; the loop goes on with the rest.
     */
    public static @NonNull
    JSONObject toJson(@NonNull final DynamicRealmObject obj) {
        final String[] fields = obj.getFieldNames();
        final JSONObject json = new JSONObject();
        for (final String field : fields) {
            try {
                switch (obj.getFieldType(field)) {
                    case DATE:
                        Object dateValue = obj.get(field);
                        // A null date adds no key at all.
                        if (dateValue != null) {
                            json.put(field, String.valueOf(((Date) dateValue).getTime()));
                        }
                        break;
                    // Lists of linked objects are not written to the JSON.
                    case LIST:
                        break;
                    case STRING_LIST:
                        RealmList<String> stringList = obj.getList(field, String.class);
                        JSONArray stringArray = new JSONArray();
                        for (String str : stringList) {
                            stringArray.put(str);
                        }
                        json.put(field, stringArray);
                        break;
                    case DATE_LIST:
                        RealmList<Date> dateList = obj.getList(field, Date.class);
                        JSONArray dateArray = new JSONArray();
                        for (Date date : dateList) {
                            dateArray.put(String.valueOf(date.getTime()));
                        }
                        json.put(field, dateArray);
                        break;
                    case INTEGER_LIST:
                        RealmList<Integer> intList = obj.getList(field, Integer.class);
                        JSONArray intArray = new JSONArray();
                        for (Integer i : intList) {
                            intArray.put(i);
                        }
                        json.put(field, intArray);
                        break;
                    case FLOAT_LIST:
                        RealmList<Float> floatList = obj.getList(field, Float.class);
                        JSONArray floatArray = new JSONArray();
                        for (Float f : floatList) {
                            floatArray.put(f);
                        }
                        json.put(field, floatArray);
                        break;
                    case DOUBLE_LIST:
                        RealmList<Double> doubleList = obj.getList(field, Double.class);
                        JSONArray doubleArray = new JSONArray();
                        for (Double d : doubleList) {
                            doubleArray.put(d);
                        }
                        json.put(field, doubleArray);
                        break;
                    case BINARY_LIST:
                        RealmList<byte[]> binaryList = obj.getList(field, byte[].class);
                        JSONArray binaryArray = new JSONArray();
                        for (byte[] b : binaryList) {
                            // Each byte array goes through JSONObject.wrap instead of being put
                            // directly.
                            binaryArray.put(JSONObject.wrap(b));
                        }
                        json.put(field, binaryArray);
                        break;
                    case BOOLEAN_LIST:
                        RealmList<Boolean> booleanList = obj.getList(field, Boolean.class);
                        JSONArray booleanArray = new JSONArray();
                        for (Boolean b : booleanList) {
                            booleanArray.put(b);
                        }
                        json.put(field, booleanArray);
                        break;
                    // Scalars and single links. org.json's put with a null value removes the key,
                    // so null fields are simply absent from the result.
                    default:
                        Object value = obj.get(field);
                        if (value instanceof Date) {
                            json.put(field, String.valueOf(((Date) value).getTime()));
                        } else if (value instanceof DynamicRealmObject) {
                            json.put(field, toJson((DynamicRealmObject) value));
                        } else {
                            json.put(field, value);
                        }
                        break;
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
        return json;
    }

    /**
     * Network-first: preview is false, so no cached copy is delivered before the call completes.
     */
    public static <Model> void fetchModel(
            @Nullable final ModelQuery<Model> query,
            @NonNull final Call<Model> call,
            @Nullable final PageCallback<Model> pageCallback
    ) {
        fetchModelCached(query, call, pageCallback, false);
    }

    /**
     * With preview and a query, a stored match is checked first. It counts as fresh unless it is
     * Expirable and expired, and as having children unless it is a Pageable with no items. A
     * fresh, filled match goes to the callback at once and the network refresh still runs. An
     * Expirable match that is stale or empty is deleted first. Any other case, including no match,
     * goes straight to the network.
     */
    @SuppressLint("NewApi")
    public static <Model> void fetchModelCached(
            @Nullable final ModelQuery<Model> query,
            @NonNull final Call<Model> call,
            @Nullable PageCallback<Model> pageCallback,
            boolean preview
    ) {
        if (preview && query != null) {
            // Holding this instance open keeps the object returned by findModel usable. Realm
            // instances on one thread are reference-counted, so findModel closing its own instance
            // does not invalidate the result while this block is open.
            try (Realm realm = ApiClient.openRealm()) {
                final Object found = ApiClient.findModel((ModelQuery) query);
                boolean fresh = !(found instanceof Expirable) || !((Expirable) found).isExpired();
                boolean gotChildren = !(found instanceof Pageable) || ((Pageable) found).getItems() != null && ((Pageable) found).getItems().size() > 0;
                // For example, an unexpired stored Pageable with 3 items is delivered with status
                // 200 before any request is made.
                if (found != null && pageCallback != null && fresh && gotChildren) {
                    pageCallback.onSuccess((Model) found, 200);
                    // The cached model was delivered; the refresh below only reports failures
                    final PageCallback<Model> cachedCallback = pageCallback;
                    pageCallback = new PageCallback<Model>() {
                        @Override
                        public void onError(@Nullable Model model, int statusCode, @Nullable Throwable error) {
                            cachedCallback.onError(model, statusCode, error);
                        }

                        @Override
                        public void onSuccess(@Nullable Model model, int statusCode) {
                        }
                    };
                } else if (found instanceof Expirable && (!fresh || !gotChildren)) {
                    final PageCallback<Model> finalCallback = pageCallback;
                    // Both transaction callbacks re-enter with preview false. The network call
                    // therefore runs whether or not the delete succeeded, and the recursion cannot
                    // come back to this branch.
                    realm.executeTransactionAsync(
                            transactionRealm -> {
                                // This runs on the transaction's thread, where findModel's
                                // getDefaultInstance yields the instance already in the write
                                // transaction, so the delete belongs to it.
                                RealmObject stale = findModel((ModelQuery) query);
                                if (stale != null && stale.isValid()) {
                                    stale.deleteFromRealm();
                                }
                            },
                            () -> {
                                fetchModelCached(query, call, finalCallback, false);
                            },
                            error -> {
                                fetchModelCached(query, call, finalCallback, false);
                            }
                    );
                    return;
                }
            }
        }
        final String identifier = call.request().method() + " : " + call.request().url().url().toString();
        final PageCallback<Model> finalPageCallback = pageCallback;
        call.enqueue(new Callback<Model>() {
            // Transport failure with no HTTP response. The callback gets status 0 and the stored
            // copy if one exists, so stale data can still be shown.
            @Override
            public void onFailure(@NonNull Call<Model> call, @NonNull Throwable throwable) {
                if (finalPageCallback != null) {
                    Model result = null;
                    if (query != null) {
                        result = (Model) findModel((ModelQuery) query);
                    }
                    finalPageCallback.onError(result, 0, throwable);
                }
                ErrorLogger.log("Error while fetching: " + call.request(), throwable);
            }

            @SuppressLint("NewApi")
            @Override
            public void onResponse(@NonNull Call<Model> call, @NonNull retrofit2.Response<Model> result) {

                // networkResponse is null when OkHttp served the reply from its cache. Skew is
                // therefore only measured from replies that actually came from the server.
                Response response = result.raw().networkResponse();
                if (response != null) {
                    final java.util.Date date = response.headers().getDate("Date");
                    if (date != null) {
                        // For example, a device clock reading 12,000 ms past the server's Date
                        // header stores a skew of 12000.
                        setClockSkewMillis(Calendar.getInstance().getTimeInMillis() - date.getTime());
                        if (getPreferences() != null) {
                            // Persisting the server time lets getServerDate keep from going
                            // backwards across restarts.
                            getPreferences().edit().putLong(LAST_DATE_SEEN_KEY, date.getTime()).apply();
                        }
                    }
                }

                final int statusCode = result.code();
                final Model data = result.body();
                final HttpUrl url = call.request().url();

                // The body is written in an async transaction. The success and error lambdas below
                // decide what the callback receives.
                try (final Realm realm = ApiClient.openRealm()) {
                    realm.executeTransactionAsync(
                            transactionRealm -> {
                                // Records the request path plus its decoded query. Path /racks/5
                                // with query page=2 gives "/racks/5?page=2", and a blank query
                                // gives "/racks/5".
                                if (data instanceof Rack) {
                                    String encoded = url.query();
                                    ((Rack) data).setUrl(url.encodedPath() + (encoded != null && encoded.trim().length() > 0 ? "?" + encoded : ""));
                                } else if (data instanceof Shelf) {
                                    String encoded = url.query();
                                    ((Shelf) data).setUrl(url.encodedPath() + (encoded != null && encoded.trim().length() > 0 ? "?" + encoded : ""));
                                }
                                RealmObject found = null;
                                if (query != null) {
                                    found = findModel((ModelQuery) query);
                                }
                                // A successful DELETE that matches a stored row removes that row
                                // and stores nothing from the body.
                                if (found != null && result.isSuccessful() && "DELETE".equals(call.request().method())) {
                                    if (found.isValid()) {
                                        found.deleteFromRealm();
                                    }
                                    return;
                                }

                                // Bodies that are not Realm objects, including the null body of an
                                // error response, are not stored. The success lambda still reports
                                // them.
                                if (!(data instanceof RealmObject)) {
                                    return;
                                }

                                // For a paged Rack or Shelf, the url set above is overwritten with
                                // the bare request path, so the stored value carries no query.
                                if (data instanceof Pageable) {
                                    final Pageable pageable = (Pageable) data;
                                    if (data instanceof Rack || data instanceof Shelf) {
                                        pageable.setUrl(result.raw().request().url().url().getPath());
                                    }
                                    // The stored version is detached with copyFromRealm and handed
                                    // with the new page to mergePages. The managed row then takes
                                    // the new page info before copyToRealmOrUpdate overwrites it
                                    // by primary key.
                                    if (found instanceof Pageable) {
                                        Pageable.Companion.mergePages((Pageable) transactionRealm.copyFromRealm(found), pageable);
                                        ((Pageable) found).setPageInfo(pageable.getPageInfo());
                                    }
                                } else if (data instanceof Shelf) {
                                    String encoded = url.encodedQuery();
                                    ((Shelf) data).setUrl(url.encodedPath() + (encoded != null && encoded.trim().length() > 0 ? "?" + encoded : ""));
                                }

                                // copyToRealmOrUpdate replaces the row with the same primary key.
                                // Any failure is only logged, so the response is not stored and
                                // the success lambda still runs.
                                try {
                                    transactionRealm.copyToRealmOrUpdate((RealmObject) data);
                                } catch (Exception err) {
                                    ErrorLogger.log("Unable to add response: " + url.toString() + " : " + statusCode, err);
                                }
                            },
                            () -> {
                                // refresh makes this thread see the write just committed. The
                                // stored row is then re-read so the callback gets the managed
                                // object rather than the detached body. Without a query, only
                                // AccountBase bodies are looked up again, by id; other bodies are
                                // passed as received.
                                if (finalPageCallback != null) {
                                    try (Realm remoteRealm = ApiClient.openRealm()) {
                                        try {
                                            remoteRealm.refresh();
                                        } catch (IllegalStateException err) {
                                            ErrorLogger.log("Realm Refresh Failed: " + url.toString() + " : " + statusCode, err);
                                        }
                                        Model finalResult = data;
                                        Model found = null;
                                        if (query != null) {
                                            found = (Model) findModel((ModelQuery) query);
                                        }
                                        if (query == null && finalResult instanceof RealmObject) {
                                            if (finalResult instanceof AccountBase) {
                                                finalResult = (Model) remoteRealm.where(((RealmObject) finalResult).getClass()).equalTo("id", ((AccountBase) finalResult).getId()).findFirst();
                                            }
                                        } else if (found != null) {
                                            finalResult = found;
                                        }
                                        // Success needs a 2xx code plus either a result, a DELETE
                                        // (whose stored row was just removed) or no query. For
                                        // example, a 204 GET with a query, no body and no stored
                                        // row goes to onError with 204.
                                        if (result.isSuccessful() && (finalResult != null || "DELETE".equals(call.request().method()) || query == null)) {
                                            finalPageCallback.onSuccess(finalResult, statusCode);
                                        } else {
                                            try {
                                                // string() consumes the error body, so it can be
                                                // read only once.
                                                ResponseBody errorBody = result.errorBody();
                                                if (errorBody != null) {
                                                    ErrorLogger.log(errorBody.string(), null);
                                                }
                                            } catch (IOException e) {
                                                e.printStackTrace();
                                            }
                                            finalPageCallback.onError(finalResult, statusCode, null);
                                        }
                                    }
                                }
                            },
                            error -> {
                                // The transaction threw. The callback gets the raw body instead of
                                // a stored copy, under the same success rule, and onError also
                                // receives the error.
                                if (finalPageCallback != null) {
                                    if (result.isSuccessful() && (data != null || "DELETE".equals(call.request().method()) || query == null)) {
                                        finalPageCallback.onSuccess(data, statusCode);
                                    } else {
                                        try {
                                            ResponseBody errorBody = result.errorBody();
                                            if (errorBody != null) {
                                                ErrorLogger.log(errorBody.string(), null);
                                            }
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                        finalPageCallback.onError(data, statusCode, error);
                                    }
                                }
                            }
                    );
                }
            }
        });
    }

    /**
     * Cache-first: a stored collection that is non-empty and unexpired goes to the callback with
     * 200 and no request is made. Otherwise, or when there is no callback, the network fetch runs
     * and refreshes the store.
     */
    public static <CollectionModel extends RealmObject & Pageable> void fetchCollection(
            @Nullable final ModelQuery<CollectionModel> query,
            @NonNull final Call<CollectionModel> call,
            @Nullable final PageCallback<CollectionModel> pageCallback
    ) {
        CollectionModel foundCollection = null;
        if (query != null) {
            foundCollection = ApiClient.findModel(query);
        }
        if (foundCollection != null && foundCollection.size() > 0 && !foundCollection.isExpired() && pageCallback != null) {
            pageCallback.onSuccess(foundCollection, 200);
            return;
        }
        fetchModelCached(query, call, pageCallback, false);
    }

    /**
     * Builds a new client on every call; getHttpClient keeps one. Idle connections are not kept,
     * responses are cached in up to 10 MiB under cache/http, cookies persist in shared
     * preferences, and only HTTP/1.1 is offered.
     */
    public static synchronized @NonNull
    OkHttpClient createHttpClient() {
        File cacheDir = new File(appContext.getCacheDir(), "http");
        return new OkHttpClient.Builder()
                .addInterceptor(chain -> {
                    Request request = chain.request();
                    Request.Builder builder = request.newBuilder()
                            .removeHeader(USER_AGENT_HEADER)
                            .addHeader(USER_AGENT_HEADER, userAgent);
                    final HttpUrl url = request.url();
                    // A substring match on the whole URL, so only URLs containing baseUrl get the
                    // client and device headers. Other hosts receive just the user agent.
                    if (url != null && url.toString().contains(baseUrl)) {
                        builder.removeHeader(CLIENT_HEADER)
                                .addHeader(CLIENT_HEADER, platformName);
                    }
                    if (url != null && url.toString().contains(baseUrl)) {
                        String deviceId = deviceIdProvider.getDeviceId();
                        // A null device id leaves any existing device header in place and adds
                        // none.
                        if (deviceId != null) {
                            builder.removeHeader(DEVICE_HEADER)
                                    .addHeader(DEVICE_HEADER, deviceId);
                        }
                    }
                    // A SecurityException is rethrown as an IOException, so enqueued calls report
                    // it through onFailure and execute() callers catch it as an IOException.
                    try {
                        return chain.proceed(builder.build());
                    } catch (SecurityException err) {
                        ErrorLogger.log(err);
                        throw new IOException("Device prevented network request", err);
                    }
                })
                .connectTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .writeTimeout(TIMEOUT_SECONDS, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .pingInterval(30, TimeUnit.SECONDS)
                .protocols(Collections.singletonList(Protocol.HTTP_1_1))
                .connectionPool(new ConnectionPool(0, 60L, TimeUnit.SECONDS))
                .cache(new Cache(cacheDir, 10 * 1024 * 1024))
                .cookieJar(new PersistentCookieJar(new SetCookieCache(), new SharedPrefsCookiePersistor(appContext)))
                .build();
    }

    /**
     * Despite the name, this blocks: execute, the write transaction and the callback all run on
     * the calling thread, which therefore cannot be Android's main thread. In preview, any stored
     * match is delivered without an expiry check. The callback is then dropped, so the network
     * result is stored but neither success nor failure is reported.
     */
    @SuppressLint("NewApi")
    public static <Model> void fetchModelAsync(
            @Nullable final ModelQuery<Model> query,
            @NonNull final Call<Model> call,
            @Nullable PageCallback<Model> pageCallback,
            boolean preview
    ) {
        if (preview && query != null) {
            try (Realm realm = ApiClient.openRealm()) {
                Object found = ApiClient.findModel((ModelQuery) query);
                if (found != null && pageCallback != null) {
                    pageCallback.onSuccess((Model) found, 200);
                    pageCallback = null;
                }
            }
        }
        try {
            // Transport failures throw IOException, which the outer catch turns into onError with
            // status 0.
            final retrofit2.Response<Model> result = call.execute();
            Response response = result.raw().networkResponse();
            if (response != null) {
                final java.util.Date date = response.headers().getDate("Date");
                if (date != null) {
                    // Same skew rule as setClockSkewMillis, written to the field directly.
                    clockSkewMillis = Calendar.getInstance().getTimeInMillis() - date.getTime();
                    if (preferences != null) {
                        preferences.edit().putLong(LAST_DATE_SEEN_KEY, date.getTime()).apply();
                    }
                }
            }
            final int statusCode = result.code();
            Model data = result.body();
            final HttpUrl url = call.request().url();

            try (final Realm realm = ApiClient.openRealm()) {
                // executeTransaction is synchronous, so the row written here can be read below
                // without a refresh.
                realm.executeTransaction(
                        transactionRealm -> {
                            if (data instanceof Rack) {
                                String encoded = url.query();
                                ((Rack) data).setUrl(url.encodedPath() + (encoded != null && encoded.trim().length() > 0 ? "?" + encoded : ""));
                            } else if (data instanceof Shelf) {
                                String encoded = url.query();
                                ((Shelf) data).setUrl(url.encodedPath() + (encoded != null && encoded.trim().length() > 0 ? "?" + encoded : ""));
                            }
                            RealmObject found = null;
                            if (query != null) {
                                found = findModel((ModelQuery) query);
                            }
                            if (found != null && result.isSuccessful() && "DELETE".equals(call.request().method())) {
                                if (found.isValid()) {
                                    found.deleteFromRealm();
                                }
                                return;
                            }

                            if (!(data instanceof RealmObject)) {
                                return;
                            }

                            if (data instanceof Pageable) {
                                final Pageable pageable = (Pageable) data;
                                // Unlike fetchModelCached, every Pageable, not only Rack or Shelf,
                                // gets the bare request path as its url.
                                pageable.setUrl(result.raw().request().url().url().getPath());
                                if (found instanceof Pageable) {
                                    Pageable.Companion.mergePages((Pageable) transactionRealm.copyFromRealm(found), pageable);
                                    ((Pageable) found).setPageInfo(pageable.getPageInfo());
                                }
                            }

                            // A response that fails to store is logged and dropped, and the
                            // callback still runs.
                            try {
                                transactionRealm.copyToRealmOrUpdate((RealmObject) data);
                            } catch (Exception err) {
                                ErrorLogger.log("Unable to add response: " + url.toString() + " : " + statusCode, err);
                            }
                        }
                );
                // Same result selection and success rule as the success lambda in
                // fetchModelCached.
                if (pageCallback != null) {
                    try (Realm remoteRealm = ApiClient.openRealm()) {
                        Model finalResult = data;
                        Model found = null;
                        if (query != null) {
                            found = (Model) findModel((ModelQuery) query);
                        }
                        if (query == null && finalResult instanceof RealmObject) {
                            if (finalResult instanceof AccountBase) {
                                finalResult = (Model) remoteRealm.where(((RealmObject) finalResult).getClass()).equalTo("id", ((AccountBase) finalResult).getId()).findFirst();
                            }
                        } else if (found != null) {
                            finalResult = found;
                        }
                        if (result.isSuccessful() && (finalResult != null || "DELETE".equals(call.request().method()) || query == null)) {
                            pageCallback.onSuccess(finalResult, statusCode);
                        } else {
                            try {
                                ResponseBody errorBody = result.errorBody();
                                if (errorBody != null) {
                                    ErrorLogger.log(errorBody.string(), null);
                                }
                            } catch (IOException e) {
                                e.printStackTrace();
                            }
                            pageCallback.onError(finalResult, statusCode, null);
                        }
                    }
                }
            } catch (IllegalStateException err) {
                err.printStackTrace();
            }
        } catch (IOException err) {
            final PageCallback<Model> finalPageCallback = pageCallback;
            if (finalPageCallback == null) {
                return;
            }
            Model result = null;
            if (query != null) {
                result = (Model) findModel((ModelQuery) query);
            }
            finalPageCallback.onError(result, 0, err);
        }
    }

    /**
     * Like fetchCollection but without the expiry check: any non-empty stored collection is
     * returned as is, and the fetch runs blocking through fetchModelAsync.
     */
    public static <CollectionModel extends RealmObject & Pageable> void fetchCollectionAsync(
            @Nullable final ModelQuery<CollectionModel> query,
            @NonNull final Call<CollectionModel> call,
            @Nullable final PageCallback<CollectionModel> pageCallback
    ) {
        CollectionModel foundCollection = null;
        if (query != null) {
            foundCollection = ApiClient.findModel(query);
        }
        if (foundCollection != null && foundCollection.size() > 0 && pageCallback != null) {
            pageCallback.onSuccess(foundCollection, 200);
            return;
        }
        fetchModelAsync(query, call, pageCallback, false);
    }

    public static <Model extends RealmObject> ModelQuery<Model> queryById(@NonNull final Class<Model> modelClass, long id) {
        return new ModelQuery<>(modelClass, id);
    }

    public static <Model extends RealmObject> ModelQuery<Model> queryByField(@NonNull final Class<Model> modelClass,
                                                                                  @NonNull String fieldName,
                                                                                  @NonNull String id) {
        return new ModelQuery<>(modelClass, fieldName, id);
    }

    public static synchronized @NonNull
    OkHttpClient getHttpClient() {
        if (httpClient == null) {
            httpClient = createHttpClient();
        }
        return httpClient;
    }

    /**
     * Lookup key for findModel: a model class, a field name, and either a string or a long value.
     * A null fieldValue selects the long comparison, and the id constructor fixes the field to
     * "id".
     */
    public static class ModelQuery<Model> {
        public final @NonNull
        Class<Model> modelClass;
        public final @NonNull
        String fieldName;
        public final long longValue;
        public final @Nullable
        String fieldValue;

        public ModelQuery(@NonNull Class<Model> modelClass, @NonNull String fieldName, @NonNull String fieldValue) {
            this.modelClass = modelClass;
            this.fieldName = fieldName;
            this.fieldValue = fieldValue;
            // Ignored when fieldValue is set, because findModel compares the string instead.
            longValue = 0;
        }

        public ModelQuery(@NonNull Class<Model> modelClass, long id) {
            this.modelClass = modelClass;
            this.fieldName = "id";
            this.longValue = id;
            this.fieldValue = null;
        }
    }

    /**
     * Opens and closes its own instance. The managed object it returns stays usable only while
     * another instance on this thread remains open, which the callers here arrange by wrapping the
     * call in openRealm.
     */
    @SuppressLint("NewApi")
    public static @Nullable
    <Model extends RealmObject> Model findModel(@NonNull ModelQuery<Model> queryData) {
        try (Realm realm = ApiClient.openRealm()) {
            Model result = null;
            if (queryData.fieldValue != null) {
                result = realm.where(queryData.modelClass).equalTo(queryData.fieldName, queryData.fieldValue).findFirst();
            } else {
                result = realm.where(queryData.modelClass).equalTo(queryData.fieldName, queryData.longValue).findFirst();
            }
            return result;
        }
    }

    /**
     * Same rule as findModel: the result is valid only while the caller holds another open
     * instance on this thread.
     */
    public static @Nullable <Model extends RealmObject> Model findFirst(Class<Model> modelClass) {
        try (Realm realm = ApiClient.openRealm()) {
            return realm.where(modelClass).findFirst();
        }
    }

    public static @Nullable
    @SuppressLint("NewApi")
    <Model extends RealmObject> Model findByIdNow(Class<Model> modelClass, long id) {
        try (Realm realm = ApiClient.openRealm()) {
            return realm.where(modelClass).equalTo("id", id).findFirst();
        }
    }

    public static @Nullable
    @SuppressLint("NewApi")
    <Model extends RealmObject> Model findByLongField(Class<Model> modelClass, String fieldName, long val) {
        try (Realm realm = ApiClient.openRealm()) {
            return realm.where(modelClass).equalTo(fieldName, val).findFirst();
        }
    }

    public static @Nullable
    @SuppressLint("NewApi")
    <Model extends RealmObject> Model findByStringField(Class<Model> modelClass, String fieldName, String id) {
        try (Realm realm = ApiClient.openRealm()) {
            return realm.where(modelClass).equalTo(fieldName, id).findFirst();
        }
    }

    /**
     * Has only Retrofit's built-in converters, so its services can return ResponseBody but not
     * models. A new Retrofit is built on every call, sharing the one HTTP client.
     */
    public static @NonNull
    Retrofit createRestClient() {
        return new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .client(getHttpClient())
                .build();
    }

    /**
     * The first call runs Realm.init, builds a configuration named after the package at
     * schemaVersion that deletes the file when a migration is needed, and makes it the default.
     * Stored data is inspected through a DynamicRealm before any typed instance opens, so it can
     * be stashed before the file is deleted. Later calls only return a default instance.
     */
    public static synchronized @NonNull
    Realm openRealm() {
        if (!upgradeDone) {
            Realm.init(appContext);
            RealmConfiguration realmConfig = new RealmConfiguration.Builder()
                    .name(appContext.getPackageName())
                    .schemaVersion(schemaVersion)
                    .deleteRealmIfMigrationNeeded()
                    .build();
            Realm.setDefaultConfiguration(realmConfig);
            boolean doUpgrade = false;
            try (DynamicRealm db = DynamicRealm.getInstance(realmConfig)) {
                // For example, a stored version of 3 against a schemaVersion of 4, with data
                // present, stashes the offline rows and wipes the file.
                if (db.getVersion() != schemaVersion && !db.isEmpty()) {
                    db.executeTransaction(realm -> migrateOfflineData(realm, db.getVersion(), schemaVersion));
                    doUpgrade = true;
                }
            }
            // The contains check also picks up a stash left by an earlier run whose import did not
            // complete.
            if (doUpgrade || preferences.contains(OFFLINE_VIDEO_UPGRADE_KEY)) {
                try (Realm realm = Realm.getDefaultInstance()) {
                    String json = preferences.getString(ApiClient.OFFLINE_VIDEO_UPGRADE_KEY, null);
                    if (json != null) {
                        String userLoginJson = preferences.getString(ApiClient.USER_LOGIN_UPGRADE_KEY, null);
                        // With callbacks attached, Realm requires this first call to come from a
                        // thread with a Looper. The login JSON is imported under its own catch, so
                        // a bad login record is logged without aborting the video import.
                        realm.executeTransactionAsync(
                                realmTrans -> {
                                    realmTrans.createAllFromJson(VideoDownload.class, json);
                                    // The stash keys are cleared inside the transaction, after the
                                    // video rows are created.
                                    preferences.edit().remove(OFFLINE_VIDEO_UPGRADE_KEY).remove(USER_LOGIN_UPGRADE_KEY).apply();
                                    if (userLoginJson != null) {
                                        try {
                                            realmTrans.createOrUpdateObjectFromJson(SubscriptionResult.class, userLoginJson);
                                        } catch (Exception e) {
                                            ErrorLogger.log(e);
                                        }
                                    }
                                },
                                () -> {
                                },
                                error -> {
                                    ErrorLogger.log(error);
                                    ErrorLogger.log(error);
                                }
                        );
                    }
                }
            }
            // Set after the import is only scheduled, so instances returned meanwhile may not yet
            // hold the imported rows.
            upgradeDone = true;
        }
        return Realm.getDefaultInstance();
    }

    public static @NonNull
    Retrofit getRestClient() {
        if (restClient == null) {
            // Built once: JSON bodies are parsed by Jackson with the shared JsonMapper, Rx return
            // types are supported, and requests go through the shared HTTP client.
            restClient = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(
                            JacksonConverterFactory.create(JsonMapper.get())
                    )
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    // Callbacks on the main thread, as Retrofit gives them on a device (off Dalvik,
                    // as under Robolectric, it would use OkHttp's threads).
                    .callbackExecutor(new android.os.Handler(android.os.Looper.getMainLooper())::post)
                    .client(getHttpClient())
                    .build();
        }
        return restClient;
    }

    /**
     * Device time minus clockSkewMillis, never earlier than the last server time stored. With now
     * 1,000,000 and a skew of 5,000, the estimate is 995,000. A stored 996,000 is returned
     * unchanged; a stored 990,000 is replaced by 995,000, which is returned. Without a stored
     * value the default equals the estimate, so it is returned without being written.
     */
    public static @NonNull
    Date getServerDate() {
        Calendar cal = Calendar.getInstance();
        cal.setTimeInMillis(cal.getTimeInMillis() - clockSkewMillis);
        if (preferences != null) {
            final long preferenceStamp = preferences.getLong(LAST_DATE_SEEN_KEY, cal.getTimeInMillis());
            if (preferenceStamp >= cal.getTimeInMillis()) {
                return new Date(preferenceStamp);
            } else {
                preferences.edit().putLong(LAST_DATE_SEEN_KEY, cal.getTimeInMillis()).apply();
            }
        }
        return cal.getTime();
    }

    public static String getUserAgent() {
        return ApiClient.userAgent;
    }

    /**
     * Must run before every other member. Keeping the application context stops the static field
     * from holding an activity. A null platform name becomes "android", and the preferences for
     * clock tracking and the upgrade stash open in a private file named config.
     */
    public static void init(@NonNull String newBaseUrl,
                            @Nullable String newPlatformName,
                            @NonNull DeviceIdProvider newDeviceIdProvider,
                            int newSchemaVersion,
                            @NonNull Context context) {
        appContext = context.getApplicationContext();
        baseUrl = newBaseUrl;
        // Uri keeps only the path, so a base URL with path /api/v2 leaves basePath as /api/v2.
        basePath = Uri.parse(baseUrl).getPath();
        platformName = newPlatformName == null ? "android" : newPlatformName;
        deviceIdProvider = newDeviceIdProvider;
        preferences = context.getSharedPreferences("config", Context.MODE_PRIVATE);
        schemaVersion = newSchemaVersion;
    }

}
