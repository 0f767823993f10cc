/*
 * Web-view fragment that hosts a script-driven page and drives it from native code by running
 * script wrapped in an AMD require. Key presses and lifecycle moments become mediator events, and
 * deep links become initialRoute.setRoute calls. Video playback leaves the page through intents
 * after a subscription check. The fields awaitingResult, pendingRoute/pendingUri, needsInit and
 * pageLoaded carry state between callbacks. A deep link that arrives before canHandleBack() is
 * true is stored and replayed by handleReady. The view stays transparent until the page is loaded
 * and the fragment is initialised, then showPage fades it in.
 */
package unnamed;

import androidx.annotation.MainThread;
import androidx.fragment.app.FragmentActivity;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.calneria.routing.Router;

import java.util.HashMap;
import java.util.Map;

public class RouterWebFragment extends ModalFragment {
    /**
     * Used as the request code when a non-subscriber starts playback; onActivityResult checks
     * awaitingResult, not this code.
     */
    public static final int REQUEST_LOGIN = 1000;

    /**
     * Set by playVideo and cleared by whichever of onActivityResult or onResume sees it first.
     * While it is set, JsBridge ignores further video requests.
     */
    public boolean awaitingResult = false;

    /**
     * The action and uri of a deep link received before the page could route. handleReady replays
     * them, and routeUri clears them once routing is possible.
     */
    public String pendingRoute = null;
    public Uri pendingUri = null;
    /**
     * True at start and after each onPause. It stays true across a restored creation, so onResume
     * runs initSession, and handleReady waits for onResume to show the page while it is set.
     */
    public boolean needsInit = true;
    /**
     * Becomes true when handleReady finishes, up to 1000 ms later when a deep link was replayed.
     * It controls whether onCreateView starts transparent and whether onResume may show the page.
     */
    public boolean pageLoaded = false;

    /**
     * Pushes each new device_guid preference into the page's config. It is registered in
     * handleReady.
     */
    public SharedPreferences.OnSharedPreferenceChangeListener guidListener = (sp, key) -> {
        if ("device_guid".equals(key)) {
            applyDeviceGuid(sp.getString(key, null));
        }
    };

    @NonNull @Override public WebViewClient createViewClient(final Context context) {
        return new PageClient(this);
    }

