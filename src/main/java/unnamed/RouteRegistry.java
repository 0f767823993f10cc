/*
 * Keeps the app's named URL routes and turns a route name with optional arguments, or a URI, into
 * a RoutePattern or RouteData. registerRoutes fills routesByName in registration order when the
 * registry is built. aliases redirect forward lookups from one name to another, mostly from a page
 * name to its API route, and reverseAliases map names back for absolute web links. handlers attach
 * redirect logic to a route name. Lookups by name try an exact hit first and otherwise scan
 * patterns in registration order, so that order decides which overlapping pattern wins.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.calneria.routing.Router;

import io.realm.Realm;

import java.util.LinkedHashMap;

public class RouteRegistry {
	/**
	 * Created lazily by getInstance; setInstance can replace it, and setting null makes the next
	 * getInstance build a fresh registry.
	 */
	public static RouteRegistry instance = null;
	/**
	 * Route name to pattern; a LinkedHashMap keeps registration order, which getRoutes and every
	 * scan rely on.
	 */
	public final LinkedHashMap<String, RoutePattern> routesByName = new LinkedHashMap<>();
	/**
	 * Route name to redirect handler, filled only by the handler-adding methods and read by
	 * getHandler, with no alias lookup.
	 */
	public final LinkedHashMap<String, RouteHandler> handlers = new LinkedHashMap<>();
	/**
	 * Forward alias from a source name to a target name, read by resolveWithArgs.
	 */
	public final LinkedHashMap<String, String> aliases = new LinkedHashMap<>();
	/**
	 * Reverse alias from a target name back to a source name, read by resolveReverseWithArgs.
	 */
	public final LinkedHashMap<String, String> reverseAliases = new LinkedHashMap<>();
	/**
	 * Snapshot of routesByName values; every add sets it to null so the next getRoutes rebuilds
	 * it.
	 */
	public RoutePattern[] cachedRoutes;
	/**
	 * Bit value for a reverse alias; registerRoutes passes the literal 1 with the same meaning.
	 */
	public static final int FLAG_REVERSE = 1;
	/**
	 * Bit value for a forward alias, matching the literal 2 passed in registerRoutes.
	 */
	public static final int FLAG_ALIAS = 2;

	/**
	 * Registers all built-in routes, so a new registry needs no further setup before lookups.
	 */
	public RouteRegistry() {
		this.registerRoutes();
	}

	public static RouteRegistry getInstance() {
		if (instance == null) {
			instance = new RouteRegistry();
		}

		return instance;
	}

	public static void setInstance(RouteRegistry registry) {
		instance = registry;
	}

	/**
	 * Plain forward lookup with no arguments, so an exact-name hit after aliasing wins without
	 * scanning.
	 */
	@Nullable
	public RoutePattern resolve(@NonNull String routeName) {
		return this.resolveWithArgs(routeName, null);
	}

	/**
	 * Follows at most one forward alias and does not look the target up again. Example:
	 * Shows_browse is aliased to Shows_api_browse, so this returns the /api/shelves/shows/all
	 * pattern.
	 */
	@Nullable
	public RoutePattern resolveWithArgs(@NonNull String routeName, @Nullable Bundle arguments) {
		String alias = this.aliases.get(routeName);
		return alias == null ? this.matchRoute(routeName, arguments) : this.matchRoute(alias, arguments);
	}

	@Nullable
	public RouteHandler getHandler(@NonNull String routeName) {
		return this.handlers.get(routeName);
	}

	/**
	 * Uses the original name without aliasing, unlike resolve.
	 */
	@Nullable
	public RoutePattern findRoute(@NonNull String routeName) {
		return this.matchRoute(routeName, null);
	}

	/**
	 * With no arguments, a direct name hit is returned at once. With arguments, or on a miss, each
	 * pattern is asked matchesRoute in registration order and the first hit is returned. A
	 * non-null bundle therefore always skips the map lookup, and null is returned when nothing
	 * matches.
	 */
	@Nullable
	public RoutePattern matchRoute(@NonNull String routeName, @Nullable Bundle arguments) {
		if (arguments == null) {
			RoutePattern routePattern = this.routesByName.get(routeName);
			if (routePattern != null) {
				return routePattern;
			}
		}

		for (RoutePattern routePattern : getRoutes()) {
			if (routePattern.matchesRoute(routeName, arguments)) {
				return routePattern;
			}
		}

		return null;
	}

	/**
	 * Rebuilds the array only after routesByName changed; callers share the same array, so it must
	 * not be modified.
	 */
	public RoutePattern[] getRoutes() {
		if (this.cachedRoutes != null) {
			return this.cachedRoutes;
		} else {
			this.cachedRoutes = this.routesByName.values().toArray(new RoutePattern[0]);
		}
		return this.cachedRoutes;
	}

	/**
	 * Reverse lookup with no arguments; used to go from an API route name back to its web page.
	 */
	@Nullable
	public RoutePattern resolveReverse(@NonNull String routeName) {
		return this.resolveReverseWithArgs(routeName, null);
	}

	/**
	 * Example: Shows_view was aliased to Shows_api_view with flag 1 only, so reverseAliases maps
	 * Shows_api_view to Shows_view and this returns the /shows/:slug pattern.
	 */
	@Nullable
	public RoutePattern resolveReverseWithArgs(@NonNull String routeName, @Nullable Bundle arguments) {
		String alias = this.reverseAliases.get(routeName);
		return alias == null ? this.matchRoute(routeName, arguments) : this.matchRoute(alias, arguments);
	}

	/**
	 * Registration order is part of the contract, because URI scans return the first match. More
	 * specific paths such as /shows/first/:slug and /player/download/:slug come before
	 * /shows/:slug and /player/:slug, and the generic rack and shelf routes come last. An alias is
	 * registered after both of its routes so that the pattern it returns is not null.
	 */
	public void registerRoutes() {
		// Feedback
		this.addRoute("Feedback_sendFeedback", "/feedback");

		// Offline
		this.addRoute("Application_offline_shows", "/offline");
		// Ignores showId and sends the caller to the offline shows list.
		this.addHandlerRoute("Application_offline_videos", "/offline/:showId", (router, params) -> {
			return router.matchRoute("Application_offline_shows", null);
		});

		// Accounts
		this.addRoute("Accounts_logout", "/logout");
		this.addRoute("Accounts_login", "/login");
		this.addRoute("Accounts_signup", "/signup");
		this.addRoute("Accounts_profile", "/profile");
		this.addRoute("Accounts_changeName", "/profile/change-name");
		this.addRoute("Accounts_changeEmail", "/profile/change-email");
		this.addRoute("Accounts_changePassword", "/profile/change-password");
		this.addRoute("Accounts_changeMature", "/profile/change-mature");
		this.addRoute("Accounts_changeCommunicationSettings", "/profile/email-settings");
		this.addRoute("Accounts_sort_episodes", "/profile/sort/episodes");
		this.addRoute("Accounts_changePushNotificationSettings", "/profile/notification-settings");
		this.addRoute("Accounts_offlineDownloadSettings", "/profile/offline-downloads-settings");
		this.addRoute("Accounts_changeLanguage", "/profile/language-settings");

		// Subscriptions
		this.addRoute("Subscriptions_subscribe_web", "/subscribe");
		this.addRoute("Subscriptions_subscribe", "/subscriptions/subscribe");
		// Flags 3 record both directions: the web subscribe name forwards to the in-app route, and
		// the in-app route reverses to the web name.
		this.addAlias("Subscriptions_subscribe_web", "Subscriptions_subscribe");
		this.addRoute("Subscriptions_billingHistory", "/subscriptions/history");
		this.addRoute("Subscriptions_updatePaymentMethod", "/subscriptions/update-payment-method");
		this.addRoute("Subscriptions_cancel", "/subscriptions/cancel");

		// Application
		this.addRoute("Application_splash", "/splash");
		this.addRoute("Application_tv", "/tv");
		this.addRoute("Application_tv_route", "/tv/:route");
		this.addRoute("Application_pin", "/pin");
		this.addRoute("Application_settings_video", "/settings/player");
		this.addRoute("Application_firstvisit", "/firstvisit");
		this.addRoute("Application_api_index", "/api/racks/home");
		this.addRoute("Application_home", "/home");
		this.addRoute("Application_index", "/");
		// Flag 2 only: the root name forwards to the home rack API, but the API route gets no
		// reverse entry here. The Application_home alias that follows then makes
		// Application_api_index reverse to /home.
		this.addAliasWithFlags("Application_index", "Application_api_index", 2);
		this.addAlias("Application_home", "Application_api_index");
		this.addRoute("Application_about", "/about");
		this.addRoute("Application_licenses", "/about/licenses");

		// Simulcasts
		this.addRoute("Simulcasts_home", "/simulcasts");
		this.addRoute("Simulcasts_api_home", "/api/racks/simulcasts");
		this.addAlias("Simulcasts_home", "Simulcasts_api_home");
		this.addRoute("Simulcasts_activeSimulcasts", "/simulcasts/all");
		this.addRoute("Simulcasts_api_activeSimulcasts", "/api/shelves/simulcasts");
		this.addAlias("Simulcasts_activeSimulcasts", "Simulcasts_api_activeSimulcasts");
		this.addRoute("Simulcasts_recentSimulcasts", "/simulcasts/recent");
		this.addRoute("Simulcasts_api_recentSimulcasts", "/api/shelves/simulcasts/recent");
		this.addAlias("Simulcasts_recentSimulcasts", "Simulcasts_api_recentSimulcasts");
		this.addRoute("Simulcasts_latestEpisodes", "/simulcasts/episodes/latest");
		this.addRoute("Simulcasts_api_latestEpisodes", "/api/shelves/simulcasts/episodes/latest");
		this.addAlias("Simulcasts_latestEpisodes", "Simulcasts_api_latestEpisodes");

		// Genres
		this.addRoute("Genres_browse", "/genres");
		this.addRoute("Genres_api_browse", "/api/shelves/genres");
		this.addAlias("Genres_browse", "Genres_api_browse");
		// A genre page opened by slug is redirected to the genre browse list.
		this.addHandlerRoute("Genres_view", "/genres/:slug", (router, params) -> {
			return router.matchRoute("Genres_browse", null);
		});
		this.addHandlerRoute("Genres_api_view", "/api/racks/genres/:slug", (router, params) -> {
			return router.matchRoute("Genres_api_browse", null);
		});
		this.addAlias("Genres_view", "Genres_api_view");
		// Shared by both recent-genre routes. When the bundle has no slug, the handler reads id as
		// a String or a Long, looks the genre up in the tracker's Realm and adds its slug. It then
		// matches the genre view API route with that bundle. An absent id, or one of another type,
		// stays 0, and a non-numeric String id makes Long.parseLong throw NumberFormatException.
		RouteHandler genreRecentHandler = (router, params) -> {
			if (!params.containsKey("slug")) {
				// try-with-resources closes the Realm instance even when parsing or the query
				// throws.
				try (Realm realm = AppGraph.getInstance().getTracker()) {
					Object idValue = params.get("id");

					long id = 0L;
					if (idValue instanceof String) {
						id = Long.parseLong((String)idValue);
					} else if (idValue instanceof Long) {
						id = (Long)idValue;
					}

					Genre genre = realm.where(Genre.class).equalTo("id", id).findFirst();
					if (genre != null) {
						// Writes into the incoming bundle, so the caller sees the added slug; with
						// no genre found, the bundle goes on without one.
						params.putString("slug", genre.getSlug());
					}
				}
			}

			return router.matchRoute("Genres_api_view", params);
		};
		this.addHandlerRoute("Genres_recent", "/genres/:slug/recent", genreRecentHandler);
		this.addHandlerRoute("Genres_api_recent", "/api/shelves/genres/:id/recent", genreRecentHandler);

		// Categories
		this.addRoute("Categories_view", "/categories/:slug");
		this.addRoute("Categories_api_view", "/api/racks/genrecategories/:slug");
		this.addAlias("Categories_view", "Categories_api_view");
		this.addRoute("Categories_recent", "/categories/:slug/recent");
		this.addRoute("Categories_api_recent", "/api/shelves/genrecategories/:slug/recent");
		this.addAlias("Categories_recent", "Categories_api_recent");

		// Shows
		this.addRoute("Shows_browse", "/shows");
		this.addRoute("Shows_api_browse", "/api/shelves/shows/all");
		this.addAlias("Shows_browse", "Shows_api_browse");
		this.addRoute("Shows_comingsoon", "/shows/comingsoon");
		this.addRoute("Shows_api_comingsoon", "/api/racks/shows/comingsoon");
		this.addAlias("Shows_comingsoon", "Shows_api_comingsoon");
		// Declares searchTerms as a parameter name for the pattern; both the API and web search
		// routes use it.
		this.addRouteWithParams("Shows_api_search", "/api/shelves/shows/search", new String[] {"searchTerms"});
		this.addRouteWithParams("Shows_search", "/shows/search", new String[] {"searchTerms"});
		this.addAlias("Shows_search", "Shows_api_search");
		this.addRoute("Shows_myShows", "/shows/mine");
		this.addRoute("Shows_api_myShows", "/api/shelves/shows/mine");
		this.addAlias("Shows_myShows", "Shows_api_myShows");
		this.addRoute("Shows_allShows", "/shows/all");
		this.addRoute("Shows_api_allShows", "/api/shelves/shows/all");
		this.addAlias("Shows_allShows", "Shows_api_allShows");
		this.addRoute("Shows_recentShows", "/shows/recent");
		this.addRoute("Shows_api_recentShows", "/api/shelves/shows/recent");
		this.addAlias("Shows_recentShows", "Shows_api_recentShows");
		this.addRoute("Shows_popularShows", "/shows/popular");
		this.addRoute("Shows_api_popularShows", "/api/shelves/shows/popular");
		this.addAlias("Shows_popularShows", "Shows_api_popularShows");
		this.addRoute("Shows_subbedShows", "/shows/subbed");
		this.addRoute("Shows_api_subbedShows", "/api/shelves/shows/subbed");
		this.addAlias("Shows_subbedShows", "Shows_api_subbedShows");
		this.addRoute("Shows_dubbedShows", "/shows/dubbed");
		this.addRoute("Shows_api_dubbedShows", "/api/shelves/shows/dubbed");
		this.addAlias("Shows_dubbedShows", "Shows_api_dubbedShows");
		this.addRoute("Shows_recentlyViewedShows", "/shows/viewed");
		this.addRoute("Shows_api_recentlyViewedShows", "/api/shelves/shows/viewed");
		this.addAlias("Shows_recentlyViewedShows", "Shows_api_recentlyViewedShows");
		this.addRoute("Shows_free", "/shows/free");
		this.addRoute("Shows_api_free", "/api/shelves/shows/free");
		this.addAlias("Shows_free", "Shows_api_free");
		this.addRoute("Shows_first", "/shows/first/:slug");
		this.addRoute("Shows_view", "/shows/:slug");
		this.addRoute("Shows_api_view", "/api/shows/:id");
		// Flag 1 only: Shows_view keeps resolving to its own slug pattern, while Shows_api_view
		// reverses to the /shows/:slug web page.
		this.addAliasWithFlags("Shows_view", "Shows_api_view", 1);
		// Both related-show routes redirect to the show view API route, keeping the caller's
		// bundle.
		this.addHandlerRoute("Shows_api_related", "/api/shows/related/:id", (router, params) -> {
			return router.matchRoute("Shows_api_view", params);
		});
		this.addHandlerRoute("Shows_shelves_api_related", "/api/shelves/shows/related/:id", (router, params) -> {
			return router.matchRoute("Shows_api_view", params);
		});
		// Reverse only: Shows_api_related reverses to the shelves variant, and neither name
		// forwards.
		this.addAliasWithFlags("Shows_shelves_api_related", "Shows_api_related", 1);
		this.addRoute("Shows_view_synopsis", "/shows/:slug/synopsis");
		this.addRoute("Shows_view_rating", "/shows/:slug/rating");

		// VideoEntries
		this.addRoute("VideoEntries_showEpisodes", "/shows/:slug/episodes");

		// Playlists
		this.addRoute("Playlists_myqueue", "/myqueue");
		this.addRoute("Playlists_api_myqueue", "/api/myqueue");
		this.addAlias("Playlists_myqueue", "Playlists_api_myqueue");

		// VideoEntries
		this.addRoute("VideoEntries_browse", "/episodes");
		this.addRoute("VideoEntries_api_browse", "/api/shelves/videoentries");
		this.addAlias("VideoEntries_browse", "VideoEntries_api_browse");
		this.addRoute("VideoEntries_allEpisodes", "/episodes/all");
		this.addRoute("VideoEntries_api_allEpisodes", "/api/shelves/videoentries/all");
		this.addAlias("VideoEntries_allEpisodes", "VideoEntries_api_allEpisodes");
		this.addRoute("VideoEntries_myEpisodes", "/episodes/mine");
		this.addRoute("VideoEntries_api_myEpisodes", "/api/shelves/videoentries/mine");
		this.addAlias("VideoEntries_myEpisodes", "VideoEntries_api_myEpisodes");
		this.addRoute("VideoEntries_recentEpisodes", "/episodes/recent");
		this.addRoute("VideoEntries_api_recentEpisodes", "/api/shelves/videoentries/recent");
		this.addAlias("VideoEntries_recentEpisodes", "VideoEntries_api_recentEpisodes");
		this.addRoute("VideoEntries_recentlyViewedEpisodes", "/episodes/viewed");
		this.addRoute("VideoEntries_api_recentlyViewedEpisodes", "/api/shelves/videoentries/viewed");
		this.addAlias("VideoEntries_recentlyViewedEpisodes", "VideoEntries_api_recentlyViewedEpisodes");
		this.addRoute("VideoEntries_onDeckEpisodes", "/episodes/ondeck");
		this.addRoute("VideoEntries_api_onDeckEpisodes", "/api/shelves/videoentries/ondeck");
		this.addAlias("VideoEntries_onDeckEpisodes", "VideoEntries_api_onDeckEpisodes");
		this.addRoute("VideoEntries_view", "/episodes/:slug");

		// Video Player
		this.addRoute("VideoPlayer_download_unavailable", "/player/download/unavailable/:slug(/:subtitles)");
		this.addRoute("VideoPlayer_download_error", "/player/download/error/:slug(/:subtitles)");
		this.addRoute("VideoPlayer_download", "/player/download/:slug(/:subtitles)");
		this.addRoute("VideoPlayer_playlist", "/player/playlist/:slug(/:subtitles)");
		this.addRoute("VideoPlayer_view", "/player/:slug(/:subtitles)");
		// Same pattern as VideoPlayer_view, so a URI scan always returns VideoPlayer_view first;
		// this name is reached only by name.
		this.addRoute("VideoPlayer_view_share", "/player/:slug(/:subtitles)");
		this.addRoute("VideoPlayer_api_slug", "/api/videoentries/slug/:slug(/:subtitles)");
		this.addRoute("VideoPlayer_api_id", "/api/videoentries/:videoEntryId(/:subtitles)");
		// Forward: the slug API name resolves to the player view pattern. Reverse:
		// VideoPlayer_view maps back to VideoPlayer_api_slug.
		this.addAlias("VideoPlayer_api_slug", "VideoPlayer_view");

		// Special Api Routes
		this.addRoute("Racks_api_browse", "/api/racks/:id");
		this.addRoute("Shelves_api_browse", "/api/shelves/:id");
	}

	/**
	 * Resolves the name through forward aliases and falls back to a direct match on the original
	 * name; that fallback only gives a different result when an alias exists. It then renders the
	 * pattern to a URI with the arguments and matches the URI back to get RouteData. Example:
	 * Shows_browse with null arguments aliases to /api/shelves/shows/all, so the result gets type
	 * SHELF.
	 */
	@Nullable
	public RouteData buildRoute(@NonNull String routeName, @Nullable Bundle arguments) {
		RoutePattern routePattern = this.resolveWithArgs(routeName, arguments);
		if (routePattern == null) {
			routePattern = this.matchRoute(routeName, arguments);
			if (routePattern == null) {
				return null;
			}
		}

		Uri uri = routePattern.toUriWithAllQuery(arguments);
		RouteData route = routePattern.match(uri);
		if (route != null) {
			// The type tag is set by URI prefix alone; routes outside these two API prefixes get
			// no type.
			if (route.uri.startsWith("/api/shelves/")) {
				route.params.putString("type", Action.ContentType.SHELF.name());
			} else if (route.uri.startsWith("/api/racks/")) {
				route.params.putString("type", Action.ContentType.RACK.name());
			}
		}

		return route;
	}

	/**
	 * Maps a name back through reverse aliases, then prefixes the route's uri and normalised uri
	 * with the configured web URL. Unlike buildRoute, it has no direct-match fallback and adds no
	 * type tag. It returns null when the name, the rendered URI or the match back fails.
	 */
	@Nullable
	public RouteData buildAbsoluteRoute(@NonNull String routeName, @Nullable Bundle arguments) {
		RoutePattern routePattern = this.resolveReverseWithArgs(routeName, arguments);
		if (routePattern == null) {
			return null;
		}

		Uri uri = routePattern.toUriWithAllQuery(arguments);
		if (uri == null) {
			return null;
		}

		RouteData route = routePattern.match(uri);
		if (route != null) {
			String baseUrl = ServerConfig.getInstance().getWebUrl();
			// A base ending in "/" joined with a path starting with "/" would give a double slash,
			// so one trailing slash is trimmed; for example "base/" plus "/shows/x" becomes
			// "base/shows/x".
			if (baseUrl.endsWith("/")) {
				baseUrl = baseUrl.substring(0, baseUrl.length() - 1);
			}

			route = new RouteData(route.routeName, route.params, Uri.parse(baseUrl + route.uri), Uri.parse(baseUrl + route.normalisedUri));
		}

		return route;
	}

	/**
	 * Returns the first pattern in registration order whose match gives non-null data, or null
	 * when none does.
	 */
	@Nullable
	public RouteData findRouteByUri(@NonNull Uri uri) {
		for (RoutePattern routePattern : this.getRoutes()) {
			RouteData routeData = routePattern.match(uri);
			if (routeData != null) {
				return routeData;
			}
		}

		return null;
	}

	/**
	 * Flags 3 record the alias in both directions.
	 */
	public RoutePattern addAlias(@NonNull String key, @NonNull String value) {
		return this.addAliasWithFlags(key, value, 3);
	}

	// Bit 2 records a forward alias, bit 1 a reverse alias.
	public RoutePattern addAliasWithFlags(@NonNull String key, @NonNull String value, int flags) {
		// For a forward alias, returns the target's pattern; otherwise, returns the source's. That
		// pattern is null if the name is not registered yet, though the alias entries are stored
		// either way.
		RoutePattern routePattern;
		if ((flags & 2) == 2) {
			this.aliases.put(key, value);
			routePattern = this.routesByName.get(value);
		} else {
			routePattern = this.routesByName.get(key);
		}

		if ((flags & 1) == 1) {
			this.reverseAliases.put(value, key);
		}

		return routePattern;
	}

	/**
	 * Re-adding a name replaces its pattern but keeps its original place in iteration order, as
	 * LinkedHashMap does on an existing key.
	 */
	public RoutePattern addRoute(@NonNull String routeName, @NonNull String pattern) {
		RoutePattern routePattern = RoutePattern.create(routeName, pattern, new String[0]);
		this.routesByName.put(routeName, routePattern);
		// Clearing the snapshot lets the next getRoutes include this route.
		this.cachedRoutes = null;
		return routePattern;
	}

	/**
	 * The handler is stored under the route name, replacing any earlier handler for that name.
	 */
	public RoutePattern addHandlerRoute(@NonNull String routeName, @NonNull String pattern, @NonNull RouteHandler handler) {
		this.handlers.put(routeName, handler);
		return this.addRoute(routeName, pattern);
	}

	/**
	 * Same as addRoute, but passes the given parameter names to RoutePattern.create.
	 */
	public RoutePattern addRouteWithParams(@NonNull String routeName, @NonNull String pattern, @NonNull String[] parameterNames) {
		RoutePattern routePattern = RoutePattern.create(routeName, pattern, parameterNames);
		this.routesByName.put(routeName, routePattern);
		this.cachedRoutes = null;
		return routePattern;
	}

	public RoutePattern addRouteWithParamsAndHandler(@NonNull String routeName, @NonNull String pattern, @NonNull String[] parameterNames, @NonNull RouteHandler handler) {
		this.handlers.put(routeName, handler);
		return this.addRouteWithParams(routeName, pattern, parameterNames);
	}

	/**
	 * Redirect callback stored per route name; it gets a Router and the argument bundle and
	 * returns the RouteData to use, or null.
	 */
	public interface RouteHandler {
		@Nullable
		RouteData handle(@NonNull Router router, @NonNull Bundle arguments);
	}
}
