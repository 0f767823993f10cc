/*
 * Hosts a WebView page inside a retained fragment and connects the page to the app's routing,
 * accounts, analytics and purchases. The fragment is retained, so onCreateView reuses the same
 * WebView across view recreations and only rebases its context wrapper, while onActivityCreated
 * picks what to load: a queued uri, the route argument, or the URL saved in the instance state.
 * RoutingViewClient decides whether a link click stays in the page, opens an app route, or leaves
 * the app, and it drives PageState's ready and error flags. Page script calls JsBridge through the
 * "android_native" object; because those calls arrive off the UI thread, most of them post their
 * work to the WebView. Cookies are copied from the HTTP client's jar into the WebView when the
 * view is built, and copied back on login and when the view is torn down.
 */
package unnamed;

import androidx.databinding.DataBindingUtil;

import io.realm.Realm;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.MutableContextWrapper;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.SoundEffectConstants;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JavascriptInterface;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.franmontiel.persistentcookiejar.ClearableCookieJar;
import com.google.firebase.perf.network.FirebasePerfOkHttpClient;
import com.google.ui.widget.ScrimInsetsFrameLayout;
import com.calneria.routing.Router;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.Response;

public class ModalFragment extends BaseFragment implements SwipeRefreshLayout.OnRefreshListener,
        View.OnKeyListener, BackPressHandler {

    /**
     * Context that the WebView and layout are built on; onCreateView swaps its base to each new
     * inflater's context, so the retained WebView follows the current activity.
     */
    public MutableContextWrapper contextWrapper;
    /**
     * Ready and error flags for the current page, created together with each new WebView and bound
     * to the layout; RoutingViewClient and handleReady update them.
     */
    public PageState pageState;
    /**
     * Replaced whenever a new WebView is created, and the previous controller is unbound first;
     * handleReady relies on it being set whenever pageState is.
     */
    public StateViewModel pageController;

    /**
     * Splits a cookie header into name=value pairs: group 1 is the name, group 2 a double-quoted
     * value without its quotes, group 3 an unquoted value. For example, a=1; b="x y" gives the
     * name a with group 3 equal to 1, then the name b with group 2 equal to x y.
     */
    public static final Pattern cookiePattern = Pattern.compile(
            "([^;=]*?)=(?:\"([^;]*)\"|([^;]*));? ?");

    public WebView webView;
    public CalneriaViewWebviewBinding binding;
    public SwipeRefreshLayout refreshLayout;

    /**
     * Set when building the WebView on the inflater's context threw; once set, every later
     * recreation rebases the wrapper onto a fresh configuration context instead.
     */
    public boolean useConfigContext = false;

    /**
     * Names of page JavaScript functions stored by startSubscription; the activity-result bridge
     * and the purchase failure path call them by appending an argument list.
     */
    public String successCallback = null;
    public String failureCallback = null;

    /**
     * First URL given to loadUri; once set it is never replaced, so later loadUri calls load this
     * URL again rather than their own uri. It is written to the instance state as "originalUrl".
     */
    public String initialUrl;
    /**
     * Uri requested before the WebView existed; onActivityCreated loads it ahead of the route
     * argument and the saved URL.
     */
    public Uri pendingUri;
    /**
     * Only decides whether the spinner shows when a page starts; a pull gesture still reloads
     * through onRefresh.
     */
    public boolean refreshEnabled = true;

    /**
     * Handle returned when the activity-result bridge is registered in onActivityCreated, and
     * released in onDestroyView.
     */
    public ListenerHub.ListenerHandle listenerRegistration;

    /**
     * Written on the UI thread in onPageStarted and read by getDeviceGuid on the JavaScript bridge
     * thread, hence volatile.
     */
    private volatile String currentPageUrl;

    /**
     * Hands out the wrapper once it exists, so anything asking the fragment for a context gets the
     * one the WebView was built on.
     */
    @Override
    public Context getContext() {
        // Before the view exists (the fragment library asks during create) it is the host's context.
        return contextWrapper != null ? contextWrapper : super.getContext();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registers a bridge that turns activity results into calls on the page's stored
        // callbacks. For a failure it calls the failure function with the last payload set, as a
        // quoted string argument, or with null: a payload x and a function onFail become
        // onFail("x"). The success function is always called with no arguments.
        ActivityResultHandler.register(listenerRegistration =
                new ResourceAwareBridge(getResources()) {
                    // Pasted into the script as it stands, with no escaping, between double
                    // quotes.
                    public String payload = null;

                    @Override
                    public void invokeFailureCallback() {
                        if (ModalFragment.this.failureCallback != null) {
                            ModalFragment.this.runJavascript(ModalFragment.this.failureCallback +
                                    (payload != null ? "(\"" + payload + "\")" : "(null)"));
                        }
                    }

                    @Override
                    public void invokeSuccessCallback() {
                        if (ModalFragment.this.successCallback != null) {
                            ModalFragment.this.runJavascript(ModalFragment.this.successCallback + "()");
                        }
                    }

                    @Override
                    public void setPayload(String data) {
                        payload = data;
                    }

                    @Override
                    public void showDialog(@NonNull DialogFragment dialog, @NonNull String tag) {
                        dialog.show(getChildFragmentManager(), tag);
                    }
                });

        // The API 23 overload of getColor takes a theme, and older releases only have the
        // deprecated single-argument form.
        WebView webView = this.webView;
        if (webView != null) {
            if (Build.VERSION.SDK_INT >= 23) {
                webView.setBackgroundColor(getResources().getColor(android.R.color.transparent, null));
            } else {
                //noinspection deprecation
                webView.setBackgroundColor(getResources().getColor(android.R.color.transparent));
            }
            // The load order is: a queued uri first; then, on a fresh start or when the retained
            // WebView has no URL, the route argument; otherwise the URL saved in
            // onSaveInstanceState.
            if (pendingUri == null) {
                if ((savedInstanceState == null || this.webView.getUrl() == null)) {
                    Bundle routeBundle = getArguments();
                    if (routeBundle != null) {
                        // Route string placed in the arguments by the Router library under this
                        // key.
                        String route = routeBundle.getString("com.calneria.routing.Router:route");
                        if (route != null) {
                            Uri uri = Uri.parse(route);
                            String host = uri.getHost();
                            // A route without a host is placed onto the server's web URL, keeping
                            // its path and query and, if it has one, its scheme. For example,
                            // /plans?tab=2 becomes the web base URL with the path /plans and the
                            // query tab=2.
                            if (host == null || host.trim().length() == 0) {
                                String scheme = uri.getScheme();
                                String path = uri.getPath();
                                String query = uri.getQuery();
                                Uri.Builder builder = Uri.parse(ServerConfig.getInstance().
                                        getWebUrl()).buildUpon().path(path).query(query);
                                if (scheme != null && scheme.trim().length() > 0) {
                                    builder.scheme(scheme);
                                }
                                uri = builder.build();
                            }
                            loadUri(uri);
                            // Returning here skips the saved-state reload below, so a route
                            // argument always wins over the saved URL.
                            return;
                        }
                    }
                }
                // Reached with saved state when the retained WebView already has a URL or when no
                // route argument exists, and it reloads the URL written under "originalUrl".
                if (savedInstanceState != null) {
                    this.webView.loadUrl(savedInstanceState.getString("originalUrl"));
                }
            } else {
                loadUri(pendingUri);
            }
        }
    }

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        // Keeps this instance alive across configuration changes, so its fields, above all the
        // WebView, survive and are reused below.
        setRetainInstance(true);

        // A new WebView is built only when none exists or it never loaded a URL; otherwise the
        // existing one is kept and only the wrapper's base context changes.
        if (contextWrapper == null || webView == null || webView.getUrl() == null) {
            contextWrapper = new MutableContextWrapper(inflater.getContext());
            // If constructing the WebView on the inflater's context throws, it is built again on a
            // configuration context created from an empty Configuration, and the flag records that
            // choice for later recreations.
            try {
                webView = new WebView(contextWrapper);
            } catch (Exception ignored) {
                useConfigContext = true;
                contextWrapper.setBaseContext(inflater.getContext().createConfigurationContext(
                        new Configuration()));
                webView = new WebView(contextWrapper);
            }
            // Settings, clients and the JavaScript bridge are installed before anything loads, so
            // the first page already sees the bridge and the routing client.
            configureSettings(webView.getSettings());
            setupWebView(webView);

            pageState = new PageState(webView);
            if (pageController != null) {
                pageController.unbind();
            }
            pageController = new StateViewModel();
            // Uses the subclass hook, which returns false in this class.
            pageController.setBlocking(shouldUseConfigContext());
            // Copies the HTTP client's cookies into the WebView's cookie store before the first
            // load, so the page starts with the same session.
            applyCookiesToWebView(webView);

        } else {
            // When the WebView is reused, the wrapper keeps the same kind of context that was
            // chosen when the view was first built.
            if (useConfigContext) {
                contextWrapper.setBaseContext(inflater.getContext().createConfigurationContext(
                        new Configuration()));
            } else {
                contextWrapper.setBaseContext(inflater.getContext());
            }
        }
        // A fresh refresh layout is built for every view; adding the WebView works because
        // onDestroyView removed it from its previous parent, and a view can have only one parent.
        refreshLayout = new SwipeRefreshLayout(contextWrapper);
        refreshLayout.addView(webView, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        refreshLayout.setOnRefreshListener(this);
        ScrimInsetsFrameLayout container2 = new ScrimInsetsFrameLayout(contextWrapper);
        container2.setOverlayContent(false);
        container2.setFitsSystemWindows(true);
        container2.setScrimTop(true);
        container2.setScrimBottom(true);
        container2.setScrimStart(true);
        container2.setScrimEnd(true);
        container2.setScrim(ScrimInsetsFrameLayout.Scrim.BOTH);
        container2.setApplyToChildPadding(true);

        // The platform action-bar height from the theme, in pixels, or 0 when it is missing; it
        // moves the refresh spinner down below the header.
        TypedArray ta = contextWrapper.getTheme().obtainStyledAttributes(
                new int[]{android.R.attr.actionBarSize});
        int headerSize = (int) ta.getDimension(0, 0);
        ta.recycle();
        refreshLayout.setProgressViewOffset(false, 0, headerSize);
        // The top margin comes from the app's own actionBarSize attribute, so the content starts
        // below the bar.
        ViewGroup.MarginLayoutParams p = new ViewGroup.MarginLayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        applyActionBarMargin(p);

        container2.addView(refreshLayout, p);

        // Inflated without attaching it to the container; the binding only receives the page
        // state, the controller and the delegate, and the view returned is container2.
        binding = DataBindingUtil.inflate(inflater, R.layout.calneria_view_webview,
                container2, false);
        binding.setPageState(pageState);
        binding.setPageController(pageController);
        binding.setClientDelegate(createClientDelegate());
        return container2;
    }

    @Override
    public void onDestroy() {
        // Goes through releaseWebView, so a subclass can keep the page alive instead of destroying
        // it.
        if (webView != null) {
            releaseWebView(webView);
        }
        AccountApi.fetchUser(null);
        super.onDestroy();
    }

    @Override
    public void onDestroyView() {
        this.refreshLayout = null;
        // Copies the WebView's cookies for the current page host back into the HTTP client's jar
        // under the web host; any failure, such as a WebView with no URL, is ignored.
        try {
            saveCookies(Uri.parse(webView.getUrl()).getHost(), Uri.parse(ServerConfig.getInstance().
                    getWebUrl()).getHost());
        } catch (Exception ignored) {
        }
        ((ViewGroup) webView.getParent()).removeView(webView);
        // Unregistering here matches the registration in onActivityCreated, so the result bridge
        // never outlives the view.
        ActivityResultHandler.unregister(listenerRegistration);
        super.onDestroyView();
    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {
        // Saves the first loaded URL, not the page currently shown, and onActivityCreated reads it
        // back under the same key.
        outState.putString("originalUrl", initialUrl);
        super.onSaveInstanceState(outState);
    }

    /**
     * Subclass hook whose result becomes the controller's blocking flag when a new WebView is
     * built.
     */
    public boolean shouldUseConfigContext() {
        return false;
    }

    /**
     * Back is only claimed while the page is showing an error.
     */
    public boolean canHandleBack() {
        return pageState != null && pageState.hasError();
    }

    /**
     * On an error page it clears the ready flag and posts a synthetic back key press, down then
     * up, to the activity, and returns true so the current back event is used up. Posting lets
     * that press run after the current event has finished.
     */
    public boolean handleBackPress() {
        if (webView != null && pageState != null && pageState.hasError()) {
            pageState.setReady(false);
            if (webView != null) {
                webView.post(() -> {
                    FragmentActivity activity = getActivity();
                    if (activity != null) {
                        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN,
                                KeyEvent.KEYCODE_BACK));
                        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP,
                                KeyEvent.KEYCODE_BACK));
                    }
                });
            }
            return true;
        }
        return false;
    }

    /**
     * Stores the page's session cookies in the HTTP jar before checking the subscription, so that
     * request is made with the new session.
     */
    public void handleGuestLogin() {
        saveCurrentCookies();
        checkSubscription(null);
    }

    /**
     * Same steps as the guest login: save the cookies, then check the subscription.
     */
    public void handleLogin() {
        saveCurrentCookies();
        checkSubscription(null);
    }

    /**
     * Removes every WebView cookie and flushes the store (the sync manager on releases older than
     * Lollipop) before signing out through AccountApi.
     */
    public void handleLogout() {
        CookieManager cm = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cm.removeAllCookies(null);
        } else //noinspection deprecation
            cm.removeAllCookie();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cm.flush();
        } else {
            //noinspection deprecation
            CookieSyncManager.getInstance().sync();
        }
        AccountApi.logoutIfSignedIn(null);
    }

    /**
     * Pull-to-refresh reloads the current page; the spinner stops again in onPageFinished or
     * handleReady.
     */
    @Override
    public void onRefresh() {
        webView.reload();
    }

    /**
     * Runs one second after the page calls ready(); it marks the page ready, deactivates the
     * controller, stops the spinner and puts focus on the WebView.
     */
    public void handleReady() {
        if (pageState != null) {
            pageState.setReady(true);
            pageController.setActive(false);
        }
        if (refreshLayout != null) {
            refreshLayout.setRefreshing(false);
        }
        focusWebView(webView);
    }

    public boolean isRefreshEnabled() {
        return refreshEnabled;
    }

    public void setRefreshEnabled(boolean refreshEnabled) {
        this.refreshEnabled = refreshEnabled;
    }

    /**
     * Captures the active session's user id, or for a guest record its guid, while a Realm
     * instance is held open, then asks the server for the current user. If the server's user or
     * guest differs from the captured session, the local Realm is cleared before the result is
     * applied. doWhenComplete runs after the result is applied, and also on error, but not when
     * the success result is null.
     */
    public void checkSubscription(@Nullable Runnable doWhenComplete) {
        Long userId = null;
        String guid = null;
        // The try-with-resources closes this Realm instance after the session has been read.
        try (Realm ignored = AppGraph.getInstance().getTracker()) {
            BaseAccount session = AccountApi.getActiveSession();
            if (Objects.nonNull(session)) {
                if (session instanceof UserProfile) {
                    userId = session.getId();
                } else if (session instanceof UserRecord) {
                    guid = ((UserRecord) session).getGuid();
                }
            }
        }
        final Long finalUserId = userId;
        final String finalGuid = guid;
        AccountApi.fetchUser(new PageCallback<SubscriptionResult>() {
            // Shows the paywall when the result says the user signed up, passes the profile to
            // analytics (or the guest record when there is no profile), and then notifies the
            // subclass hook.
            private void applyResult(@Nullable UserProfile userProfile,
                                     @Nullable UserRecord userRecord,
                                     @NonNull SubscriptionResult result,
                                     @Nullable Runnable doWhenComplete) {
                BaseAccount user = userProfile;
                if (Objects.nonNull(result)) {
                    if (result.getSignedUp()) {
                        FragmentActivity activity = getActivity();
                        if (activity != null) {
                            ActivityResultHandler.showPaywall(activity);
                        }
                    }
                    Analytics2.identify(userProfile != null ? user : userRecord);
                    onSubscriptionChanged();
                }
                if (doWhenComplete != null) {
                    doWhenComplete.run();
                }
            }

            @Override
            public void onSuccess(@Nullable SubscriptionResult event, int responseCode) {
                // A null result ends here without running doWhenComplete.
                if (event == null) {
                    return;
                }
                boolean callComplete = true;
                UserProfile userProfile = event.getUser();
                UserRecord userRecord = event.getGuest();
                // With no captured session, the result is applied directly. For example, captured
                // user 5 with returned user 5 and no guid applies it directly, while captured guid
                // g1 with returned guest guid g2 clears the Realm first.
                if (finalUserId != null || finalGuid != null) {
                    try {
                        // The captured user matches, or there was none, so only a guest guid
                        // mismatch forces the clear.
                        if (finalUserId == null || userProfile != null && finalUserId == userProfile.getId()) {
                            if (finalGuid != null && (userRecord == null || !finalGuid.equals(userRecord.getGuid()))) {
                                callComplete = false;
                                AccountApi.clearRealm((callback) -> applyResult(userProfile, userRecord,
                                        event, doWhenComplete));
                            }
                        } else {
                            callComplete = false;
                            AccountApi.clearRealm((callback) -> applyResult(userProfile, userRecord,
                                    event, doWhenComplete));
                        }
                    } catch (Exception ex) {
                        // An exception thrown before callComplete is cleared leaves it true, so
                        // the result is still applied below.
                        ErrorLogger.log(ex);
                    }
                }
                // Applied here only when no clearRealm call took over; otherwise the clearRealm
                // callback applies it.
                if (callComplete) {
                    applyResult(userProfile, userRecord, event, doWhenComplete);
                }
            }

            // On error, only the completion runnable runs; there is no paywall, no analytics and
            // no hook call.
            @Override
            public void onError(@Nullable SubscriptionResult event, int responseCode,
                                @Nullable Throwable throwable) {
                if (doWhenComplete != null) {
                    doWhenComplete.run();
                }
            }
        });
    }

    /**
     * Turns on JavaScript, DOM storage and the app cache, and sets the user agent to the string
     * ApiClient supplies; the bridge and the page scripts need JavaScript enabled.
     */
    @SuppressLint("SetJavaScriptEnabled")
    public void configureSettings(@NonNull WebSettings settings) {
        settings.setAllowContentAccess(true);
        settings.setUseWideViewPort(true);
        settings.setAppCacheEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setJavaScriptEnabled(true);
        settings.setNeedInitialFocus(true);
        settings.setUserAgentString(ApiClient.getUserAgent());
    }

    /**
     * Sets only the top margin, to the app theme's action-bar height in pixels, or -1 when the
     * attribute cannot be resolved.
     */
    public void applyActionBarMargin(ViewGroup.MarginLayoutParams p) {
        TypedValue padding = new TypedValue();
        TypedArray ta = contextWrapper.obtainStyledAttributes(padding.data,
                new int[]{R.attr.actionBarSize});
        int headerSize = ta.getDimensionPixelSize(0, -1);
        ta.recycle();
        p.setMargins(0, headerSize, 0, 0);
    }

    /**
     * Wires the routing view client, the chrome client and the JavaScript bridge through the
     * overridable factory methods.
     */
    public void setupWebView(@NonNull WebView webView) {
        webView.setWebViewClient(createViewClient(contextWrapper));
        webView.setWebChromeClient(createChromeClient(contextWrapper));
        addJsBridge(webView);
    }

    /**
     * With no WebView yet, the uri is queued for onActivityCreated. Otherwise the queue is cleared
     * and initialUrl is loaded, which is only set from uri the first time. Always returns true.
     */
    public boolean loadUri(@NonNull Uri uri) {
        if (webView != null) {
            pendingUri = null;
            if (initialUrl == null) {
                initialUrl = uri.toString();
            }
            webView.requestFocus();
            webView.loadUrl(initialUrl);
        } else {
            pendingUri = uri;
        }
        return true;
    }

    /**
     * Runs only when the client's jar is a PersistentCookieJar. It empties the WebView store,
     * accepts first- and third-party cookies, and sets each jar cookie for https plus its domain.
     */
    public void applyCookiesToWebView(@NonNull WebView webView) {
        CookieJar cookieJar = AppGraph.getInstance().getHttpClient().cookieJar();
        if (cookieJar instanceof PersistentCookieJar) {
            List<Cookie> cookies = ((PersistentCookieJar) cookieJar).getCookies();

            CookieManager cm = CookieManager.getInstance();
            cm.removeAllCookie();
            cm.setAcceptCookie(true);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cm.setAcceptThirdPartyCookies(webView, true);
            }
            for (Cookie cookie : cookies) {
                String domain = cookie.domain();
                // Moves api-host cookies to the parent domain: api.<rest> becomes .<rest>. replace
                // changes every occurrence of "api.", not only the leading one.
                if (domain.startsWith("api.")) {
                    domain = domain.replace("api.", ".");
                }
                cm.setCookie("https://" + domain, cookie.toString());
            }
        }
    }

    public void saveCookies(String fromDomain, String toDomain) {
        String cookieString = CookieManager.getInstance().getCookie(fromDomain);
        if (cookieString == null) {
            return;
        }
        List<Cookie> cookies = new ArrayList<>();
        Matcher cookieMatcher = cookiePattern.matcher(cookieString);
        while (cookieMatcher.find()) {
            String key = cookieMatcher.group(1);
            String value = cookieMatcher.group(2);
            // Group 2 is set only for quoted values; unquoted values fall back to group 3.
            if (value == null) {
                value = cookieMatcher.group(3);
            }
            // Only the name, value and domain are copied; the header carries no path or expiry
            // attributes.
            cookies.add(new Cookie.Builder()
                    .domain(toDomain)
                    .name(key)
                    .value(value)
                    .build());
        }
        CookieJar cookieJar = AppGraph.getInstance().getHttpClient().cookieJar();
        try {
            boolean clearable = cookieJar instanceof ClearableCookieJar;
            cookieJar.saveFromResponse(HttpUrl.parse(toDomain), cookies);
        } catch (Exception ignored) {
        }
    }

    /**
     * Falls back to the subclass's default URL when the WebView has no URL; if that is null too,
     * nothing is saved.
     */
    public void saveCurrentCookies() {
        WebView webView = getWebView();
        if (webView == null) {
            return;
        }
        String cUrl = webView.getUrl();
        if (cUrl == null || cUrl.trim().length() == 0) {
            cUrl = getDefaultUrl();
        }
        if (cUrl == null) {
            return;
        }
        saveCookies(Uri.parse(cUrl).getHost(), Uri.parse(ServerConfig.getInstance().
                getWebUrl()).getHost());
    }

    public void focusWebView(@NonNull WebView webView) {
        webView.requestFocus();
    }

    /**
     * Page script reaches JsBridge as the global object android_native.
     */
    @SuppressLint("AddJavascriptInterface")
    public void addJsBridge(WebView webView) {
        webView.addJavascriptInterface(new JsBridge(), "android_native");
    }

    public AppNameModel createClientDelegate() {
        return new AppNameModel();
    }

    /**
     * The factories below are overridable hooks that setupWebView calls.
     */
    @NonNull
    public WebChromeClient createChromeClient(Context context) {
        return new ChromeClient();
    }

    @Nullable
    public WebView getWebView() {
        return webView;
    }

    @NonNull
    public WebViewClient createViewClient(Context context) {
        return new RoutingViewClient();
    }

    /**
     * Back key-down events walk back through the WebView history while it has any; otherwise the
     * key is left to others.
     */
    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (webView.canGoBack()) {
                        webView.goBack();
                        return true;
                    }
                    break;
            }
        }
        return false;
    }

    /**
     * Subclass hook used by saveCurrentCookies when the WebView has no URL; this class has none.
     */
    @Nullable
    public String getDefaultUrl() {
        return null;
    }

    /**
     * Subclass hook called after a subscription result has been applied.
     */
    public void onSubscriptionChanged() {
    }

    /**
     * Frees the page's web view when the fragment goes away. Subclasses that keep their page alive
     * override it.
     */
    public void releaseWebView(@NonNull WebView webView) {
        webView.destroy();
    }

    /**
     * The activity side of a page: told when the page has been shown.
     */
    public interface PageHost {
        void onPageVisible();
    }

    /**
     * The activity as a page host; an activity that is none gets no notice.
     */
    @NonNull
    public PageHost findHost(@Nullable Activity activity) {
        return activity instanceof PageHost ? (PageHost) activity : () -> {
        };
    }

    /**
     * The page's chrome client: the platform's default handling (the view client drives the page
     * state).
     */
    public class ChromeClient extends WebChromeClient {
    }

    /**
     * Decides what a link click does: a link with a known route opens that route in the app; a
     * link without a host goes to the system; a link to another host is fetched first so its
     * redirects are followed; a same-host link loads in place.
     */
    public class RoutingViewClient extends WebViewClient {
        /**
         * Handles the final URL of a followed external link. Because route != null already makes
         * the left side true, the route branch effectively runs whenever a route other than
         * "custom_unknown" matches. Otherwise a URL on a different host than the page is opened
         * through ACTION_VIEW (a host-less one is first placed on the web base URL), and a
         * same-host URL loads in the WebView.
         */
        private void routeUrl(@NonNull WebView view, @NonNull Uri toLoad) {
            String host = toLoad.getHost();
            Router router = getRouter();
            RouteData route = router.routeForUri(toLoad);
            if (!((host == null || host.equals(Uri.parse(view.getUrl()).getHost())) &&
                    (route == null)) && (route != null && !"custom_unknown".equals(route.routeName))) {
                Context context = view.getContext();
                if (context != null) {
                    router.launchRoute(route.routeName, route.params);
                }
                return;
            }
            // With no current page URL nothing happens.
            String currentUrl = view.getUrl();
            if (currentUrl != null) {
                Uri currentUri = Uri.parse(currentUrl);
                if (!toLoad.getHost().equals(currentUri.getHost())) {
                    try {
                        if (host == null || host.trim().length() == 0) {
                            String scheme = toLoad.getScheme();
                            String path = toLoad.getPath();
                            String query = toLoad.getQuery();
                            Uri.Builder builder = Uri.parse(ServerConfig.getInstance().
                                    getWebUrl()).buildUpon().path(path).query(query);
                            if (scheme != null && scheme.trim().length() > 0) {
                                builder.scheme(scheme);
                            }
                            toLoad = builder.build();
                        }
                        Intent viewIntent = new Intent(Intent.ACTION_VIEW, toLoad);
                        Context context = view.getContext();
                        context.startActivity(viewIntent);
                    } catch (ActivityNotFoundException ignored) {
                        // no app can open the link, so nothing happens
                    }
                } else {
                    view.loadUrl(toLoad.toString());
                }
            }
        }

        /**
         * Stops the spinner started in onPageStarted; the page itself reports readiness later
         * through the bridge's ready().
         */
        @Override
        public void onPageFinished(WebView view, String url) {
            if (ModalFragment.this.refreshLayout != null) {
                ModalFragment.this.refreshLayout.setRefreshing(false);
            }
            super.onPageFinished(view, url);
        }

        /**
         * Records the URL that getDeviceGuid checks and resets both page flags, so an error from
         * the previous page does not carry over.
         */
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {
            ModalFragment.this.currentPageUrl = url;
            ModalFragment.this.pageState.setError(false);
            ModalFragment.this.pageState.setReady(false);
            if (ModalFragment.this.refreshLayout != null && ModalFragment.this.refreshEnabled) {
                ModalFragment.this.refreshLayout.setRefreshing(true);
            }
            super.onPageStarted(view, url, favicon);
        }

        @Override
        public void onReceivedError(WebView view, int errorCode, String description,
                                    String failingUrl) {

            // Only the first error sets the flag; every error is logged.
            if (ModalFragment.this.pageState.hasError() == false) {
                ModalFragment.this.pageState.setError(true);
            }
            String message = "Error loading WebView URL: " + failingUrl + ", " +
                    "errorCode: " + errorCode + ", description: " + description;
            ErrorLogger.log(new RuntimeException(message));
        }

        @Override
        public void onReceivedHttpError(WebView view, WebResourceRequest request,
                                        WebResourceResponse errorResponse) {

            // Only main-frame HTTP errors mark the page as failed; errors for subresources are
            // just logged.
            if (request.isForMainFrame() && ModalFragment.this.pageState.hasError() == false) {
                ModalFragment.this.pageState.setError(true);
            }
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                String message = "Error loading WebView URL: " + request.getUrl().toString() + ", " +
                        "errorCode: " + errorResponse.getStatusCode() + ", description: " +
                        errorResponse.getReasonPhrase();
                ErrorLogger.log(new RuntimeException(message));
            }
        }

        /**
         * Returns true whenever the WebView must not load the URL itself, and false only for a
         * same-host link with no matching route.
         */
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            Uri toLoad = Uri.parse(url);
            Router router = getRouter();
            RouteData route = router.routeForUri(toLoad);
            if (route == null || "custom_unknown".equals(route.routeName)) {
                // no route matched
                String currentUrl = view.getUrl();
                if (currentUrl != null) {
                    Uri currentUri = Uri.parse(currentUrl);
                    String linkHost = Uri.parse(url).getHost();
                    // Opaque links such as mailto: have no host and are handed to the system; when
                    // no app can open them nothing happens.
                    if (linkHost == null) {
                        try {
                            view.getContext().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                        } catch (ActivityNotFoundException ignored) {
                            // no app can open the link, so nothing happens
                        }
                        return true;
                    }
                    if (!linkHost.equals(currentUri.getHost())) {
                        // A GET through the shared client follows redirects, so the final URL can
                        // be routed or opened; the WebView load is cancelled by returning true.
                        Request request = new Request.Builder().url(url).get().build();
                        FirebasePerfOkHttpClient.enqueue(AppGraph.getInstance().getHttpClient().newCall(request),
                                new Callback() {
                                    @Override
                                    public void onResponse(@NonNull Call call, @NonNull Response response)
                                            throws IOException {
                                        // Read after the client followed redirects; the response
                                        // is closed at once because only the URL is needed, and
                                        // routing is posted back to the UI thread from the
                                        // client's callback thread.
                                        final String finalUrl = response.request().url().toString();
                                        response.close();
                                        view.post(() -> routeUrl(view, Uri.parse(finalUrl)));
                                    }

                            // On failure the link simply does nothing.
                            @Override
                            public void onFailure(
                                    @NonNull
                                            Call call, @NonNull
                                            IOException e) {
                                //do nothing
                            }
                        });
                        return true;
                    } else {
                        return false;
                    }
                }
            } else if (ModalFragment.this.webView.getContext() != null) {
                router.launchRoute(route.routeName, route.params);
            }
            return true;
        }
    }

    /**
     * Methods called from page script run on the WebView's bridge thread, not the UI thread, so
     * anything touching the view is posted to it. Sub-bridges are created on first request and
     * reused afterwards.
     */
    public class JsBridge {
        public AnalyticsBridge analyticsBridge;
        public AudioBridge audioBridge;
        public SubscriptionBridge subscriptionBridge;

        @JavascriptInterface
        public AnalyticsBridge analytics() {
            if (analyticsBridge == null) {
                analyticsBridge = new AnalyticsBridge();
            }
            return analyticsBridge;
        }

        @JavascriptInterface
        public AudioBridge audioEffect() {
            if (audioBridge == null) {
                audioBridge = new AudioBridge();
            }
            return audioBridge;
        }

        /**
         * Runs handleBackPress on the UI thread, so it has an effect only while the page shows an
         * error.
         */
        @JavascriptInterface
        public void exit() {
            final WebView webView = getWebView();
            if (webView == null) {
                return;
            }
            webView.post(ModalFragment.this::handleBackPress);
        }

        /**
         * Returns the stored device guid only when the last page started on an allowed host, and
         * null when the fragment has no context. It reads the volatile URL because the WebView's
         * own URL must be read on the UI thread.
         */
        @JavascriptInterface
        public String getDeviceGuid() {
            if (getContext() == null) {
                return null;
            }
            String pageUrl = currentPageUrl;
            if (pageUrl == null || !DeviceUtils.isAllowedHost(pageUrl)) {
                return null;
            }
            SharedPreferences prefs = DeviceUtils.getPrefs(getContext());
            return prefs.getString("device_guid", null);
        }

        /**
         * Null when no ServerConfig instance exists.
         */
        @JavascriptInterface
        public String getCalneRiaClient() {
            ServerConfig instance = ServerConfig.getInstance();
            return instance != null ? instance.getClientName() : null;
        }

        /**
         * The host check is made on the UI thread with the page's current URL before any account
         * state changes; the same pattern is used for login and logout.
         */
        @JavascriptInterface
        public void onGuestLogin() {
            final WebView webView = getWebView();
            if (webView == null) {
                return;
            }
            webView.post(() -> {
                if (DeviceUtils.isAllowedHost(webView.getUrl())) {
                    handleGuestLogin();
                }
            });
        }

        @JavascriptInterface
        public void onLogin() {
            final WebView webView = getWebView();
            if (webView == null) {
                return;
            }
            webView.post(() -> {
                if (DeviceUtils.isAllowedHost(webView.getUrl())) {
                    handleLogin();
                }
            });
        }

        @JavascriptInterface
        public void onLogout() {
            final WebView webView = getWebView();
            if (webView == null) {
                return;
            }
            webView.post(() -> {
                if (DeviceUtils.isAllowedHost(webView.getUrl())) {
                    handleLogout();
                }
            });
        }

        /**
         * The ready state is applied one second later on the UI thread.
         */
        @JavascriptInterface
        public void ready() {
            final WebView webView = getWebView();
            if (webView == null) {
                return;
            }
            webView.postDelayed(ModalFragment.this::handleReady, 1000);
        }

        @JavascriptInterface
        public SubscriptionBridge subscription() {
            if (subscriptionBridge == null) {
                subscriptionBridge = new SubscriptionBridge();
            }
            return subscriptionBridge;
        }

        /**
         * Properties arrive as JSON text; if parsing fails, the exception is swallowed and nothing
         * is tracked.
         */
        public class AnalyticsBridge {
            @JavascriptInterface
            public void trackEvent(@NonNull String eventName, @Nullable String properties) {
                Map<String, Object> map = null;
                try {
                    map = properties != null ?
                            JsonMapper.parseInto(new HashMap<String, Object>(), properties) : null;
                    Analytics2.trackEvent(eventName, map);
                } catch (Exception ignored) {
                }
            }

            @JavascriptInterface
            public void viewScreen(@NonNull String label) {
                try {
                    Analytics2.trackScreen(getActivity(), label);
                } catch (Exception ignored) {
                }
            }

            /**
             * Merges the page's properties with the category, and the category key overwrites any
             * category in the properties.
             */
            @JavascriptInterface
            public void viewScreen(@NonNull String category, @NonNull String label,
                                   @Nullable String properties) {
                try {
                    Map<String, Object> map = properties != null ? JsonMapper.parseInto(new HashMap<String, Object>(),
                            properties) : null;
                    if (map == null) {
                        map = new HashMap<>();
                    }
                    map.put("category", category);
                    Analytics2.trackScreenWithProperties(getActivity(), label, map);
                } catch (Exception ignored) {
                }
            }
        }

        /**
         * Each trigger posts a platform sound effect onto the WebView's UI thread.
         */
        public class AudioBridge {
            @JavascriptInterface
            public void triggerClick() {
                final WebView webView = getWebView();
                if (webView == null) {
                    return;
                }
                webView.post(() -> webView.playSoundEffect(SoundEffectConstants.CLICK));
            }

            @JavascriptInterface
            public void triggerError() {
                final WebView webView = getWebView();
                if (webView == null) {
                    return;
                }
            }

            @JavascriptInterface
            public void triggerNavigation() {
                final WebView webView = getWebView();
                if (webView == null) {
                    return;
                }
                webView.post(() -> webView.playSoundEffect(SoundEffectConstants.NAVIGATION_UP));
            }

            @JavascriptInterface
            public void triggerNavigationDown() {
                final WebView webView = getWebView();
                if (webView == null) {
                    return;
                }
                webView.post(() -> webView.playSoundEffect(SoundEffectConstants.NAVIGATION_DOWN));
            }

            @JavascriptInterface
            public void triggerNavigationLeft() {
                final WebView webView = getWebView();
                if (webView == null) {
                    return;
                }
                webView.post(() -> webView.playSoundEffect(SoundEffectConstants.NAVIGATION_LEFT));
            }

            @JavascriptInterface
            public void triggerNavigationRight() {
                final WebView webView = getWebView();
                if (webView == null) {
                    return;
                }
                webView.post(() -> webView.playSoundEffect(SoundEffectConstants.NAVIGATION_RIGHT));
            }

            @JavascriptInterface
            public void triggerNavigationUp() {
                final WebView webView = getWebView();
                if (webView == null) {
                    return;
                }
                webView.post(() -> webView.playSoundEffect(SoundEffectConstants.NAVIGATION_UP));
            }
        }

        public class SubscriptionBridge {
            /**
             * False when the payload does not parse to a Plan or there is no activity; otherwise
             * ActivityResultHandler decides.
             */
            @JavascriptInterface
            public boolean canSubscribePlan(@NonNull String payload) {
                Plan plan = JsonMapper.fromJson(Plan.class, payload);
                FragmentActivity activity = getActivity();
                return plan != null && activity != null && ActivityResultHandler.canSubscribe(plan);
            }

            /**
             * Stores the callback names first, so a later activity result can reach them. A
             * failure to start is reported at once by calling the failure function with null, for
             * example onFail(null); a successful start reports later through the bridge registered
             * in onActivityCreated.
             */
            @JavascriptInterface
            public void startSubscription(@NonNull final String payload,
                                          final boolean allowUpgrade,
                                          @NonNull final String onSuccessCallback,
                                          @NonNull final String onFailureCallback) {
                successCallback = onSuccessCallback;
                failureCallback = onFailureCallback;
                final Plan plan = JsonMapper.fromJson(Plan.class, payload);
                final Activity activity = getActivity();
                WebView webView = getWebView();
                if (webView == null) {
                    return;
                }
                webView.post(() -> {
                    boolean withinHost = DeviceUtils.isAllowedHost(webView.getUrl());
                    // Fails when the page is not on an allowed host, the plan did not parse, there
                    // is no activity, or launchPurchase returns false.
                    if (!withinHost || plan == null || activity == null || !ActivityResultHandler.
                            launchPurchase(activity, plan, allowUpgrade)) {
                        if (failureCallback != null) {
                            runJavascript(failureCallback + "(null)");
                        }
                    }
                });
            }
        }
    }

    /**
     * Does nothing without a WebView; from KitKat on it evaluates the script directly, and before
     * that it falls back to a javascript: URL.
     */
    public void runJavascript(@NonNull String javascript) {
        WebView webView = getWebView();
        if (webView == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            webView.evaluateJavascript(javascript, null);
        } else {
            webView.loadUrl("javascript:" + javascript);
        }
    }
}
