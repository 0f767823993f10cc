package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * Contains data relevant to a route: its name, its parameters, the uri of the form
 * scheme://host:port/path?query and the normalised uri.
 */
public class RouteData {
	@JsonProperty("routeName") public final String routeName;
	/*
	* Contains the given params plus the path with query and the normalised uri
	* */
	@JsonProperty("params") public final Bundle params;
	@JsonProperty("normalisedUri") public final String normalisedUri;
	@JsonProperty("uri") public final String uri;

	/**
	 * Creates a new instance of Route
	 *
	 * @param routeName the name of the route
	 * @param params params for the route
	 * @param uri the uri as provided, not normalised
	 * @param normalisedUri the uri normalised
	 */
	@JsonCreator
	public RouteData(@JsonProperty("routeName") @NonNull String routeName,
	                   @JsonProperty("params") @NonNull Bundle params,
	                   @JsonProperty("uri") @NonNull Uri uri,
	                   @JsonProperty("normalisedUri") @NonNull Uri normalisedUri) {
		// The redirect is only stripped when params carries one and the uri has a query. The match
		// is plain text against the encoded query, in raw and in encoded form.
		String redirUrl = params.getString("redirect");
		if (redirUrl != null) {
			String query = uri.getEncodedQuery();
			if (query != null) {
				query = query.replace("redirect=" + redirUrl, "").replace("redirect=" + Uri.encode(redirUrl), "").replaceAll("(.*)(&&)?(\\?$)(.*)", "&");
				uri = uri.buildUpon().encodedQuery(query).build();
			}
		}
		this.routeName = routeName;
		Bundle aBundle = new Bundle();
		String path = uri.getEncodedPath();
		String query = uri.getEncodedQuery();
		String scheme = uri.getScheme();
		String host = uri.getHost();
		int port = uri.getPort();
		String uriString = (scheme != null && scheme.trim().length() > 0 &&
			host != null && host.trim().length() > 0) ?
			String.format("%s://%s%s",
				scheme,
				host,
				(port > 0 ? (":" + port):"")
			) : "";
		// Params are copied first, so the caller's Bundle is left untouched and the router keys
		// below override any same-named keys.
		aBundle.putAll(params);
		String queryString = query != null && query.length() > 0 ? "?" + query:"";
		aBundle.putString("com.calneria.routing.Router:uri", path + queryString);
		this.params = aBundle;
		// Without an origin this is just path plus query, such as "/a?b=1".
		this.uri = uriString + path + queryString;
		this.normalisedUri = normalisedUri.toString();
		this.params.putString("com.calneria.routing.Router:normalised_uri", this.normalisedUri);
	}

	/**
	 * A Route's equals is its {@link #normalisedUri}'s equals method
	 * @param o an object with which to compare
	 * @return true if the {@link #normalisedUri}s are equal, else whatever the super returns
	 */
	@Override
	public boolean equals(Object o) {
		// Routes with different names or params are equal when their normalised uris match.
		if (o instanceof RouteData) return normalisedUri.equals(((RouteData) o).normalisedUri);
		return super.equals(o);
	}

	@Override
	public int hashCode() {
		return normalisedUri.hashCode();
	}
}
