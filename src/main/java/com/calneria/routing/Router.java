package com.calneria.routing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import unnamed.Action;
import unnamed.AppGraph;
import unnamed.AppRoutes;
import unnamed.RouteData;
import unnamed.RouteException;
import unnamed.RoutePattern;
import unnamed.RouteRegistry;

/**
 * Turns route names, uris and actions into router intents and delivers them to the attached activity.
 */
public class Router extends AndroidViewModel implements LifecycleObserver {
    /**
     * Intents wait here, oldest first, while the router is stopped or has no live activity.
     * onStart delivers them again in that order.
     */
    public final Queue<Intent> pendingIntents;
    public final String packageName;
    public Handler handler;
    /**
     * Weak references, so the router never keeps the activity or listener alive. Once one is
     * collected, its getter returns null.
     */
    public @Nullable WeakReference<Activity> activityRef;
    public @Nullable WeakReference<RouteListener> listenerRef;
    public boolean started;
    public @Nullable RouteRegistry routeTable;
    public boolean destroyed;

    public Router(@NonNull Application app) {
        super(app);
        this.pendingIntents = new ConcurrentLinkedQueue<>();
        this.started = false;
        this.destroyed = false;
        this.packageName = app.getPackageName();
    }


    /**
     * Sends an Intent to a RouteListener (queued until started with an attached activity)
     */
    private void deliverIntent(@NonNull final Intent intent) {
        final var activity = getActivity();
        // Not started or no live activity: keep the intent for the next onStart
        if (!started || activity == null) {
            pendingIntents.add(intent);
            return;
        }
        final var listener = getListener();
        // No listener attached: do a standard dispatch event, otherwise pass intent to listener
        if (listener == null) {
            activity.startActivity(intent);
        } else {
            // The handler is created on the first listener delivery and reused after that. Posting
            // means the listener runs on a later main-looper turn, never inside this call.
            if (this.handler == null) {
                this.handler = new Handler(activity.getMainLooper());
            }
            this.handler.post(() -> listener.onRouteIntent(intent));
        }
    }

    /**
     * Builds an absolute route from a route name and bundle
     */
    public @Nullable RouteData matchRoute(@NonNull final String routeName, @Nullable final Bundle params) {
        return getRouteTable().buildAbsoluteRoute(routeName, params);
    }


    /**
     * Set the RouteTable instance associated to this Dispatcher
     */
    public void setRouteTable(@NonNull final RouteRegistry routeRegistry) {
        this.routeTable = routeRegistry;
    }

    /**
     * Launches a new Intent using given pattern and bundle (the context is not used)
     */
    public boolean launchRouteWithContext(@NonNull final Context context, @NonNull final String pattern, @Nullable Bundle bundle) {
        return launchRoute(pattern, bundle);
    }

    /**
     * Launches a new Intent using a given value pattern
     */
    public boolean launchRoute(@NonNull final String pattern, @Nullable Bundle bundle) {
        // A RouteException from buildRouteIntent reaches the caller; only a null intent gives
        // false.
        if (destroyed) {
            return false;
        }
        final var intent = buildRouteIntent(pattern, bundle);
        if (intent == null) {
            return false;
        } else {
            return launchIntent(intent);
        }
    }

    /**
     * Launches a new Intent
     */
    public boolean launchIntent(@NonNull final Intent intent) {
        if (destroyed) {
            return false;
        }
        // This changes the caller's intent in place: its data, target component and flags are all
        // overwritten.
        var data = intent.getData();
        // Remove the scheme from the data uri before dispatching
        if (data != null) {
            intent.setData(data.buildUpon().scheme("").build());
        }
        // The target is always this package's default activity, whatever component the caller set.
        intent.setClassName(packageName, AppGraph.getInstance().getDefaultActivity().getName());
        // setFlags replaces every flag the caller set. REORDER_TO_FRONT brings an existing
        // instance forward. SINGLE_TOP sends the intent to the top instance's onNewIntent instead
        // of creating a new one.
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        deliverIntent(intent);
        return true;
    }

    /**
     * Builds a new Intent from a pattern and bundle
     */
    public @Nullable Intent buildRouteIntent(final @NonNull String route, @Nullable final Bundle bundle) throws RouteException {
        final RoutePattern pattern = getRouteTable().resolveWithArgs(route, bundle);
        if (pattern != null) {
            final var intent = new Intent("com.calneria.routing.Router:routeTo");
            final var iBundle = new Bundle();
            String name = null;
            // The router keys are removed before the data uri is built, so they never appear in
            // its query. The name extra is replaced by the pattern's route and the route extra is
            // dropped. The input uri is kept only as an extra.
            if (bundle != null) {
                iBundle.putAll(bundle);
                iBundle.remove("com.calneria.routing.Router:name");
                name = iBundle.getString("com.calneria.routing.Router:uri");
                iBundle.remove("com.calneria.routing.Router:uri");
                iBundle.remove("com.calneria.routing.Router:route");
                iBundle.remove("com.calneria.routing.Router:normalised_uri");
            }
            // Every extra left in iBundle goes into the data uri's query and is also copied as an
            // extra.
            intent.setData(pattern.toUriWithAllQuery(iBundle));
            intent.putExtras(iBundle);
            intent.putExtra("com.calneria.routing.Router:name", pattern.getRoute());
            if (name != null) {
                intent.putExtra("com.calneria.routing.Router:uri", name);
            }
            return intent;
        } else {
            return null;
        }
    }

