package unnamed;

import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * A named route built from a URI template with ":name" path params and parenthesized optional
 * sections, plus query param names that must be present.
 */
public class RoutePattern {

  /**
   * Matches a colon followed by zero or more word characters, so a bare ":" also counts as a
   * param.
   */
  public static final Pattern PATH_PARAM_PATTERN = Pattern.compile("(\\:\\w*)");
  /**
   * The greedy group spans from the first '(' to the last ')', so nested groups come out as one
   * section, e.g. "/a(/:b(/:c))" gives "/:b(/:c)".
   */
  public static final Pattern OPTIONAL_GROUP_PATTERN = Pattern.compile("(?:\\((.*)\\))");

  @NonNull public final String route;
  @NonNull public final String uriTemplate;
  @NonNull public final String[] queryParamNames;

  public RoutePattern(@NonNull String route, @NonNull String uriTemplate, @NonNull String[] queryParamNames) {
    this.route = route;
    this.uriTemplate = uriTemplate;
    this.queryParamNames = queryParamNames;
  }

  public static Set<String> getQueryParameterNames(@NonNull Uri uri) {
    return Collections.unmodifiableSet(uri.getQueryParameterNames());
  }

  @NonNull
  public static RoutePattern create(@NonNull String route, @NonNull String uriTemplate, @NonNull String[] queryParamNames) {
    return new RoutePattern(route, uriTemplate, queryParamNames);
  }

  private String buildOptionalRegex(@NonNull String currentRegex, @NonNull String optional, @NonNull String path) {
    Matcher optionalMatcher = OPTIONAL_GROUP_PATTERN.matcher(optional);

    String regex;
    String optionalSection = "";
    String remaining = null;
    if (optionalMatcher.find()) {
      optionalSection = optionalMatcher.group(1);

      int index = optional.indexOf(optionalSection);
      int afterOptional = index + optionalSection.length();
      if (optional.length() > afterOptional) {
        remaining = optional.substring((afterOptional + 1));
      }

      String currentRegular = currentRegex + optional.substring(0, ((index > 0) ? index - 1 : 0));
      regex = currentRegular;

    } else {
      regex = currentRegex + optional;
    }

    // replace uri template params with regex
    regex = regex.replaceAll(":[^?]\\w*", "(:?[\\\\w\\\\-_0-9]*)");

    // if regex doesn't match uri we can bail before checking remaining pieces
    if (!path.matches(regex)) {
      // No match here means this optional section and everything after it are left out of the
      // regex.
      return currentRegex;
    }

    // check for optional groups inside our optional group and build regex
    if (optionalSection.length() > 0) {
      // Recurses into groups nested inside this section.
      regex = buildOptionalRegex(regex, optionalSection, path);
    }

    // tack on remaining
    if (remaining != null) {
      regex += remaining;
    }

    return regex;
  }

  @NonNull
  private String replaceOptionalGroups(@NonNull String uri, @NonNull Bundle bundle, @NonNull ArrayList<String> queryParams) {
    String handledUri = uri;
    Matcher optionalMatcher = OPTIONAL_GROUP_PATTERN.matcher(uri);
    // Only the outermost group is handled here; groups nested in it are handled by the recursive
    // call below.
    if (optionalMatcher.find()) {
      boolean keep = true;
      String optionalSection = optionalMatcher.group(1);
      String handledSection = optionalSection;

      Matcher pathMatcher = PATH_PARAM_PATTERN.matcher(optionalSection);
      while (pathMatcher.find()) {
        String param = pathMatcher.group().substring(1);
        Object value = bundle.get(param);
        if (value != null) {
          // Recorded so toUri can drop these names from the query afterwards unless they are
          // declared query params.
          queryParams.add(param);
          // The value is quoted as a replacement string, so '$' and '\' in it are copied
          // literally.
          handledSection = handledSection.replaceAll(":" + param, Matcher.quoteReplacement(value.toString()));
        } else {
          // One missing value drops the whole section, including any nested groups.
          keep = false;
          break;
        }
      }

      // if we have values for all path parameters, keep the section, otherwise delete it
      if (keep) {
        // recursively check for more params in the filled-in section
        String recurse = replaceOptionalGroups(handledSection, bundle, queryParams);
        // String.replace is literal, so parentheses in the section need no escaping.
        handledUri = uri.replace("(" + optionalSection + ")", recurse);

      } else {
        handledUri = uri.replace("(" + optionalSection + ")", "");
      }
    }

    return handledUri;
  }

  @NonNull
  public String[] getQueryParamNames() {
    return queryParamNames;
  }

  @NonNull
  public String getUriTemplate() {
    return uriTemplate;
  }

  public boolean matchesRoute(@NonNull String route, @Nullable Bundle extras) {
    // Only the route name is compared; extras are ignored.
    return getRoute().equals(route);
  }

  @NonNull
  public String getRoute() {
    return route;
  }

