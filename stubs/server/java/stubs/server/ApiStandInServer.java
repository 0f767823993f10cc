/*
 * Serves the JSON endpoints from one parsed data tree plus in-memory maps keyed by account id.
 * handle reads each exchange into a Call, which holds the path below /api/, the query, the form
 * fields (which may repeat) and the account found through the session cookie. route then
 * dispatches on the first path segment to a handler that builds its answer as new Jackson nodes.
 * Handlers signal an error status by throwing Reply, which handle turns into that status and body;
 * a NumberFormatException becomes 400 and any other runtime exception becomes 500. Video ids are
 * derived from the episode id and instance ids from the video id, so videoInstance finds an
 * instance only by rebuilding each episode's JSON. Lists go through page, which slices by the
 * zero-based page and limit query values; the rack and shelf builders reuse it with new Call
 * objects whose fullPath is the list's own url. The constructor starts listening at once, and
 * start() shares one server per process until stop() clears it.
 */
package stubs.server;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ArrayNode;
import com.fasterxml.jackson.databind.node.JsonNodeFactory;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;
import java.util.function.Predicate;
import java.util.stream.Collectors;

/**
 * Stand-in for the video-on-demand backend that the app calls at https://api.streamco.example/api/
 * (a server that can't be had). It serves, on 127.0.0.1 and a free port, the endpoints that the
 * app's API client calls, from the data file stubs/server/api-data.json (shows with seasons and
 * episodes, genres, a home rack of shelves and a rotator, plans, two accounts), and keeps what users
 * change while it runs: sessions, accounts made by sign-up, account settings, the watch queue,
 * followed shows, playback positions, views, ratings and registered devices. Sign-in checks the
 * email and password and sets the "session" cookie that later calls need. Lists come back in pages
 * (page, limit, totalPageCount). Video files are tiny placeholder files under /media/ on the same
 * server, one instance per quality an episode lists ("qualities", SD when none; the quality is the
 * instance's quality type), none of them a playable video. Google Play purchases are never found:
 * verify-subscription answers that there is none.
 *
 * Run: main() prints the base URL to point the app at (system property streamco.api.url); tests
 * call start().
 */
public class ApiStandInServer {
    private static final String SESSION_COOKIE = "session";
    private static ApiStandInServer running;

    private final ObjectMapper json = new ObjectMapper();
    private final JsonNodeFactory nodes = JsonNodeFactory.instance;
    private final JsonNode data;
    private final int pageSize;
    private final HttpServer http;
    private final AtomicLong ids = new AtomicLong(9000);

    /** Session token to account id. */
    private final Map<String, Long> sessions = new ConcurrentHashMap<>();
    /** Account id to account (the data file's, then those signed up), settings included. */
    private final Map<Long, ObjectNode> accounts = new ConcurrentHashMap<>();
    /** Accounts whose plan purchase the billing side has verified (see recordPurchase). */
    private final Set<Long> subscribers = ConcurrentHashMap.newKeySet();
    /** Per account: queue entries, followed shows, playback positions, views and ratings. */
    private final Map<Long, List<ObjectNode>> queues = new ConcurrentHashMap<>();
    private final Map<Long, Map<Long, ObjectNode>> follows = new ConcurrentHashMap<>();
    private final Map<Long, Map<Long, ObjectNode>> positions = new ConcurrentHashMap<>();
    private final Map<Long, Map<Long, ObjectNode>> views = new ConcurrentHashMap<>();
    private final Map<Long, Map<Long, ObjectNode>> ratings = new ConcurrentHashMap<>();
    /** Registered devices by their guid, which the server gives a new device. */
    private final Map<String, ObjectNode> devices = new ConcurrentHashMap<>();

    public ApiStandInServer() throws IOException {
        try (InputStream in = ApiStandInServer.class.getResourceAsStream("api-data.json")) {
            data = json.readTree(in);
        }
        pageSize = data.path("pageSize").asInt(10);
        for (JsonNode account : data.path("accounts")) {
            accounts.put(account.path("id").asLong(), account.deepCopy());
        }
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        http.createContext("/", this::handle);
        http.start();
    }

    /** The one server of this process, started on first use. */
    public static synchronized ApiStandInServer start() throws IOException {
        if (running == null) {
            running = new ApiStandInServer();
        }
        return running;
    }

    public static void main(String[] args) throws IOException {
        System.out.println(start().baseUrl());
        System.out.flush();
    }

    public String origin() {
        return "http://127.0.0.1:" + http.getAddress().getPort();
    }

    public String baseUrl() {
        return origin() + "/api/";
    }

    public void stop() {
        synchronized (ApiStandInServer.class) {
            http.stop(0);
            if (running == this) {
                running = null;
            }
        }
    }

    // ---------------------------------------------------------------- HTTP

    /** What one request brings: method, path below /api/, query, form and the signed-in account. */
    private static class Call {
        String method, path, fullPath;
        Map<String, String> query = new LinkedHashMap<>();
        Map<String, List<String>> form = new LinkedHashMap<>();
        Long account;
        String session;
        String setCookie;

        String q(String name) {
            return query.get(name);
        }

        String f(String name) {
            List<String> values = form.get(name);
            return values == null || values.isEmpty() ? null : values.get(0);
        }
    }

    private static class Reply extends RuntimeException {
        final int status;
        final JsonNode body;

        Reply(int status, JsonNode body) {
            super(null, null, false, false);
            this.status = status;
            this.body = body;
        }
    }

    private Reply fail(int status, String message) {
        return new Reply(status, nodes.objectNode().put("error", message));
    }

    /** While true, requests go unanswered, as on a device without a network (tests set it). */
    public static volatile boolean unreachable;

    /** A path below /api/ that, while set, is answered 400, as for a blocked region (tests set it). */
    public static volatile String refused;

    private void handle(HttpExchange exchange) throws IOException {
        if (unreachable) {
            exchange.close();
            return;
        }
        try {
            String path = exchange.getRequestURI().getRawPath();
            if (path.startsWith("/media/")) {
                sendMedia(exchange, path.substring("/media/".length()));
                return;
            }
            Call call = new Call();
            call.method = exchange.getRequestMethod();
            call.fullPath = path;
            call.path = path.startsWith("/api/") ? path.substring(5) : path.substring(1);
            parseParams(exchange.getRequestURI().getRawQuery(), call.query, null);
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            exchange.getRequestBody().transferTo(body);
            parseParams(body.toString(StandardCharsets.UTF_8), null, call.form);
            String cookies = exchange.getRequestHeaders().getFirst("Cookie");
            if (cookies != null) {
                for (String cookie : cookies.split(";")) {
                    String[] pair = cookie.trim().split("=", 2);
                    if (pair.length == 2 && SESSION_COOKIE.equals(pair[0]) && sessions.containsKey(pair[1])) {
                        call.session = pair[1];
                        call.account = sessions.get(pair[1]);
                    }
                }
            }
            JsonNode result;
            int status = 200;
            try {
                if (call.path.equals(refused)) {
                    throw fail(400, "Not available in your region");
                }
                result = route(call);
            } catch (Reply reply) {
                status = reply.status;
                result = reply.body;
            } catch (NumberFormatException e) {
                status = 400;
                result = nodes.objectNode().put("error", "Bad number: " + e.getMessage());
            }
            if (call.setCookie != null) {
                exchange.getResponseHeaders().add("Set-Cookie", call.setCookie);
            }
            byte[] bytes = result == null ? new byte[0] : json.writeValueAsBytes(result);
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            exchange.getResponseHeaders().set("Cache-Control", "no-store");
            exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
            if (bytes.length > 0) {
                try (OutputStream out = exchange.getResponseBody()) {
                    out.write(bytes);
                }
            }
        } catch (RuntimeException e) {
            byte[] bytes = ("{\"error\":" + json.writeValueAsString(String.valueOf(e)) + "}").getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(500, bytes.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(bytes);
            }
        } finally {
            exchange.close();
        }
    }