    /**
     * Zoom is fully disabled, and wide viewport with overview mode lays the page out to the screen
     * width.
     */
    @Override public void configureSettings(@NonNull WebSettings settings) {
        super.configureSettings(settings);
        settings.setBuiltInZoomControls(false);
        settings.setDisplayZoomControls(false);
        settings.setSupportZoom(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
    }

    @Override public void setupWebView(@NonNull WebView view) {
        super.setupWebView(view);

        view.setHorizontalScrollBarEnabled(false);
        view.setVerticalScrollBarEnabled(false);
    }

    @Override public void focusWebView(@NonNull WebView view) {
        super.focusWebView(view);
        publishEvent("focus");
    }

    @SuppressLint("AddJavascriptInterface")
    @Override public void addJsBridge(WebView view) {
        // Exposes JsBridge to page script under the name android_native.
        view.addJavascriptInterface(new JsBridge(), "android_native");
    }

    /**
     * The require wrapper puts chaplin, _ and config in scope for every script. Nothing runs when
     * there is no web view. API 19 and up uses evaluateJavascript with its result ignored; older
     * versions load a javascript: URL.
     */
    @Override public void runJavascript(@NonNull String script) {
        WebView view = getWebView();
        if (view == null) {
            return;
        }
        String fullScript =
                "require(['chaplin', 'lodash', 'config'], function(chaplin, _, config) {" +
                        script +
                        "})";

        if (Build.VERSION.SDK_INT >= 19) {
            view.evaluateJavascript(fullScript, null);
        } else {
            view.loadUrl("javascript:" + fullScript);
        }
    }

    @Nullable @Override public String getDefaultUrl() {
        if (getContext() == null) {
            return null;
        }
        return AppGraph.getInstance().getApiKey();
    }

    /**
     * The event name goes inside single quotes as it stands; callers pass fixed names such as
     * "key_play".
     */
    public void publishEvent(@NonNull String event) {
        runJavascript("chaplin.mediator.publish('" + event + "')");
    }


    @Override public boolean shouldUseConfigContext() {
        return true;
    }

    /**
     * Takes the host of the page URL currently shown and saves cookies for it and for the host of
     * the configured web URL, then refreshes session status after the subscription check. It does
     * nothing when there is no web view or the URL is blank.
     */
    @Override public void handleGuestLogin() {
        WebView wv = getWebView();
        if (wv == null) {
            return;
        }
        String domain = wv.getUrl();
        if (domain == null || domain.trim().length() == 0) {
            return;
        }
        domain = Uri.parse(domain).getHost();

        String serverDomain = Uri.parse(ServerConfig.getInstance().getWebUrl()).getHost();
        saveCookies(domain, serverDomain);
        checkSubscription(this::refreshSessionStatus);
    }

    /**
     * Same steps as handleGuestLogin: cookies are saved for the page host and the server host,
     * then a subscription check follows.
     */
    @Override public void handleLogin() {
        WebView wv = getWebView();
        if (wv == null) {
            return;
        }
        String domain = wv.getUrl();
        if (domain == null || domain.trim().length() == 0) {
            return;
        }
        domain = Uri.parse(domain).getHost();

        String serverDomain = Uri.parse(ServerConfig.getInstance().getWebUrl()).getHost();
        saveCookies(domain, serverDomain);
        checkSubscription(this::refreshSessionStatus);
    }

    @Override public void handleLogout() {
        super.handleLogout();
        refreshSessionStatus();
    }

    /**
     * Registers the guid listener and applies the stored guid first, so the page has it before any
     * replayed route. When a deep link is pending, it is routed and marking the page loaded waits
     * 1000 ms; otherwise the page is marked loaded at once. In both cases the page is shown only
     * when needsInit is false, and otherwise onResume shows it.
     */
    @Override public void handleReady() {
        super.handleReady();
        Context context = getContext();
        if (context != null) {
            SharedPreferences sp = DeviceUtils.getPrefs(context);
            sp.registerOnSharedPreferenceChangeListener(guidListener);
            applyDeviceGuid(sp.getString("device_guid", null));
        }

        if (pendingUri != null) {
            routeUri(pendingRoute, pendingUri);
            WebView wv = getWebView();
            if (wv != null) {
                wv.postDelayed(() -> {
                    pageLoaded = true;
                    if (!needsInit) {
                        showPage();
                    }
                }, 1000);
            } else {
                pageLoaded = true;
            }
        } else {
            pageLoaded = true;
            if (!needsInit) {
                showPage();
            }
        }
    }

    /**
     * Sets awaitingResult before the asynchronous subscription check so JsBridge blocks duplicate
     * starts. When the check's callback runs, subscribers launch the intent directly and everyone
     * else launches it for a result with REQUEST_LOGIN. If the fragment has lost its activity by
     * then, nothing is launched.
     */
    @MainThread
    public void playVideo(String type, long id, Long language) {

        awaitingResult = true;
        saveCurrentCookies();
        checkSubscription(() -> {

            final FragmentActivity host = getActivity();
            if (host == null) {
                return;
            }

            Intent i = AppGraph.getInstance().createIntent(host, type, id, language);
            BaseAccount acct = AccountApi.getActiveSession();
            if (acct != null && acct.hasRole("subscriber")) {
                startActivity(i);
            } else {
                startActivityForResult(i, REQUEST_LOGIN);
            }
        });
    }

    public void redirectTo(String route) {
        redirectWithParams(route, null);
    }

    /**
     * With route "session#signup" and params {action: create}, this runs
     * chaplin.utils.redirectTo('session#signup', ) followed by the JSON text of the map.
     */
    public void redirectWithParams(String route, Object params) {
        String json = params != null ? JsonMapper.toJson(params) : null;
        runJavascript("chaplin.utils.redirectTo('" + route + (json != null ? "', " + json : "") + ")");
    }

    /**
     * While canHandleBack() is false, the page itself is loaded from uri and the action with
     * onReadyUri is stored for handleReady. Afterwards onReadyUri is routed at once, and false is
     * returned when there is none.
     */
    public boolean handleDeepLink(@NonNull Uri uri, @Nullable String intentAction, @Nullable Uri onReadyUri) {
        if (!canHandleBack()) {
            pendingRoute = intentAction;
            pendingUri = onReadyUri;
            return loadUri(uri);
        } else {
            if (onReadyUri != null) {
                return routeUri(intentAction, onReadyUri);
            } else {
                return false;
            }
        }
    }

    /**
     * On a fresh creation needsInit is cleared, so the first onResume skips initSession; a
     * restored fragment keeps it true.
     */
    @Override public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        setRefreshEnabled(false);
        if (savedInstanceState == null) {
            needsInit = false;
        }
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Runs only after playVideo, whatever the request code. Android calls this before onResume, so
     * it normally clears awaitingResult first. After 500 ms it steps the web view back, shows the
     * page and publishes updateUser. Result code 101 then redirects to signup with action
     * "create", and 102 publishes "premium:learnMore". Session status is refreshed immediately,
     * not after the delay.
     */
    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (awaitingResult) {
            awaitingResult = false;

            WebView wv = getWebView();
            if (wv != null) {
                wv.postDelayed(() -> {
                    WebView webView = getWebView();
                    if (webView != null) {
                        webView.goBack();
                    }
                    pageLoaded = true;
                    showPage();
                    publishEvent("updateUser");
                    if (resultCode == 101) {
                        Map<String, Object> params = new HashMap<>(1);
                        params.put("action", "create");
                        redirectWithParams("session#signup", params);
                    } else if (resultCode == 102) {
                        publishEvent("premium:learnMore");
                    }
                }, 500);
            }
            refreshSessionStatus();
        }
    }