  @Nullable
  public RouteData match(@NonNull Uri uri) {
    // params are in URI are different than route params, so we have to create
    // a different regex to match URI to route
    Set<String> queryParams = getQueryParameterNames(uri);
    // Every declared query param must be present in the URI, or there is no match.
    for (String param : queryParamNames) {
      if (!queryParams.contains(param)) {
        return null;
      }
    }

    String uriRegex;
    String optionalUriTemplate = null;
    String remainingUriTemplate = null;
    String uriPath = uri.getEncodedPath();
    // A URI with no path, such as an opaque one, never matches.
    if (uriPath == null) {
      return null;
    }

    // break out required parameters and optional parameters
    String uriTemplate = this.uriTemplate;
    Matcher optionalMatcher = OPTIONAL_GROUP_PATTERN.matcher(uriTemplate);
    if (optionalMatcher.find()) {
      optionalUriTemplate = optionalMatcher.group(1);

      int startIndex = uriTemplate.indexOf(optionalUriTemplate);
      int afterOptional = startIndex + optionalUriTemplate.length();
      if (uriTemplate.length() > afterOptional) {
        // Example: "/x(/:id)/y" gives section "/:id" at 3, afterOptional 7, remaining "/y" and
        // required part "/x".
        remainingUriTemplate = uriTemplate.substring(afterOptional + 1);
      }

      // rebuild template without optional group
      String requiredTemplate = uriTemplate.substring(0, ((startIndex > 0) ? startIndex - 1 : 0));
      uriRegex = requiredTemplate;

    } else {
      uriRegex = uriTemplate;
    }

    // replace uri template params with regex param
    uriRegex = uriRegex.replaceAll(":\\w*", "(:?[\\\\w\\\\-_0-9]*)");

    // check for optional groups inside our optional group and build regex
    if (optionalUriTemplate != null) {
      // The optional group is checked against the path without the template's text after it.
      uriRegex = buildOptionalRegex(uriRegex, optionalUriTemplate, remainingUriTemplate != null && uriPath.endsWith(remainingUriTemplate)
          ? uriPath.substring(0, uriPath.length() - remainingUriTemplate.length()) : uriPath);
    }

    // tack on remaining template if exists
    if (remainingUriTemplate != null) {
      // Appended before the full-path check, so the path must end with the remaining text.
      uriRegex += remainingUriTemplate;
    }

    // matches needs the whole path to match, not just a prefix.
    if (!uriPath.matches(uriRegex)) {
      return null;
    }

    // get parameter matches
    Bundle params = new Bundle();
    Pattern routeMatcher = Pattern.compile(uriRegex.replaceAll("/", "\\\\/"));

    //remove optional group marker
    String fixedUri = this.uriTemplate.replaceAll("[()]", "");
    // With the parentheses removed, the same regex runs over the template and the path. Each param
    // group accepts an optional leading colon, so on the template it captures ":name".
    Matcher uriMatcher = routeMatcher.matcher(fixedUri);
    Matcher pathMatcher = routeMatcher.matcher(uriPath);
    // Template and path matches are paired in order, and pairing stops at whichever runs out
    // first. Every group of each match is read.
    while (uriMatcher.find() && pathMatcher.find()) {
      for (int group = 1; group <= uriMatcher.groupCount(); group++) {
        String param = uriMatcher.group(group).substring(1);
        String value = pathMatcher.group(group);
        params.putString(param, value);
      }
    }

    // add query parameters to params bundle
    for (String param : queryParams) {
      // Added after path params, so a query param replaces a path param of the same name.
      params.putString(param, uri.getQueryParameter(param));
    }

    return new RouteData(this.route, params, uri, AppRoutes.stripRouterParams(uri));
  }