    private static void parseParams(String text, Map<String, String> single, Map<String, List<String>> multi) {
        if (text == null || text.isEmpty()) {
            return;
        }
        for (String pair : text.split("&")) {
            if (pair.isEmpty()) {
                continue;
            }
            String[] kv = pair.split("=", 2);
            String key = URLDecoder.decode(kv[0], StandardCharsets.UTF_8);
            String value = kv.length > 1 ? URLDecoder.decode(kv[1], StandardCharsets.UTF_8) : "";
            if (single != null) {
                single.put(key, value);
            }
            if (multi != null) {
                multi.computeIfAbsent(key, k -> new ArrayList<>()).add(value);
            }
        }
    }

    /** A tiny file per video, its bytes made from its name. */
    private void sendMedia(HttpExchange exchange, String name) throws IOException {
        boolean known = allEpisodes().stream().anyMatch(e -> name.startsWith(e.path("id").asText() + "-"));
        if (!known) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = ("placeholder video " + name + "\n").getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "video/mp4");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
        exchange.close();
    }

    // ---------------------------------------------------------------- routes

    private JsonNode route(Call c) {
        String[] p = c.path.split("/");
        String m = c.method;
        switch (p[0]) {
            case "shows":
                return shows(c, p);
            case "videoentries":
                return videoEntries(c, p);
            case "racks":
                if (p.length > 3 && p[1].equals("shows") && p[2].equals("related")) {
                    return relatedRack(c, Long.parseLong(p[3]));
                }
                if (p.length > 2 && p[1].equals("genres")) {
                    return genreRack(c, p[2]);
                }
                return rack(c, p.length > 1 ? p[1] : "");
            case "shelves":
                if (p.length > 2 && p[1].equals("shows")) {
                    return showsShelf(c, p);
                }
                if (p.length > 2 && p[1].equals("slug")) {
                    return shelf(c, p[2]);
                }
                // no name: the default shelf, the user's episodes in progress
                return shelf(c, p.length > 1 ? p[1] : data.path("defaultShelf").asText());
            case "rotators":
                return rotator(p.length > 1 ? p[1] : "");
            case "videoinstances":
                return videoInstance(c, Long.parseLong(p[1]));
            case "genres":
                return page(c, genres());
            case "appconfig":
                return data.path("appConfig");
            case "plans": {
                String processor = p.length > 1 ? p[1].toUpperCase(Locale.ROOT) : null;
                ArrayNode list = nodes.arrayNode();
                for (JsonNode plan : data.path("plans")) {
                    if (processor == null || processor.equals(plan.path("paymentProcessor").asText())) {
                        list.add(plan);
                    }
                }
                return nodes.objectNode().put("url", c.fullPath).set("list", list);
            }
            case "login":
                return login(c);
            case "signup":
                return signUp(c);
            case "logout":
                if (c.session != null) {
                    sessions.remove(c.session);
                }
                c.setCookie = SESSION_COOKIE + "=; Path=/; Max-Age=0";
                return null;
            case "isloggedin":
                return loginState(c.account, false);
            case "guest":
                return guest();
            case "fbconnect":
                throw fail(403, "Facebook sign-in is not available on this server");
            case "account":
                return account(c, p);
            case "profile":
                return profile(c);
            case "myqueue":
                return queue(c, p);
            case "usershows":
                return follow(c, p);
            case "usershowratings":
                return rating(c, p);
            case "playbackpositions":
                return position(c, p);
            case "videoentryviews":
                return view(c, p);
            case "devices": {
                // a device posting a guid the server gave keeps it; a new one (no or an unknown guid) gets one
                ObjectNode device = c.f("guid") != null ? devices.get(c.f("guid")) : null;
                if (device == null) {
                    device = nodes.objectNode().put("id", ids.incrementAndGet()).put("guid", UUID.randomUUID().toString());
                    devices.put(device.path("guid").asText(), device);
                }
                for (String field : new String[]{"deviceReferenceType", "reference", "operatingSystem",
                        "operatingSystemVersion", "deviceMake", "deviceModel", "deviceManufacturer"}) {
                    device.put(field, c.f(field));
                }
                return device;
            }
            case "notificationtokens":
                return nodes.objectNode().put("id", ids.incrementAndGet()).put("reference", c.f("reference"))
                        .put("notificationChannel", c.f("notificationChannel"));
            case "subscriptions":
                if (c.path.equals("subscriptions/status")) {
                    // only a purchase recorded through recordPurchase makes a plan active
                    return nodes.booleanNode(subscribers.contains(signedIn(c)));
                }
                if (c.path.equals("subscriptions/google-play/verify-subscription") && "POST".equals(m)) {
                    signedIn(c);
                    throw fail(404, "No Google Play purchase found for token " + c.f("token"));
                }
                break;
            default:
                break;
        }
        throw fail(404, "No such endpoint: " + m + " " + c.fullPath);
    }

    // ---------------------------------------------------------------- shows and episodes

    /** The other shows that share a genre with this one. */
    private List<JsonNode> related(long showId) {
        List<Long> own = new ArrayList<>();
        showById(showId).path("genres").forEach(genre -> own.add(genre.asLong()));
        return filter(allShows(), s -> s.path("id").asLong() != showId
                && java.util.stream.StreamSupport.stream(s.path("genres").spliterator(), false).anyMatch(g -> own.contains(g.asLong())));
    }

    private List<JsonNode> allShows() {
        List<JsonNode> list = new ArrayList<>();
        data.path("shows").forEach(list::add);
        return list;
    }

    private List<JsonNode> allEpisodes() {
        List<JsonNode> list = new ArrayList<>();
        for (JsonNode show : data.path("shows")) {
            list.addAll(episodesOf(show, null));
        }
        return list;
    }

    private List<JsonNode> episodesOf(JsonNode show, Long seasonId) {
        List<JsonNode> list = new ArrayList<>();
        for (JsonNode season : show.path("seasons")) {
            if (seasonId != null && season.path("id").asLong() != seasonId) {
                continue;
            }
            for (JsonNode episode : season.path("episodes")) {
                ObjectNode e = episode.deepCopy();
                e.put("showId", show.path("id").asLong());
                e.put("seasonId", season.path("id").asLong());
                list.add(e);
            }
        }
        return list;
    }

    private JsonNode showById(long id) {
        for (JsonNode show : data.path("shows")) {
            if (show.path("id").asLong() == id) {
                return show;
            }
        }
        throw fail(404, "No show " + id);
    }

    private JsonNode episodeById(long id) {
        for (JsonNode episode : allEpisodes()) {
            if (episode.path("id").asLong() == id) {
                return episode;
            }
        }
        throw fail(404, "No video entry " + id);
    }

    private ArrayNode genresOf(JsonNode show) {
        ArrayNode list = nodes.arrayNode();
        for (JsonNode genreId : show.path("genres")) {
            for (JsonNode genre : data.path("genres")) {
                if (genre.path("id").asLong() == genreId.asLong()) {
                    list.add(genre);
                }
            }
        }
        return list;
    }

    private JsonNode genreBySlug(String slug) {
        for (JsonNode genre : data.path("genres")) {
            if (genre.path("slug").asText().equals(slug)) {
                return genre;
            }
        }
        throw fail(404, "No genre " + slug);
    }

    private List<JsonNode> genres() {
        List<JsonNode> list = new ArrayList<>();
        data.path("genres").forEach(list::add);
        return list;
    }

    private ObjectNode image(String customId) {
        ObjectNode image = nodes.objectNode().put("id", Math.abs(customId.hashCode())).put("customId", customId);
        // the view type the app filters images by: 4 a show's poster, 3 an episode's still, 2 a rotator's
        int type = customId.startsWith("show-") ? 4 : customId.startsWith("episode-") ? 3 : 2;
        image.putObject("imageType").put("id", type).put("name", customId.substring(customId.lastIndexOf('-') + 1));
        return image;
    }

    /** A show as the lists give it; withDetails adds what the show page needs. */
    private ObjectNode showJson(JsonNode show, Long account, boolean withDetails) {
        ObjectNode s = nodes.objectNode();
        for (String field : new String[]{"id", "name", "slug", "showType", "yearOfProduction", "tagline", "keywords", "mature"}) {
            s.set(field, show.path(field));
        }
        s.put("shortSynopsis", show.path("shortSynopsis").asText());
        s.put("mediumSynopsis", show.path("shortSynopsis").asText());
        s.put("longSynopsis", show.path("shortSynopsis").asText());
        s.set("genres", genresOf(show));
        ArrayNode seasons = s.putArray("seasons");
        int episodeCount = 0;
        for (JsonNode season : show.path("seasons")) {
            int count = season.path("episodes").size();
            episodeCount += count;
            seasons.addObject().put("id", season.path("id").asLong()).put("name", season.path("name").asText())
                    .put("seasonNumber", season.path("seasonNumber").asInt()).put("showId", show.path("id").asLong())
                    .put("episodeCount", count);
        }
        s.put("episodeCount", episodeCount);
        s.putArray("images").add(image("show-" + show.path("id").asText() + "-poster"));
        ObjectNode ratingOfUser = account == null ? null : ratings.getOrDefault(account, Map.of()).values().stream()
                .filter(r -> r.path("showId").asLong() == show.path("id").asLong()).findFirst().orElse(null);
        if (withDetails) {
            List<JsonNode> showRatings = ratings.values().stream().flatMap(m -> m.values().stream())
                    .filter(r -> r.path("showId").asLong() == show.path("id").asLong()).collect(Collectors.toList());
            s.put("meanRating", showRatings.stream().mapToInt(r -> r.path("rating").asInt()).average().orElse(0));
            if (ratingOfUser != null) {
                s.set("userShowRating", ratingOfUser);
            }
            ObjectNode follow = followOf(account, show.path("id").asLong());
            if (follow != null) {
                s.set("userShow", follow);
            }
            JsonNode next = firstUnwatched(show, account);
            if (next != null) {
                s.put("nextVideoEntryId", next.path("id").asLong());
            }
            ArrayNode languages = s.putArray("languages");
            if (show.path("subbed").asBoolean()) {
                languages.addObject().put("id", 2).put("languageCode", "ja").put("name", "Japanese");
            }
            if (show.path("dubbed").asBoolean()) {
                languages.addObject().put("id", 1).put("languageCode", "en").put("name", "English");
            }
        }
        return s;
    }

    private ObjectNode episodeJson(JsonNode episode, Long account) {
        JsonNode show = showById(episode.path("showId").asLong());
        ObjectNode e = nodes.objectNode();
        long id = episode.path("id").asLong();
        e.put("id", id).put("name", episode.path("name").asText()).put("slug", episode.path("slug").asText())
                .put("showId", show.path("id").asLong()).put("showSlug", show.path("slug").asText())
                .put("showTitle", show.path("name").asText()).put("episodeNumber", episode.path("episodeNumber").asInt())
                .put("shortCode", "S" + seasonOf(show, episode).path("seasonNumber").asInt() + "E" + episode.path("episodeNumber").asInt())
                .put("sequence", episode.path("episodeNumber").asInt()).put("duration", episode.path("duration").asInt())
                .put("durationInMinutes", episode.path("duration").asInt() / 60).put("mature", show.path("mature").asBoolean())
                .put("canWatchOffline", true).put("synopsis", episode.path("name").asText() + " - " + show.path("shortSynopsis").asText());
        e.putObject("videoEntryType").put("id", 1).put("name", "Episode");
        JsonNode season = seasonOf(show, episode);
        if (!season.isMissingNode()) {
            e.putObject("season").put("id", season.path("id").asLong()).put("name", season.path("name").asText())
                    .put("seasonNumber", season.path("seasonNumber").asInt()).put("showId", show.path("id").asLong());
        }
        boolean subbed = false, dubbed = false;
        ArrayNode videos = e.putArray("videoList");
        int index = 0;
        for (JsonNode language : episode.path("languages")) {
            String code = language.asText();
            long languageId = "en".equals(code) ? 1 : 2;
            subbed |= languageId == 2;
            dubbed |= languageId == 1;
            long videoId = id * 10 + (++index);
            ObjectNode video = videos.addObject().put("id", videoId).put("customId", id + "-" + code)
                    .put("videoEntryId", id).put("hardSubbed", languageId == 2);
            video.putObject("language").put("id", languageId).put("languageCode", code).put("code", code)
                    .put("name", languageId == 1 ? "English" : "Japanese");
            // the ad breaks (pre-roll at 0, mid-rolls) at the episode's sections, when the data gives them
            if (episode.has("aips")) {
                video.set("aips", episode.path("aips"));
            }
            // one instance per quality the data gives (SD when it gives none), in the data's order
            ArrayNode instances = video.putArray("videoInstances");
            JsonNode qualities = episode.has("qualities") ? episode.path("qualities") : nodes.arrayNode().add("SD");
            for (int q = 0; q < qualities.size(); q++) {
                String quality = qualities.get(q).asText();
                String file = id + "-" + code + ("SD".equals(quality) ? "" : "-" + quality.toLowerCase()) + ".mp4";
                ObjectNode instance = instances.addObject().put("id", videoId * 10 + q + 1).put("customId", file.replace(".mp4", "-mp4"))
                        .put("bitrate", 800).put("filename", file)
                        // each answer signs the stream url anew, as a CDN token does, so a refreshed instance has a new url
                        .put("httpUrl", origin() + "/media/" + file + "?token=" + ids.incrementAndGet())
                        .put("lastUpdateDate", System.currentTimeMillis());
                instance.putObject("videoInstanceType").put("id", 1).put("name", "PROGRESSIVE");
                // the quality type, which the account's watchVideoQualityType permissions open
                // named by its height ("480p", "1080p"), as the player's quality menu reads it
                instance.putObject("videoQuality").put("id", "SD".equals(quality) ? 1 : 2).put("name", "SD".equals(quality) ? "480p" : "1080p")
                        .put("videoQualityType", quality).putObject("videoFormat").put("name", "MP4");
            }
            // On-demand rights, open now: the subscription right (SVOD) and the free one (AVOD); an
            // episode marked "subscribersOnly" in the data has the subscription right alone.
            ArrayNode rights = video.putArray("videoRights");
            rights.addObject().put("id", videoId * 10 + 1).put("startDate", 0L).putObject("right").put("id", 1).put("name", "SVOD");
            if (!episode.path("subscribersOnly").asBoolean()) {
                rights.addObject().put("id", videoId * 10 + 2).put("startDate", 0L).putObject("right").put("id", 2).put("name", "AVOD");
            }
        }
        e.put("hasSubbedVideo", subbed).put("hasDubbedVideo", dubbed);
        e.putArray("images").add(image("episode-" + id + "-still"));
        ObjectNode position = account == null ? null : positions.getOrDefault(account, Map.of()).values().stream()
                .filter(pos -> pos.path("videoEntryId").asLong() == id).findFirst().orElse(null);
        if (position != null) {
            e.set("playbackPosition", position);
        }
        return e;
    }

    private static JsonNode seasonOf(JsonNode show, JsonNode episode) {
        for (JsonNode season : show.path("seasons")) {
            if (season.path("id").asLong() == episode.path("seasonId").asLong()) {
                return season;
            }
        }
        return com.fasterxml.jackson.databind.node.MissingNode.getInstance();
    }

    private JsonNode firstUnwatched(JsonNode show, Long account) {
        List<JsonNode> episodes = episodesOf(show, null);
        for (JsonNode episode : episodes) {
            if (!isComplete(account, episode.path("id").asLong())) {
                return episode;
            }
        }
        return episodes.isEmpty() ? null : episodes.get(0);
    }

    private boolean isComplete(Long account, long episodeId) {
        return account != null && positions.getOrDefault(account, Map.of()).values().stream()
                .anyMatch(pos -> pos.path("videoEntryId").asLong() == episodeId && pos.path("complete").asBoolean());
    }

    /** The episodes the account has started and not finished, the last one watched first. */
    private List<JsonNode> inProgress(Long account) {
        List<JsonNode> list = new ArrayList<>();
        if (account != null) {
            positions.getOrDefault(account, Map.of()).values().stream().filter(pos -> !pos.path("complete").asBoolean())
                    .sorted(Comparator.comparingLong((JsonNode pos) -> pos.path("dateUpdated").asLong()).reversed())
                    .forEach(pos -> list.add(episodeById(pos.path("videoEntryId").asLong())));
        }
        return list;
    }

    private boolean viewed(Long account, long episodeId) {
        return account != null && positions.getOrDefault(account, Map.of()).values().stream()
                .anyMatch(pos -> pos.path("videoEntryId").asLong() == episodeId);
    }

    /** Every term of the search, case aside, appears in one of the texts. */
    private static boolean matches(String terms, String... texts) {
        String all = String.join(" ", texts).toLowerCase(Locale.ROOT);
        for (String term : terms.toLowerCase(Locale.ROOT).trim().split("\\s+")) {
            if (!term.isEmpty() && !all.contains(term)) {
                return false;
            }
        }
        return true;
    }

    private static String required(String value, String name) {
        if (value == null) {
            throw new IllegalArgumentException("missing " + name);
        }
        return value;
    }

    private JsonNode shows(Call c, String[] p) {
        Long me = c.account;
        if (p.length == 1) {
            return page(c, showList(allShows(), me));
        }
        switch (p[1]) {
            case "all":
                return page(c, showList(allShows(), me));
            case "popular":
                return page(c, showList(sorted(allShows(), "popular"), me));
            case "recent":
                return page(c, showList(sorted(allShows(), "recent"), me));
            case "subbed":
                return page(c, showList(filter(allShows(), s -> s.path("subbed").asBoolean()), me));
            case "dubbed":
                return page(c, showList(filter(allShows(), s -> s.path("dubbed").asBoolean()), me));
            case "mine":
                return page(c, showList(filter(allShows(), s -> followOf(me, s.path("id").asLong()) != null), me));
            case "viewed":
                return page(c, showList(filter(allShows(), s -> episodesOf(s, null).stream()
                        .anyMatch(e -> viewed(me, e.path("id").asLong()))), me));
            case "similar": {
                JsonNode show = showById(Long.parseLong(p[2]));
                return page(c, showList(filter(allShows(), s -> s != show && genresOf(s).equals(genresOf(show))
                        || s != show && s.path("showType").equals(show.path("showType"))), me));
            }
            case "related":
                return page(c, showList(related(Long.parseLong(p[2])), me));
            case "genre": {
                long genreId = genreBySlug(p[2]).path("id").asLong();
                return page(c, showList(filter(allShows(), s -> java.util.stream.StreamSupport.stream(s.path("genres").spliterator(), false)
                        .anyMatch(g -> g.asLong() == genreId)), me));
            }
            case "search": {
                String terms = required(c.q("searchTerms"), "searchTerms");
                return page(c, showList(filter(allShows(), s -> matches(terms, s.path("name").asText(),
                        s.path("tagline").asText(), s.path("keywords").asText(), s.path("shortSynopsis").asText())), me));
            }
            case "autocomplete":
            case "fuzzysearch": {
                String terms = required(c.q("searchTerms"), "searchTerms");
                boolean fuzzy = p[1].equals("fuzzysearch");
                ObjectNode result = nodes.objectNode().put("query", terms);
                ArrayNode suggestions = result.putArray("suggestions");
                // data: the query a picked suggestion searches with, the show's name, which finds it
                ArrayNode queries = result.putArray("data");
                for (JsonNode show : allShows()) {
                    String name = show.path("name").asText();
                    boolean hit = fuzzy ? matches(terms, name, show.path("keywords").asText())
                            : name.toLowerCase(Locale.ROOT).startsWith(terms.toLowerCase(Locale.ROOT))
                            || name.toLowerCase(Locale.ROOT).contains(" " + terms.toLowerCase(Locale.ROOT));
                    if (hit) {
                        suggestions.add(name);
                        queries.add(name);
                    }
                }
                return result;
            }
            case "slug":
                for (JsonNode show : allShows()) {
                    if (show.path("slug").asText().equals(p[2])) {
                        return showJson(show, me, true);
                    }
                }
                throw fail(404, "No show " + p[2]);
            case "firstunwatched": {
                JsonNode next = firstUnwatched(showById(Long.parseLong(p[2])), me);
                if (next == null) {
                    throw fail(404, "The show has no episodes");
                }
                return episodeJson(next, me);
            }
            case "count": {
                String which = p.length > 2 ? p[2] : "all";
                long count = allShows().stream().filter(s -> which.equals("all") || s.path(which).asBoolean()).count();
                return nodes.numberNode(count);
            }
            default:
                return showJson(showById(Long.parseLong(p[1])), me, true);
        }
    }

    private List<JsonNode> showList(List<JsonNode> shows, Long account) {
        return shows.stream().map(s -> (JsonNode) showJson(s, account, false)).collect(Collectors.toList());
    }

    private static List<JsonNode> sorted(List<JsonNode> list, String rank) {
        list.sort(Comparator.comparingInt(n -> n.path(rank).asInt()));
        return list;
    }

    private static List<JsonNode> filter(List<JsonNode> list, Predicate<JsonNode> keep) {
        return list.stream().filter(keep).collect(Collectors.toList());
    }

    private JsonNode videoEntries(Call c, String[] p) {
        Long me = c.account;
        List<JsonNode> all = allEpisodes();
        if (p.length == 1) {
            return page(c, episodeList(all, me));
        }
        switch (p[1]) {
            case "all":
                return page(c, episodeList(all, me));
            case "mine": {
                List<Long> queued = queueOf(signedIn(c)).stream().map(q -> q.path("videoEntryId").asLong()).collect(Collectors.toList());
                return page(c, episodeList(filter(all, e -> queued.contains(e.path("id").asLong())), me));
            }
            case "ondeck": {
                List<JsonNode> next = new ArrayList<>();
                for (JsonNode show : allShows()) {
                    if (episodesOf(show, null).stream().anyMatch(e -> viewed(me, e.path("id").asLong()))) {
                        JsonNode episode = firstUnwatched(show, me);
                        if (episode != null && !isComplete(me, episode.path("id").asLong())) {
                            next.add(episode);
                        }
                    }
                }
                return page(c, episodeList(next, me));
            }
            case "preview": {
                List<JsonNode> first = new ArrayList<>();
                for (JsonNode show : allShows()) {
                    List<JsonNode> episodes = episodesOf(show, null);
                    if (!episodes.isEmpty()) {
                        first.add(episodes.get(0));
                    }
                }
                return page(c, episodeList(first, me));
            }
            case "recent":
                all.sort(Comparator.comparingLong((JsonNode e) -> e.path("id").asLong()).reversed());
                return page(c, episodeList(all, me));
            case "viewed":
                return page(c, episodeList(filter(all, e -> viewed(me, e.path("id").asLong())), me));
            case "inprogress":
                return page(c, episodeList(inProgress(me), me));
            case "search": {
                String terms = required(c.q("searchTerms"), "searchTerms");
                return page(c, episodeList(filter(all, e -> matches(terms, e.path("name").asText(),
                        showById(e.path("showId").asLong()).path("name").asText())), me));
            }
            case "autocomplete": {
                String terms = required(c.q("searchTerms"), "searchTerms");
                ObjectNode result = nodes.objectNode().put("query", terms);
                ArrayNode suggestions = result.putArray("suggestions");
                ArrayNode queries = result.putArray("data");
                for (JsonNode e : filter(all, e -> matches(terms, e.path("name").asText()))) {
                    suggestions.add(e.path("name").asText());
                    queries.add(e.path("name").asText());
                }
                return result;
            }
            case "slug":
                for (JsonNode e : all) {
                    if (e.path("slug").asText().equals(p[2])) {
                        return episodeJson(e, me);
                    }
                }
                throw fail(404, "No video entry " + p[2]);
            case "show": {
                if (p.length > 3 && p[3].equals("watched")) {
                    long user = signedIn(c);
                    JsonNode show = showById(Long.parseLong(p[2]));
                    boolean completed = Boolean.parseBoolean(c.q("completed"));
                    for (JsonNode e : episodesOf(show, null)) {
                        savePosition(user, null, e.path("id").asLong(), null, completed ? e.path("duration").asLong() : 0, completed);
                    }
                    return showJson(show, user, true);
                }
                boolean videos = p[2].equals("videos");
                JsonNode show = showById(Long.parseLong(videos ? p[3] : p[2]));
                Long seasonId = c.q("seasonId") != null ? Long.valueOf(c.q("seasonId")) : null;
                List<JsonNode> episodes = episodesOf(show, seasonId);
                if (c.q("orderBy") != null && c.q("orderBy").toLowerCase(Locale.ROOT).contains("desc")) {
                    java.util.Collections.reverse(episodes);
                }
                return page(c, episodeList(episodes, me));
            }
            default:
                if (p.length > 2 && p[2].equals("videos")) {
                    // videoentries/{list}/videos: the same lists as the entries
                    return videoEntries(c, new String[]{p[0], p[1]});
                }
                return episodeJson(episodeById(Long.parseLong(p[1])), me);
        }
    }

    /** An instance, found through the episode whose videos hold it. */
    private JsonNode videoInstance(Call c, long id) {
        for (JsonNode episode : allEpisodes()) {
            for (JsonNode video : episodeJson(episode, c.account).path("videoList")) {
                for (JsonNode instance : video.path("videoInstances")) {
                    if (instance.path("id").asLong() == id) {
                        return instance;
                    }
                }
            }
        }
        throw fail(404, "No video instance " + id);
    }

    private List<JsonNode> episodeList(List<JsonNode> episodes, Long account) {
        return episodes.stream().map(e -> (JsonNode) episodeJson(e, account)).collect(Collectors.toList());
    }

    /**
     * One page of a list: page (zero-based) and limit come from the query (limit 0 or none gives
     * the file's page size); the other query parameters are sent back in params.
     */
    private ObjectNode page(Call c, List<JsonNode> items) {
        int limit = c.q("limit") != null ? Integer.parseInt(c.q("limit")) : 0;
        if (limit <= 0) {
            limit = pageSize;
        }
        int index = c.q("page") != null ? Integer.parseInt(c.q("page")) : 0;
        ObjectNode page = nodes.objectNode();
        page.put("url", c.fullPath);
        page.put("pageIndex", index);
        page.put("totalRowCount", items.size());
        page.put("totalPageCount", (items.size() + limit - 1) / limit);
        page.put("orderBy", c.q("orderBy"));
        ObjectNode params = page.putObject("params");
        c.query.forEach((k, v) -> {
            if (!k.equals("page") && !k.equals("limit")) {
                params.put(k, v);
            }
        });
        params.put("limit", limit);
        ArrayNode list = page.putArray("list");
        for (int i = index * limit; i < Math.min(items.size(), (index + 1) * limit); i++) {
            list.add(items.get(i));
        }
        return page;
    }

    // ---------------------------------------------------------------- home page

    /**
     * The entry of that name (a shelf: of that slug, its name being its title); no name gives the
     * section's first (the default rack).
     */
    private JsonNode named(String section, String name) {
        if (name.isEmpty() && data.path(section).size() > 0) {
            return data.path(section).get(0);
        }
        for (JsonNode node : data.path(section)) {
            if (node.path(node.has("slug") ? "slug" : "name").asText().equals(name)) {
                return node;
            }
        }
        throw fail(404, "No " + section + " " + name);
    }

    private ObjectNode rack(Call c, String name) {
        JsonNode rack = named("racks", name);
        List<JsonNode> panels = new ArrayList<>();
        for (JsonNode panel : rack.path("panels")) {
            String type = panel.path("type").asText();
            ObjectNode out = nodes.objectNode().put("type", type);
            out.set("data", "ROTATOR".equals(type) ? rotator(panel.path("name").asText())
                    // an ad panel carries the ad unit of that name as the data gives it
                    : "ADVERTISEMENT".equals(type) ? named("advertisements", panel.path("name").asText())
                    : shelfJson(named("shelves", panel.path("slug").asText()), c.account));
            panels.add(out);
        }
        int limit = c.q("rackLimit") != null ? Integer.parseInt(c.q("rackLimit")) : panels.size();
        Call paging = new Call();
        paging.fullPath = c.fullPath;
        paging.query.putAll(c.query);
        paging.query.putIfAbsent("limit", String.valueOf(limit));
        ObjectNode page = page(paging, panels);
        ObjectNode out = nodes.objectNode().put("name", rack.path("name").asText())
                .put("description", rack.path("description").asText());
        out.setAll(page);
        out.set("panels", out.remove("list"));
        ((ObjectNode) out.get("params")).put("rackLimit", limit);
        return out;
    }

    /**
     * racks/shows/related/{id}: one shelf, shelves/shows/related/{id}, of the related shows.
     */
    private ObjectNode relatedRack(Call c, long showId) {
        String url = "/api/shelves/shows/related/" + showId;
        ObjectNode shelf = nodes.objectNode().put("name", data.path("showLists").path("related").asText()).put("description", "")
                .put("type", "SHOWS").put("url", url);
        shelf.putObject("action").put("type", "SHELF").put("url", url).put("route", "shelf");
        Call list = new Call();
        list.fullPath = "/api/shows/related/" + showId;
        list.account = c.account;
        shelf.set("showsCollection", page(list, showList(related(showId), c.account)));
        ObjectNode panel = nodes.objectNode().put("type", "SHELF");
        panel.set("data", shelf);
        Call paging = new Call();
        paging.fullPath = c.fullPath;
        ObjectNode out = nodes.objectNode().put("name", "related-" + showId).put("description", "");
        out.setAll(page(paging, List.of(panel)));
        out.set("panels", out.remove("list"));
        ((ObjectNode) out.get("params")).put("rackLimit", 1);
        return out;
    }

    /**
     * racks/genres/{slug}: the genre's rack, one shelf, shelves/shows/genre/{slug}, of its shows,
     * named after the genre.
     */
    private ObjectNode genreRack(Call c, String slug) {
        JsonNode genre = genreBySlug(slug);
        String[] list = {"shelves", "shows", "genre", slug};
        Call shelf = new Call();
        shelf.fullPath = "/api/" + String.join("/", list);
        shelf.account = c.account;
        ObjectNode shows = showsShelf(shelf, list);
        shows.putObject("action").put("type", "SHELF").put("url", shelf.fullPath).put("route", "shelf");
        ObjectNode panel = nodes.objectNode().put("type", "SHELF");
        panel.set("data", shows);
        Call paging = new Call();
        paging.fullPath = c.fullPath;
        ObjectNode out = nodes.objectNode().put("name", genre.path("name").asText()).put("description", "");
        out.setAll(page(paging, List.of(panel)));
        out.set("panels", out.remove("list"));
        ((ObjectNode) out.get("params")).put("rackLimit", 1);
        return out;
    }

    /**
     * shelves/shows/{list}: one shelf of the shows list of that name (all, popular, search and the
     * others shows/{list} serves), paged as that list is; the shelf is titled as the data's
     * showLists name the list (a genre's list: as the genre).
     */
    private ObjectNode showsShelf(Call c, String[] p) {
        String title = p[2].equals("genre") && p.length > 3 ? genreBySlug(p[3]).path("name").asText()
                : data.path("showLists").path(p[2]).asText(p[2]);
        ObjectNode out = nodes.objectNode().put("name", title).put("description", "").put("type", "SHOWS")
                .put("url", c.fullPath);
        // the collection is the shows list itself, under its own url, which its further pages come from
        Call list = new Call();
        list.fullPath = "/api/" + String.join("/", java.util.Arrays.copyOfRange(p, 1, p.length));
        list.query.putAll(c.query);
        list.account = c.account;
        out.set("showsCollection", shows(list, java.util.Arrays.copyOfRange(p, 1, p.length)));
        return out;
    }

    private ObjectNode shelf(Call c, String name) {
        return shelfJson(named("shelves", name), c.account);
    }

    private ObjectNode shelfJson(JsonNode shelf, Long account) {
        ObjectNode out = nodes.objectNode().put("name", shelf.path("name").asText())
                .put("description", shelf.path("description").asText()).put("type", shelf.path("type").asText())
                .put("url", "/api/shelves/" + shelf.path("slug").asText());
        out.putObject("action").put("type", "SHELF").put("url", "/api/shelves/" + shelf.path("slug").asText())
                .put("route", "shelf");
        Call list = new Call();
        switch (shelf.path("list").asText()) {
            case "episodes":
                list.fullPath = "/api/videoentries/recent";
                List<JsonNode> all = allEpisodes();
                all.sort(Comparator.comparingLong((JsonNode e) -> e.path("id").asLong()).reversed());
                out.set("videoEntriesCollection", page(list, episodeList(all, account)));
                break;
            case "genres":
                list.fullPath = "/api/genres";
                out.set("genresCollection", page(list, genres()));
                break;
            case "inprogress":
                list.fullPath = "/api/videoentries/inprogress";
                out.set("videoEntriesCollection", page(list, episodeList(inProgress(account), account)));
                break;
            default:
                list.fullPath = "/api/shows/" + shelf.path("list").asText();
                out.set("showsCollection", page(list, showList(sorted(allShows(), shelf.path("list").asText()), account)));
                break;
        }
        return out;
    }

    private ObjectNode rotator(String name) {
        JsonNode rotator = named("rotators", name);
        ObjectNode out = nodes.objectNode().put("name", name).put("interval", rotator.path("interval").asInt())
                .put("url", "/api/rotators/" + name);
        ArrayNode items = out.putArray("items");
        for (JsonNode item : rotator.path("items")) {
            JsonNode show = showById(item.path("showId").asLong());
            ObjectNode i = items.addObject().put("name", item.path("name").asText()).put("description", item.path("description").asText());
            i.set("image", image("rotator-" + show.path("id").asText()));
            i.putArray("images").add(image("rotator-" + show.path("id").asText()));
            i.putObject("action").put("type", "SHOW").put("url", "/shows/" + show.path("slug").asText());
        }
        return out;
    }

    // ---------------------------------------------------------------- accounts

    private long signedIn(Call c) {
        if (c.account == null) {
            throw fail(401, "Not signed in");
        }
        return c.account;
    }

    private ObjectNode guest() {
        ObjectNode guest = nodes.objectNode().put("id", 0);
        guest.putArray("roles").addObject().put("id", 0).put("name", "guest").put("identifier", "guest");
        return guest;
    }

    /**
     * Records a verified plan purchase for the account, as the billing backend does once Google
     * Play confirms one (the app itself can't reach Play here): from then on its profile carries the
     * plan's permissions and the subscriber role, and its subscription status is active. Only a
     * test's own call does this.
     */
    public void recordPurchase(String email) {
        for (ObjectNode account : accounts.values()) {
            if (email.equals(account.path("email").asText())) {
                subscribers.add(account.path("id").asLong());
            }
        }
    }

    /** The profile as the app reads it: the account without its password. */
    private ObjectNode profileJson(long id) {
        ObjectNode account = accounts.get(id).deepCopy();
        account.remove("password");
        // A member may watch what is free (AVOD) in SD; a subscriber gets the plan's permissions, HD
        // and skipping intros among them (watchVideoQualityType names its quality type after the colon).
        ArrayNode permissions = account.putArray("permissions");
        for (String permission : subscribers.contains(id)
                ? new String[]{"SVOD", "AVOD", "canWatchOffline", "watchNoAds", "watchSubbed", "watchDubbed", "canSkipCredits",
                        "watchVideoQualityType:SD", "watchVideoQualityType:HD"}
                : new String[]{"AVOD", "watchVideoQualityType:SD"}) {
            String[] valueAndType = permission.split(":");
            ObjectNode granted = permissions.addObject().put("id", permissions.size() + 1).put("value", valueAndType[0]);
            if (valueAndType.length > 1) {
                granted.put("videoQualityType", valueAndType[1]);
            }
        }
        ArrayNode roles = nodes.arrayNode();
        int roleId = 1;
        for (JsonNode role : account.path("roles")) {
            roles.addObject().put("id", roleId++).put("name", role.asText()).put("identifier", role.asText());
        }
        if (subscribers.contains(id)) {
            // the role the app checks for a paying account (side menu, ads, player, show page)
            roles.addObject().put("id", roleId).put("name", "subscriber").put("identifier", "subscriber");
        }
        account.set("roles", roles);
        account.put("displayName", account.path("name").asText());
        account.put("active", true);
        return account;
    }

    private ObjectNode loginState(Long account, boolean signedUp) {
        ObjectNode state = nodes.objectNode().put("id", 1).put("loggedIn", account != null).put("signedUp", signedUp);
        if (account != null) {
            state.set("user", profileJson(account));
        } else {
            state.set("guest", guest());
        }
        return state;
    }

    private void startSession(Call c, long account) {
        String token = UUID.randomUUID().toString();
        sessions.put(token, account);
        c.session = token;
        c.account = account;
        c.setCookie = SESSION_COOKIE + "=" + token + "; Path=/; HttpOnly"
                + (Boolean.parseBoolean(c.f("rememberMe")) ? "; Max-Age=2592000" : "");
    }

    private ObjectNode login(Call c) {
        String email = required(c.f("email"), "email");
        String password = required(c.f("password"), "password");
        for (ObjectNode account : accounts.values()) {
            if (account.path("email").asText().equalsIgnoreCase(email.trim())) {
                if (!account.path("password").asText().equals(password)) {
                    break;
                }
                startSession(c, account.path("id").asLong());
                return loginState(c.account, false);
            }
        }
        throw fail(401, "Wrong email or password");
    }

    private ObjectNode signUp(Call c) {
        String email = required(c.f("email"), "email").trim();
        String password = required(c.f("password"), "password");
        if (!password.equals(c.f("repeatPassword"))) {
            throw fail(400, "The passwords differ");
        }
        if (password.length() < 6) {
            throw fail(400, "The password is shorter than 6 characters");
        }
        if (findAccount(email) != null) {
            throw fail(409, "An account with this email exists");
        }
        long id = ids.incrementAndGet();
        ObjectNode account = nodes.objectNode().put("id", id).put("email", email).put("password", password)
                .put("name", email.substring(0, Math.max(0, email.indexOf('@')))).put("subbed", true).put("mature", false)
                .put("notifyAnnouncements", Boolean.parseBoolean(c.f("announcements")));
        account.putArray("roles").add("member");
        accounts.put(id, account);
        startSession(c, id);
        return loginState(id, true);
    }

    private ObjectNode findAccount(String email) {
        for (ObjectNode account : accounts.values()) {
            if (account.path("email").asText().equalsIgnoreCase(email)) {
                return account;
            }
        }
        return null;
    }

    private JsonNode account(Call c, String[] p) {
        String what = c.path.substring("account/".length());
        if (what.equals("check")) {
            // true while the address is free to sign up with
            return nodes.booleanNode(findAccount(required(c.q("email"), "email").trim()) == null);
        }
        ObjectNode account = accounts.get(signedIn(c));
        switch (what) {
            case "email":
                account.put("email", required(c.f("email"), "email")).put("name", required(c.f("name"), "name"));
                return null;
            case "change-password": {
                String password = required(c.f("password"), "password");
                if (!password.equals(c.f("repeatPassword")) || password.length() < 6) {
                    throw fail(400, "The passwords differ or are shorter than 6 characters");
                }
                account.put("password", password);
                return null;
            }
            case "notifications":
                account.put("notifyMyShows", Boolean.parseBoolean(c.f("myShows")))
                        .put("notifyAnnouncements", Boolean.parseBoolean(c.f("announcements")));
                return null;
            case "pushnotifications":
                account.put("notifyPushMyShows", Boolean.parseBoolean(c.f("myShows")))
                        .put("notifyPushAnnouncements", Boolean.parseBoolean(c.f("announcements")));
                return null;
            case "language":
                account.put("subbed", Boolean.parseBoolean(required(c.q("subbed"), "subbed")));
                return account.get("subbed");
            case "mature":
                account.put("mature", Boolean.parseBoolean(required(c.q("mature"), "mature")));
                return account.get("mature");
            case "premium-modal-shown":
                account.put("premiumModalShown", Boolean.parseBoolean(c.f("premiumModalShown")));
                return null;
            case "parental-lock": {
                boolean lock = Boolean.parseBoolean(c.f("parentalLock"));
                account.put("parentalLock", lock);
                if (lock && c.f("parentalLockPassword") != null) {
                    account.put("parentalLockPassword", c.f("parentalLockPassword"));
                }
                return account.get("parentalLock");
            }
            case "parental-lock/send-pin":
                return null;
            case "parental-lock/validate":
                if (!account.path("parentalLockPassword").asText("").equals(c.q("parentalLockPassword"))) {
                    throw fail(403, "Wrong parental lock password");
                }
                return null;
            default:
                throw fail(404, "No such endpoint: account/" + what);
        }
    }

    private JsonNode profile(Call c) {
        ObjectNode account = accounts.get(signedIn(c));
        account.put("email", required(c.f("email"), "email")).put("name", required(c.f("name"), "name"))
                .put("mature", Boolean.parseBoolean(c.f("mature"))).put("subbed", Boolean.parseBoolean(c.f("subbed")));
        ArrayNode lists = account.putArray("mailingLists");
        c.form.getOrDefault("mailingLists[]", List.of()).forEach(lists::add);
        return null;
    }

    // ---------------------------------------------------------------- the user's things

    private List<ObjectNode> queueOf(long account) {
        return queues.computeIfAbsent(account, a -> new java.util.concurrent.CopyOnWriteArrayList<>());
    }

    private JsonNode queue(Call c, String[] p) {
        long me = signedIn(c);
        List<ObjectNode> queue = queueOf(me);
        if (p.length == 1) {
            switch (c.method) {
                case "GET": {
                    List<JsonNode> items = new ArrayList<>(queue);
                    ObjectNode page = page(c, items);
                    page.put("playlistType", "SMART PLAYLIST");
                    return page;
                }
                case "DELETE":
                    queue.clear();
                    return null;
                default: {
                    long entryId = Long.parseLong(required(c.f("videoEntryId"), "videoEntryId"));
                    episodeById(entryId);
                    return queued(queue, entryId, c.f("type"));
                }
            }
        }
        if (p[1].equals("show")) {
            JsonNode show = showById(Long.parseLong(p[2]));
            for (JsonNode episode : episodesOf(show, null)) {
                long entryId = episode.path("id").asLong();
                if ("DELETE".equals(c.method)) {
                    queue.removeIf(q -> q.path("videoEntryId").asLong() == entryId);
                } else if (queue.stream().noneMatch(q -> q.path("videoEntryId").asLong() == entryId)) {
                    queued(queue, entryId, c.f("type"));
                }
            }
            return showJson(show, me, true);
        }
        long id = Long.parseLong(p[1]);
        ObjectNode entry = queue.stream().filter(q -> q.path("id").asLong() == id).findFirst()
                .orElseThrow(() -> fail(404, "No queue entry " + id));
        queue.remove(entry);
        return entry;
    }

    private ObjectNode queued(List<ObjectNode> queue, long entryId, String type) {
        ObjectNode entry = nodes.objectNode().put("id", ids.incrementAndGet()).put("videoEntryId", entryId)
                .put("sequence", queue.size() + 1).put("type", type).put("watched", false)
                .put("dateAdded", System.currentTimeMillis());
        queue.add(entry);
        return entry;
    }

    private ObjectNode followOf(Long account, long showId) {
        return account == null ? null : follows.getOrDefault(account, Map.of()).values().stream()
                .filter(f -> f.path("showId").asLong() == showId).findFirst().orElse(null);
    }

    private JsonNode follow(Call c, String[] p) {
        long me = signedIn(c);
        Map<Long, ObjectNode> mine = follows.computeIfAbsent(me, a -> new ConcurrentHashMap<>());
        if (p.length == 1) {
            long showId = Long.parseLong(required(c.f("showId"), "showId"));
            showById(showId);
            ObjectNode held = followOf(me, showId);
            if (held != null) {
                return held;
            }
            ObjectNode follow = nodes.objectNode().put("id", ids.incrementAndGet()).put("showId", showId)
                    .put("dateAdded", System.currentTimeMillis());
            mine.put(follow.path("id").asLong(), follow);
            return follow;
        }
        ObjectNode removed = mine.remove(Long.parseLong(p[1]));
        if (removed == null) {
            throw fail(404, "No followed show " + p[1]);
        }
        return removed;
    }

    private JsonNode rating(Call c, String[] p) {
        long me = signedIn(c);
        Map<Long, ObjectNode> mine = ratings.computeIfAbsent(me, a -> new ConcurrentHashMap<>());
        if (p.length > 1 && "DELETE".equals(c.method)) {
            ObjectNode removed = mine.remove(Long.parseLong(p[1]));
            if (removed == null) {
                throw fail(404, "No rating " + p[1]);
            }
            return removed;
        }
        long showId = Long.parseLong(required(c.f("showId"), "showId"));
        int value = Integer.parseInt(required(c.f("rating"), "rating"));
        if (value < 1 || value > 100) {
            throw fail(400, "A rating is 1 to 100");
        }
        showById(showId);
        long id = p.length > 1 ? Long.parseLong(p[1]) : ids.incrementAndGet();
        if (p.length > 1 && !mine.containsKey(id)) {
            throw fail(404, "No rating " + id);
        }
        ObjectNode rating = nodes.objectNode().put("id", id).put("showId", showId).put("rating", value);
        mine.put(id, rating);
        return rating;
    }

    private ObjectNode savePosition(long account, Long id, long entryId, Long languageId, long position, boolean complete) {
        Map<Long, ObjectNode> mine = positions.computeIfAbsent(account, a -> new ConcurrentHashMap<>());
        ObjectNode held = id != null ? mine.get(id) : mine.values().stream()
                .filter(pos -> pos.path("videoEntryId").asLong() == entryId).findFirst().orElse(null);
        if (id != null && held == null) {
            throw fail(404, "No playback position " + id);
        }
        long now = System.currentTimeMillis();
        ObjectNode pos = held != null ? held : nodes.objectNode().put("id", ids.incrementAndGet())
                .put("videoEntryId", entryId).put("dateAdded", now);
        long duration = episodeById(pos.path("videoEntryId").asLong()).path("duration").asLong();
        pos.put("dateUpdated", now).put("position", position).put("complete", complete)
                .put("positionInMinutes", position / 60)
                .put("percentageWatched", duration > 0 ? Math.min(100, position * 100 / duration) : 0);
        if (languageId != null) {
            pos.put("languageId", languageId);
        }
        mine.put(pos.path("id").asLong(), pos);
        return pos;
    }

    private JsonNode position(Call c, String[] p) {
        long me = signedIn(c);
        Long languageId = c.f("languageId") != null && !c.f("languageId").isEmpty() ? Long.valueOf(c.f("languageId")) : null;
        if (p.length > 1 && "GET".equals(c.method)) {
            ObjectNode pos = positions.getOrDefault(me, Map.of()).get(Long.parseLong(p[1]));
            if (pos == null) {
                throw fail(404, "No playback position " + p[1]);
            }
            return pos;
        }
        if (p.length == 1 && "GET".equals(c.method)) {
            return page(c, new ArrayList<>(positions.getOrDefault(me, Map.of()).values()));
        }
        long position = Long.parseLong(required(c.f("position"), "position"));
        boolean complete = Boolean.parseBoolean(c.f("complete"));
        if (p.length > 1) {
            return savePosition(me, Long.parseLong(p[1]), 0, languageId, position, complete);
        }
        long entryId = Long.parseLong(required(c.f("videoEntryId"), "videoEntryId"));
        episodeById(entryId);
        return savePosition(me, null, entryId, languageId, position, complete);
    }

    private JsonNode view(Call c, String[] p) {
        long me = signedIn(c);
        Map<Long, ObjectNode> mine = views.computeIfAbsent(me, a -> new ConcurrentHashMap<>());
        if (p.length > 1) {
            ObjectNode view = mine.get(Long.parseLong(p[1]));
            if (view == null) {
                throw fail(404, "No view " + p[1]);
            }
            view.put("languageId", Long.parseLong(required(c.f("languageId"), "languageId")));
            if (c.f("position") != null && !c.f("position").isEmpty()) {
                view.put("position", Long.parseLong(c.f("position")));
            }
            return view;
        }
        long entryId = Long.parseLong(required(c.f("videoEntryId"), "videoEntryId"));
        episodeById(entryId);
        ObjectNode view = nodes.objectNode().put("id", ids.incrementAndGet()).put("videoEntryId", entryId)
                .put("dateCompleted", System.currentTimeMillis());
        if (c.f("languageId") != null && !c.f("languageId").isEmpty()) {
            view.put("languageId", Long.parseLong(c.f("languageId")));
        }
        mine.put(view.path("id").asLong(), view);
        return view;
    }
}