    @Nullable @Override public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // The view starts fully transparent until the page is loaded; showPage later animates
        // alpha to 1.
        if (view != null && !pageLoaded) {
            view.setAlpha(0.0f);
        }

        return view;
    }

    /**
     * Key-down events map to mediator events and return true when consumed. When
     * DeviceUtils.isLowMemoryOverride() is true, media keys return false so they are not consumed.
     * Key-up events map raw key codes to enter and colour events.
     */
    @Override public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BUTTON_START:
                    // START publishes key_select and then runs the play/pause branch, so under the
                    // low-memory override it publishes key_select yet returns false.
                    publishEvent("key_select"); //fall through.
                case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
                    if (DeviceUtils.isLowMemoryOverride()) {
                        return false;
                    }
                    publishEvent("key_play_pause");
                    return true;
                case KeyEvent.KEYCODE_MEDIA_PLAY:
                    if (DeviceUtils.isLowMemoryOverride()) {
                        return false;
                    }
                    publishEvent("key_play");
                    return true;
                case KeyEvent.KEYCODE_MEDIA_PAUSE:
                    if (DeviceUtils.isLowMemoryOverride()) {
                        return false;
                    }
                    publishEvent("key_pause");
                    return true;
                case KeyEvent.KEYCODE_MEDIA_STOP:
                    if (DeviceUtils.isLowMemoryOverride()) {
                        return false;
                    }
                    publishEvent("key_stop");
                    return true;
                case KeyEvent.KEYCODE_MEDIA_NEXT:
                case KeyEvent.KEYCODE_BUTTON_R1:
                    if (DeviceUtils.isLowMemoryOverride()) {
                        return false;
                    }
                    publishEvent("key_next_track");
                    return true;
                case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
                case KeyEvent.KEYCODE_BUTTON_L1:
                    if (DeviceUtils.isLowMemoryOverride()) {
                        return false;
                    }
                    publishEvent("key_prev_track");
                    return true;
                case KeyEvent.KEYCODE_MEDIA_REWIND:
                case KeyEvent.KEYCODE_BUTTON_L2:
                    if (DeviceUtils.isLowMemoryOverride()) {
                        return false;
                    }
                    publishEvent("key_rewind");
                    return true;
                case KeyEvent.KEYCODE_MEDIA_FAST_FORWARD:
                case KeyEvent.KEYCODE_BUTTON_R2:
                    if (DeviceUtils.isLowMemoryOverride()) {
                        return false;
                    }
                    publishEvent("key_fastforward");
                    return true;
                // BACK is consumed without action whenever a view is passed, so the back handling
                // below runs for BACK only when view is null.
                case KeyEvent.KEYCODE_BACK:
                    if (view != null) {
                        return true;
                    }
                    // fall through
                case KeyEvent.KEYCODE_BUTTON_B:
                    // If the page can go back, it receives key_back; otherwise the hosting
                    // activity is finished. The key counts as consumed either way.
                    if (getWebView() != null && canHandleBack()) {
                        publishEvent("key_back");
                        return true;
                    } else {
                        Activity activity = getActivity();
                        if (activity != null) {
                            activity.finish();
                        }
                    }
                    return true;
                default:
                    return false;
            }
        } else if (keyEvent.getAction() == KeyEvent.ACTION_UP) {
            // Key-up uses the raw key code; codes not listed reach the final return false.
            switch (keyEvent.getKeyCode()) {
            case 96:
                publishEvent("key_enter");
                return true;
            case 175:
            case 100:
            case 185:
                publishEvent("key_yellow");
                return true;
            case 99:
            case 222:
            case 184:
                publishEvent("key_green");
                return true;
            case 183:
                publishEvent("key_red");
                return true;
            case 186:
                publishEvent("key_blue");
                return true;
            }
        }
        return false;
    }

    @Override public void onPause() {
        super.onPause();
        // Forces the next onResume to rerun initSession and the subscription check.
        needsInit = true;
        refreshSessionStatus();
    }

    @SuppressLint("InlinedApi") @Override public void onResume() {
        // Covers the case where playback returned without onActivityResult having cleared the
        // flag: after 500 ms the web view only steps back, with no events published.
        if (awaitingResult) {
            awaitingResult = false;

            WebView wv = getWebView();
            if (wv != null) {
                wv.postDelayed(() -> {
                    WebView webView = getWebView();
                    if (webView != null) {
                        webView.goBack();
                    }
                }, 500);
            }
            refreshSessionStatus();
        }

        // Fullscreen immersive flags are applied again on every resume because the system can
        // reset them while the fragment is away.
        Window w = getActivity().getWindow();
        View decorView = w.getDecorView();
        w.addFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN);
        w.clearFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
        decorView.setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_FULLSCREEN |
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY |
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                View.SYSTEM_UI_FLAG_HIDE_NAVIGATION);

        // Runs once per pause/resume cycle or restore. The page is shown here only if handleReady
        // has already marked it loaded; otherwise handleReady shows it.
        if (needsInit) {
            initSession();
            checkSubscription(null);
            if (pageLoaded) {
                showPage();
            }
            needsInit = false;
        }

        // Cookies are saved before super.onResume runs.
        saveCurrentCookies();
        super.onResume();
    }

    private void showPage() {
        View v = getView();
        if (v != null) {
            v.animate().alpha(1.0f).start();
        }
        // The host activity is told the page became visible each time this runs.
        findHost(getActivity()).onPageVisible();
    }

    /**
     * Formats a value for a script literal: null becomes null, an integer string stays bare ("-42"
     * gives -42), and anything else becomes a quoted string ("abc" gives "abc" in quotes).
     */
    private static String jsValue(@Nullable String value) {
        if (value == null) {
            return "null";
        }
        if (value.matches("-?\\d+")) {
            return value;
        }
        return jsString(value);
    }

    private static String jsString(@NonNull String value) {
        StringBuilder sb = new StringBuilder(value.length() + 2);
        sb.append('"');
        for (int i = 0; i < value.length(); i++) {
            char c = value.charAt(i);
            if (c == '"' || c == '\\') {
                sb.append('\\').append(c);
            } else if (c < 0x20 || c == 0x2028 || c == 0x2029 || c == '<' || c == '>' || c == '\'') {
                sb.append(String.format("\\u%04x", (int) c));
            } else {
                sb.append(c);
            }
        }
        sb.append('"');
        return sb.toString();
    }

    private void applyDeviceGuid(String guid) {
        // A null guid leaves the page's config unchanged.
        if (guid != null) {
            runJavascript("config.device_guid=\"" + guid + "\"");
        }
    }

    /**
     * Returns true, meaning handled, when detached, when there is no router, or when routing is
     * deferred. Null action loads the uri as a page. The two search intents and ACTION_VIEW return
     * true. Any other action returns false.
     */
    public boolean routeUri(@Nullable String action, @NonNull Uri uri) {
        Context appCtx = getContext();
        if (appCtx == null) {
            return true;
        }
        Router router = getRouter();
        if (router == null) {
            return true;
        }


        // Until the page can go back, the link is stored for handleReady. Once routing proceeds,
        // any stored link is cleared so it cannot replay twice.
        if (!canHandleBack()) {
            pendingRoute = action;
            pendingUri = uri;
            return true;
        } else {
            pendingRoute = null;
            pendingUri = null;
        }

        if (action != null) {
            BaseAccount acct = AccountApi.getActiveSession();
            boolean loggedIn = acct != null;
            if (appCtx.getString(R.string.calneria_search_intent_show).equals(action)) {
                Map<String, Object> params = new HashMap<>();
                params.put("utm_source", "search");
                Analytics2.trackEvent("Application Opened", params);
                // The show id is the last path segment; a numeric one is emitted as a number,
                // anything else as a quoted string.
                runJavascript("initialRoute.setRoute(\"shows#show\", {id:" +
                        jsValue(uri.getLastPathSegment()) + "})");
                return true;

            } else if (appCtx.getString(R.string.calneria_search_intent_video_entry).equals(action)) {
                Map<String, Object> params = new HashMap<>();
                params.put("utm_source", "search");
                Analytics2.trackEvent("Application Opened", params);
                String videoId = uri.getLastPathSegment();
                String showId = uri.getQueryParameter("showId");
                boolean premium = uri.getBooleanQueryParameter("premium", false);

                // With a showId, playback starts only for a logged-in user whose video is not
                // premium or who has the subscriber role, and the show page is routed in every
                // case. Without a showId, logged-in users play directly and others get the player
                // route. Wherever playback is chosen, the last path segment must parse as a long,
                // or Long.parseLong throws NumberFormatException.
                if (showId != null) {
                    if (loggedIn && (!premium || acct.hasRole("subscriber"))) {
                        playVideo("show", Long.parseLong(videoId), null);
                    }
                    runJavascript("initialRoute.setRoute(\"shows#show\", {id: " + jsValue(showId) +
                            ", videoEntryId:" + jsValue(videoId) + "})");
                } else {
                    if (loggedIn) {
                        playVideo("show", Long.parseLong(videoId), null);
                    } else {
                        runJavascript("initialRoute.setRoute(\"videoplayer#playShow\", {videoEntryId:" +
                                jsValue(videoId) + "})");
                    }
                }
                return true;

            } else if (Intent.ACTION_VIEW.equals(action)) {
                RouteData data = router.routeForUri(uri);
                if (data != null) {
                    Analytics2.trackEvent("Application Opened", Analytics2.toMap(data.params));
                    // Named routes return here. Any other route name goes on to the content-type
                    // dispatch below.
                    switch (data.routeName) {
                        case "Accounts_logout": {
                            runJavascript("initialRoute.setRoute(\"session#logout\")");
                            return true;
                        }
                        case "Shows_view": // fall through
                        case "Shows_api_view": {
                            String showId = data.params.getString("id");
                            String slug = data.params.getString("slug");
                            runJavascript("initialRoute.setRoute(\"shows#show\", {slug:" + jsString(String.valueOf(slug)) +
                                    (showId != null ? ", id: "  + jsValue(showId) : "") + "})");
                            return true;
                        }
                        case "VideoPlayer_view": {
                            String slug = data.params.getString("slug");
                            String videoEntryId = uri.getQueryParameter("videoEntryId");
                            String showId = uri.getQueryParameter("showId");
                            uri.getBooleanQueryParameter("premium", false);

                            if (showId != null) {
                                runJavascript("initialRoute.setRoute(\"shows#show\", {id: " + jsValue(showId) + "})");
                            }
                            return true;
                        }
                    }


                    // When no type was given, it is inferred from the normalised path:
                    // "/api/racks/x" or "racks/x" after an optional slash gives RACK, and shelves
                    // paths give SHELF.
                    if (!data.params.containsKey("type")) {
                        if (data.normalisedUri.matches("/?(api)?/racks/.*")) {
                            data.params.putString("type", Action.ContentType.RACK.name());
                        } else if (data.normalisedUri.matches("/?(api)?/shelves/.*")) {
                            data.params.putString("type", Action.ContentType.SHELF.name());
                        }
                    }
                    if (data.params.containsKey("type")) {
                        String type = data.params.getString("type");
                        if (type != null) {
                            try {
                                // valueOf throws for a name that is not a ContentType; the catch
                                // below drops such links while still returning true.
                                Action.ContentType ct = Action.ContentType.valueOf(type);
                                String uriString = data.params.getString("com.calneria.routing.Router:uri");
                                switch (ct) {
                                    case SHOW: {
                                        String showId = data.params.getString("id");
                                        String slug = data.params.getString("slug");
                                        runJavascript("initialRoute.setRoute(\"shows#show\", {slug:" + jsString(String.valueOf(slug)) +
                                                (showId != null ? ", id: "  + jsValue(showId) : "") + "})");
                                        break;
                                    }
                                    case RACK:
                                        if (uriString != null) {
                                            // The rack prefix is stripped from the router's
                                            // original uri, so "/api/racks/top" becomes route
                                            // "top".
                                            runJavascript("initialRoute.setRoute(\"racks#display\", {route:" + jsString(uriString.replaceAll("/?(api)?/racks/", "")) +"})");
                                        }
                                        break;

                                    case SHELF:
                                        if (uriString != null) {
                                            runJavascript("initialRoute.setRoute(\"shelves#display\", {route:" + jsString(uriString.replaceAll("/?(api)?/shelves/", "")) +"})");
                                        }
                                        break;
                                }
                            } catch (Exception ex) {
                                // unknown content types are ignored
                            }
                        }
                    }
                }
                return true;
            }
            return false;
        } else {
            return loadUri(uri);
        }
    }

    public void initSession() {
        Activity act = getActivity();
        if (act == null) {
            return;
        }
        // Starts the advertising-id fetch; both callback outcomes are ignored. Nothing happens
        // when detached.
        DeviceUtils.fetchAdvertisingId(act.getApplication(), new PageCallback<AppConfig>() {
            @Override public void onSuccess(@Nullable AppConfig data, int code) {

            }

            @Override public void onError(@Nullable AppConfig data, int code, @Nullable Throwable error) {

            }
        });
    }

    public void refreshSessionStatus() {
        Context ctx = getContext();

        if (ctx != null) {
            // Recommendations are refreshed only on API 21 and up, and only while attached to a
            // context.
            if (Build.VERSION.SDK_INT >= 21) {
                RecommendationJobService.refreshRecommendations(ctx);
            }
        }
    }

    public class JsBridge extends ModalFragment.JsBridge {

        @JavascriptInterface
        public void loadVideo(final String contentType, final long entityId, Boolean includeTrailers) {

            if (!awaitingResult) {
                WebView view = getWebView();
                if (view == null) {
                    return;
                }
                view.post(() -> playVideo(contentType, entityId, null));
            }
        }

        @JavascriptInterface
        public void loadVideoWithLanguage(final String contentType, final long entityId, final Long language) {
            if (!awaitingResult) {
                WebView view = getWebView();
                if (view == null) {
                    return;
                }
                view.post(() -> playVideo(contentType, entityId, language));
            }
        }
    }

    @Override public void applyActionBarMargin(ViewGroup.MarginLayoutParams lp) {
        //do nothing...
    }

    @Override public void releaseWebView(@NonNull WebView webView) {
    }
}