  @Nullable
  public Uri toUri(@Nullable Bundle parameters) throws MissingParamsException {
    Bundle bundle;
    if (parameters != null) {
      // Cloned so that removing keys below leaves the caller's bundle unchanged.
      bundle = (Bundle) parameters.clone();
    } else {
      bundle = new Bundle();
    }

    // first check for optional groups in template and remove if not all their params are in bundle
    String uri = this.uriTemplate;
    ArrayList<String> queryParams = new ArrayList<>();
    uri = replaceOptionalGroups(uri, bundle, queryParams);

    Matcher matcher = PATH_PARAM_PATTERN.matcher(uri);
    List<String> unmatchedParams = new ArrayList<>();
    // collect required query parameters missing from the bundle
    for (String param : queryParamNames) {
      // A key mapped to null passes this check.
      if (!bundle.containsKey(param)) {
        unmatchedParams.add(param);
      }
    }

    while (matcher.find()) {
      String param = matcher.group().substring(1);
      Object value = bundle.get(param);

      if (value == null) {
        unmatchedParams.add(param);
        continue;
      }

      // Membership is checked against the declared names in any order.
      boolean queryParam = Arrays.asList(queryParamNames).contains(param);
      if (!queryParam) {
        // Path-only params are removed so they are not added to the query again.
        bundle.remove(param);
      }

      uri = uri.replaceAll(":" + param + "(?!\\w)", Matcher.quoteReplacement(value.toString()));
    }

    // Every missing name is collected first, so the exception lists all of them.
    if (!unmatchedParams.isEmpty()) {
      String[] unmatchedArray = unmatchedParams.toArray(new String[0]);
      throw new MissingParamsException(this.uriTemplate, parameters,
          "Missing Route Parameters for route ( " + this.uriTemplate + "): " +
          Arrays.toString(unmatchedArray), unmatchedArray);
    }

    Uri parsed = Uri.parse(uri);
    // drop params used by optional groups unless they are query params
    for (String param : queryParams) {
      boolean queryParam = Arrays.asList(queryParamNames).contains(param);
      if (!queryParam) {
        bundle.remove(param);
      }
    }

    if (!bundle.isEmpty()) {
      StringBuilder builder = new StringBuilder();
      Uri.Builder uriBuilder = parsed.buildUpon();
      // Only declared query params are written, in declared order; other bundle keys are dropped.
      for (String param : queryParamNames) {
        Object value = bundle.get(param);
        if (value != null) {
          try {
            builder.append(Uri.encode(param));
            builder.append("=");
            // Names are encoded with Uri.encode (space becomes "%20") and values with URLEncoder
            // (space becomes '+').
            builder.append(URLEncoder.encode(value.toString(), "UTF-8"));
            builder.append("&");

          } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
          }
        }
      }

      if (builder.length() > 0) {
        // trim out trailing '&'
        String query = builder.substring(0, builder.length() - 1);
        // Replaces any query already present in the template.
        uriBuilder.encodedQuery(query);
      }

      return uriBuilder.build();
    }
    return parsed;
  }

  @NonNull
  public Uri toUriWithAllQuery(@Nullable Bundle parameters) throws MissingParamsException {
    Bundle bundle;
    if (parameters != null) {
      bundle = (Bundle) parameters.clone();
    } else {
      bundle = new Bundle();
    }
    // A route's own uri keys (RouteData adds them to its params) describe the uri built here, so
    // they are not written into its query.
    bundle.remove(AppRoutes.KEY_URI);
    bundle.remove(AppRoutes.KEY_NORMALISED_URI);

    // first check for optional groups in template and remove if not all their params are in bundle
    String uri = this.uriTemplate;
    ArrayList<String> queryParams = new ArrayList<>();
    uri = replaceOptionalGroups(uri, bundle, queryParams);

    Matcher matcher = PATH_PARAM_PATTERN.matcher(uri);
    List<String> unmatchedParams = new ArrayList<>();
    // collect required query parameters missing from the bundle
    for (String param : queryParamNames) {
      if (!bundle.containsKey(param)) {
        unmatchedParams.add(param);
      }
    }

    while (matcher.find()) {
      String param = matcher.group().substring(1);
      Object value = bundle.get(param);

      if (value == null) {
        unmatchedParams.add(param);
        continue;
      }

      boolean queryParam = Arrays.asList(queryParamNames).contains(param);
      if (!queryParam) {
        bundle.remove(param);
      }

      uri = uri.replaceAll(":" + param + "(?!\\w)", Matcher.quoteReplacement(value.toString()));
    }

    if (!unmatchedParams.isEmpty()) {
      String[] unmatchedArray = unmatchedParams.toArray(new String[0]);
      throw new MissingParamsException(this.uriTemplate, parameters,
          "Missing Route Parameters for route ( " + this.uriTemplate + "): " +
              Arrays.toString(unmatchedArray), unmatchedArray);
    }

    Uri parsed = Uri.parse(uri);
    // drop params used by optional groups unless they are query params
    for (String param : queryParams) {
      boolean queryParam = Arrays.asList(queryParamNames).contains(param);
      if (!queryParam) {
        bundle.remove(param);
      }
    }

    if (!bundle.isEmpty()) {
      StringBuilder builder = new StringBuilder();
      Uri.Builder uriBuilder = parsed.buildUpon();
      // Every remaining bundle key is written in keySet order, including keys that are not
      // declared query params.
      for (String param : bundle.keySet()) {
        Object value = bundle.get(param);
        if (value == null) {
          continue;
        }
        try {
          builder.append(Uri.encode(param));
          builder.append("=");
          builder.append(URLEncoder.encode(value.toString(), "UTF-8"));
          builder.append("&");

        } catch (UnsupportedEncodingException e) {
          e.printStackTrace();
        }
      }

      if (builder.length() > 0) {
        // trim out trailing '&'
        String query = builder.substring(0, builder.length() - 1);
        uriBuilder.encodedQuery(query);
      }

      return uriBuilder.build();
    }
    return parsed;
  }
}