    /**
     * Builds a new screen route from a bundle and compatible Intent.
     * (If not compatible, look into using Router.parseIntent(Intent) instead)
     */
    public @Nullable RouteData routeFromBundle(@NonNull Bundle bundle) {
        final var value = bundle.getString("com.calneria.routing.Router:uri");
        // Check order matters: custom_unknown first, then a stored uri, then a plain name. A
        // custom_unknown bundle needs the uri key, because it is parsed without a null check.
        if ("custom_unknown".equals(bundle.getString("com.calneria.routing.Router:name"))) {
            final var uri = Uri.parse(value);
            return new RouteData("custom_unknown", bundle, uri, AppRoutes.stripRouterParams(uri));
        } else if (value != null) {
            return routeForUri(Uri.parse(value));
        } else {
            final var name = bundle.getString("com.calneria.routing.Router:name");
            if (name != null) {
                return executeNamed(name, bundle);
            } else {
                return null;
            }
        }
    }

    /**
     * Attempts to parse a Route object from an Intent.
     */
    public RouteData parseIntent(@NonNull Intent intent) {
        var bundle = intent.getExtras();
        if (bundle == null) {
            bundle = new Bundle();
        }
        final var root = intent.getData();
        // With no data, the result is null even if the intent has name or route extras.
        if (root != null) {
            final var data = AppRoutes.stripRouterParams(root);
            final var path = data.getEncodedPath();
            final var query = data.getEncodedQuery();
            if (path != null) {
                // Paths matching none of these prefixes leave any existing "type" extra unchanged.
                if (path.startsWith("/api/shelves/")) {
                    bundle.putString("type", Action.ContentType.SHELF.name());
                } else if (path.startsWith("/api/racks/")) {
                    bundle.putString("type", Action.ContentType.RACK.name());
                } else if (path.startsWith("/player/")) {
                    bundle.putString("type", Action.ContentType.PLAYER.name());
                }
            }
            // For example, path "/player/42" with query "t=10" is stored as "/player/42?t=10". A
            // null or empty query adds no "?".
            bundle.putString("com.calneria.routing.Router:uri", path + (query == null || query.length() <= 0 ? "" : "?" + query));
            var name = intent.getStringExtra("com.calneria.routing.Router:name");
            if (name == null) {
                // Unnamed intents are marked custom_unknown, which routeFromBundle turns into a
                // route straight from the stored uri.
                name = "custom_unknown";
                bundle.putString("com.calneria.routing.Router:name", "custom_unknown");
            }
            final var value = intent.getStringExtra("com.calneria.routing.Router:route");
            if (value != null) {
                bundle.putString("com.calneria.routing.Router:route", value);
            }
            return new RouteData(name, bundle, data, AppRoutes.stripRouterParams(data));
        }
        return null;
    }

    /**
     * Builds and launches a Router Intent for an Action.
     */
    public boolean routeRequest(@NonNull Action action) {
        if (destroyed) {
            return false;
        }
        Intent intent = new Intent("com.calneria.routing.Router:routeTo");
        intent.setData(Uri.parse(action.getUrl()));
        intent.putExtra("type", action.getType());
        RouteData route = null;
        // A uri that matches a route is rebuilt through buildRouteIntent. That replaces the whole
        // intent, so the "type" extra set above is lost. Unmatched uris keep the raw uri and route
        // extras for parseIntent to read later.
        if (intent.getData() != null) {
            route = matchUri(intent.getData());
        }
        if (route != null) {
            Intent regularIntent = buildRouteIntent(route.routeName, route.params);
            if (regularIntent != null) {
                intent = regularIntent;
            } else {
                intent.putExtras(route.params);
                intent.putExtra("com.calneria.routing.Router:name", route.routeName);
            }
        } else {
            intent.putExtra("com.calneria.routing.Router:uri", action.getUrl());
            intent.putExtra("com.calneria.routing.Router:route", action.getRoute());
        }
        intent.setClassName(packageName, AppGraph.getInstance().getDefaultActivity().getName());
        intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        deliverIntent(intent);
        return true;
    }

    /**
     * Builds a route from a registered key and bundle
     */
    public @Nullable RouteData executeNamed(@NonNull String key, @Nullable Bundle bundle) {
        return getRouteTable().buildRoute(key, bundle);
    }

    /**
     * Attempts to find a RouteMatch given a Uri
     */
    public @Nullable RouteData matchUri(@NonNull Uri uri) {
        return getRouteTable().findRouteByUri(uri);
    }

    /**
     * Attempts to resolve a Route by its uri
     */
    public @Nullable RouteData routeForUri(@NonNull Uri uri) {
        final var match = matchUri(uri);
        if (match == null) {
            return null;
        } else {
            // The match only supplies the name and params; the returned route comes from
            // buildRoute.
            return getRouteTable().buildRoute(match.routeName, match.params);
        }
    }

    /**
     * Attempts to resolve a Route by building its Intent and matching the Intent's uri
     */
    public @Nullable RouteData resolveIntentRoute(@NonNull final String key, @Nullable Bundle bundle) throws RouteException {
        // Round trip: build the intent, then match its data uri. Null when the key does not
        // resolve or the intent has no data.
        final var intent = buildRouteIntent(key, bundle);
        if (intent == null) {
            return null;
        }
        var uri = intent.getData();
        return uri == null ? null : matchUri(uri);
    }

    /**
     * Returns the attached Activity, if it is still alive
     */
    public @Nullable Activity getActivity() {
        return activityRef != null ? activityRef.get() : null;
    }

    /**
     * Attaches a RouteListener and Activity
     */
    public void attach(@NonNull Activity activity, @NonNull RouteListener listener) {
        this.activityRef = new WeakReference<>(activity);
        this.listenerRef = new WeakReference<>(listener);
        // Attaching does not set started, so deliveries still queue until the next onStart.
        this.destroyed = false;
    }

    /**
     * Called on activity onDestroy
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        this.destroyed = true;
    }

    /**
     * Called on activity onStart
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        this.started = true;
        this.destroyed = false;
        // started is checked again on each pass. Each intent is removed before deliverIntent runs,
        // so delivery sees the current activity and listener.
        synchronized (pendingIntents) {
            while (true) {
                var peek = pendingIntents.peek();
                if (peek != null) {
                    if (!started || getActivity() == null) {
                        break;
                    }
                    pendingIntents.remove();
                    deliverIntent(peek);
                } else {
                    break;
                }
            }
        }
    }

    /**
     * Called on activity onStop
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        // Intents sent after this wait in the queue until the next onStart.
        this.started = false;
    }

    /**
     * Returns the RouteListener
     */
    public @Nullable RouteListener getListener() {
        return listenerRef != null ? listenerRef.get() : null;
    }

    /**
     * Returns the route table of this Router
     */
    public @NonNull RouteRegistry getRouteTable() {
        // Falls back to the shared RouteRegistry instance on first use unless setRouteTable was
        // called first.
        if (routeTable == null) {
            routeTable = RouteRegistry.getInstance();
        }
        return routeTable;
    }

    /**
     * Checks if this Router was destroyed
     */
    public boolean isDestroyed() {
        return destroyed;
    }

    /**
     * Finds a route pattern by key
     */
    public RoutePattern findRoute(@NonNull String key) {
        return findRouteWithBundle(key, null);
    }

    /**
     * Finds a route by an ID with a bundle if applicable
     */
    public RoutePattern findRouteWithBundle(@NonNull String id, @Nullable Bundle bundle) {
        return getRouteTable().matchRoute(id, bundle);
    }

    /**
     * Executes a RouteHandler against a Resource
     */
    public @Nullable RouteData executeRoute(@NonNull final RouteData resource) {
        final var handler = getRouteTable().getHandler(resource.routeName);
        if (handler == null) {
            return null;
        } else {
            // The handler gets only "slug" and "id", as strings. Values taken from the
            // Router:route uri override those in the resource's params.
            final var bundle = new Bundle();
            if (resource.params.containsKey("slug")) {
                bundle.putString("slug", resource.params.getString("slug"));
            }
            if (resource.params.containsKey("id")) {
                bundle.putString("id", resource.params.getString("id"));
            }
            final var name = resource.params.getString("com.calneria.routing.Router:route");
            if (name != null) {
                var parse = routeForUri(Uri.parse(name));
                if (parse != null) {
                    if (parse.params.containsKey("slug")) {
                        bundle.putString("slug", parse.params.getString("slug"));
                    }
                    if (parse.params.containsKey("id")) {
                        bundle.putString("id", parse.params.getString("id"));
                    }
                }
            }
            return handler.handle(this, bundle);
        }
    }

    /**
     * When attached, the listener gets delivered intents in place of startActivity.
     */
    public interface RouteListener {
        void onRouteIntent(@NonNull Intent intent);
    }
}
