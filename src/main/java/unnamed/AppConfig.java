/*
 * Holds one app configuration as a Realm object that Jackson fills from the config JSON and that
 * the app reads back through its getters. The persisted values are read and written through
 * realmGet$/realmSet$ accessor pairs instead of the fields directly. The constructor sets defaults
 * through those same accessors, so any key the JSON omits keeps its default. Some keys are
 * reshaped on the way in: a privacy map becomes two flags and a date, a rotators map yields the
 * first-visit url, ad networks are sorted by sequence, and empty lists are stored as null. Two
 * playback strings sit in ignored fields beside the persisted ones.
 */
package unnamed;

import io.realm.annotations.Ignore;

import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.RealmList;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonIgnore;
import io.realm.annotations.PrimaryKey;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * This holds the entire set of app configs
 */

@JsonIgnoreProperties(ignoreUnknown = true)
public class AppConfig extends RealmObject implements Identifiable, AppConfRealmProxyInterface {

    /**
     * Shared parser for text dates in the privacy map. It is fixed to the US locale so digits and
     * separators don't change with the device language, but it still uses the device's default
     * time zone.
     */
    public static final DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US);

    // this will put the ads in order in a list as we transform the JSON to a JPOJO
    // the setter will have to sort them by this comparator
    public final static Comparator<MediaFileEntry> adNetworkOrder = (v1, v2) -> {
        // Nulls sort first: a null v1 against a non-null v2 gives -1, the reverse gives 1, and two
        // nulls are equal.
        if (v1 == null || v2 == null) {
            return (v1 == null) ? (v2 == null) ? 0 : -1 : 1;
        }
        // Ascending by sequence, compared without subtraction so large values can't overflow. For
        // example, sequences 3, 1, 2 sort to 1, 2, 3. Equal sequences return 0, so the stable
        // Collections.sort keeps them in their JSON order.
        return (v1.getSequence() >= v2.getSequence()) ? (v1.getSequence() == v2.getSequence()) ? 0 : 1 : -1;
    };

    /**
     * Each stored config is identified by its version, which is 1 unless something sets it.
     */
    @PrimaryKey
    public long version;

    public boolean enableFirstTimePremiumMessage;

    public int avodComingSoonMaxDays;

    public int adCountPerAIP;

    public int playbackPositionInterval;

    @Nullable
    public RealmList<App> apps;

    /**
     * Through setAdNetworks this is either null or a copy sorted by sequence, never an empty list.
     */
    @Nullable
    public RealmList<MediaFileEntry> adNetworks;

    @Nullable
    public RealmList<NavItem> channels;

    @Nullable
    public String firstVisitRotatorUrl;

    @Nullable
    public String homeRackUrl;

    /**
     * Boxed so that null can mean no count was given, which keeps it distinct from zero.
     */
    @Nullable
    public Integer stillWatchingCount;

    @Nullable
    public String segmentApiKey;

    @Nullable
    public String muxKey;

    public boolean muxEnabled;

    @Nullable
    public RealmList<Analytics> analytics;

    public boolean privacyShowEmailOptIn;

    public boolean showRequireAcceptPrivacyPolicy;

    /**
     * Left unset by the constructor, so it stays null until setPrivacy or its own setter supplies
     * a value.
     */
    public Date lastUpdatedPrivacyPolicyDate;

    public AppConfig() {
        // a managed proxy binds its object context before the defaults are set
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Jackson calls setters only for keys present in the JSON, so these values survive a
        // partial config.
        realmSet$version(1L);
        realmSet$enableFirstTimePremiumMessage(true);
        realmSet$avodComingSoonMaxDays(-1);
        realmSet$adCountPerAIP(2);
        realmSet$playbackPositionInterval(120);
        realmSet$stillWatchingCount(null);
        realmSet$privacyShowEmailOptIn(false);
        realmSet$showRequireAcceptPrivacyPolicy(false);
    }

    @JsonGetter("privacyShowEmailOptIn")
    public boolean isPrivacyShowEmailOptIn() { return realmGet$privacyShowEmailOptIn(); }

    @JsonSetter("privacyShowEmailOptIn")
    public void setPrivacyShowEmailOptIn(boolean val) { realmSet$privacyShowEmailOptIn(val); }

    @JsonGetter("showRequireAcceptPrivacyPolicy")
    public boolean isShowRequireAcceptPrivacyPolicy() { return realmGet$showRequireAcceptPrivacyPolicy(); }

    @JsonSetter("showRequireAcceptPrivacyPolicy")
    public void setShowRequireAcceptPrivacyPolicy(boolean val) { realmSet$showRequireAcceptPrivacyPolicy(val); }

    @JsonGetter("lastUpdatedPrivacyPolicyDate")
    public Date getLastUpdatedPrivacyPolicyDate() { return realmGet$lastUpdatedPrivacyPolicyDate(); }

    @JsonSetter("lastUpdatedPrivacyPolicyDate")
    public void setLastUpdatedPrivacyPolicyDate(Date date) { realmSet$lastUpdatedPrivacyPolicyDate(date); }

    @JsonGetter("muxKey")
    @Nullable
    public String getMuxKey() {
        return realmGet$muxKey();
    }

    @JsonSetter("muxKey")
    public void setMuxKey(@Nullable String key) {
        realmSet$muxKey(key);
    }

    @JsonGetter("muxEnabled")
    public boolean isMuxEnabled() {
        return realmGet$muxEnabled();
    }

    @JsonSetter("muxEnabled")
    public void setMuxEnabled(boolean val) {
        realmSet$muxEnabled(val);
    }

    @JsonSetter("segmentApiKey")
    public void setSegmentApiKey(@Nullable String val) {
        realmSet$segmentApiKey(val);
    }

    @JsonGetter("segmentApiKey")
    @Nullable
    public String getSegmentApiKey() {
        return realmGet$segmentApiKey();
    }

    @JsonSetter("stillWatchingCount")
    public void setStillWatchingCount(@Nullable Integer count) {
        realmSet$stillWatchingCount(count);
    }

    /**
     * Reads three keys from the nested privacy object, each as its natural type or as a string. A
     * missing key, a null value or a value of any other type leaves that field unchanged. Unlike
     * setRotators, a null map changes nothing.
     */
    @JsonSetter("privacy")
    public void setPrivacy(Map<String, Object> pvp) {
        if( pvp == null ) return;
        try {
            Object obj = pvp.get("showEmailOptIn");
            if (obj != null) {
                if (obj instanceof Boolean) {
                    realmSet$privacyShowEmailOptIn((Boolean) obj);
                } else if (obj instanceof String) {
                    // Boolean.valueOf is true only for "true" in any letter case, so "TRUE" gives
                    // true while "yes" or "1" give false.
                    realmSet$privacyShowEmailOptIn(Boolean.valueOf((String) obj));
                }
            }
            obj = pvp.get("showRequireAcceptPrivacyPolicy");
            if (obj != null) {
                if (obj instanceof Boolean) {
                    realmSet$showRequireAcceptPrivacyPolicy((Boolean) obj);
                } else if (obj instanceof String) {
                    realmSet$showRequireAcceptPrivacyPolicy(Boolean.valueOf((String) obj));
                }
            }
            obj = pvp.get("lastUpdatedPrivacyPolicyDate");
            if (obj != null) {
                // Jackson gives map numbers as Integer or Long depending on their size, and both
                // are read as epoch milliseconds. For example, 1000 becomes one second after the
                // epoch. A fractional number arrives as a Double and is ignored.
                if (obj instanceof Integer || obj instanceof Long) {
                    realmSet$lastUpdatedPrivacyPolicyDate(new Date(((Number) obj).longValue()));
                } else if (obj instanceof String) {
                    try {
                        // A numeric string is read the same way. Text that isn't a long is parsed
                        // with dateFormat as yyyy-MM-dd HH:mm:ss.
                        realmSet$lastUpdatedPrivacyPolicyDate(new Date(Long.parseLong((String) obj)));
                    } catch( Exception e ) {
                        // If the text doesn't match the format either, the ParseException reaches
                        // the outer catch and is dropped. The date keeps its previous value, while
                        // the two flags set above stay changed.
                        realmSet$lastUpdatedPrivacyPolicyDate(dateFormat.parse((String) obj));
                    }
                }
            }
        } catch( Exception e ) {

        }
    }

    @JsonGetter("stillWatchingCount")
    @Nullable
    public Integer getStillWatchingCount() {
        return realmGet$stillWatchingCount();
    }

    /**
     * Takes only the firstVisit entry. A null map, a map without that key, or a key mapped to null
     * all clear the url rather than keeping the old one.
     */
    @JsonSetter("rotators")
    public void setRotators(Map<String,String> val) {
        if (val != null && val.containsKey("firstVisit")) {
            realmSet$firstVisitRotatorUrl(val.get("firstVisit"));
        } else {
            realmSet$firstVisitRotatorUrl(null);
        }
    }

    /**
     * Stored as given, so an empty list stays empty here, unlike channels, ad networks and
     * analytics.
     */
    @JsonSetter("apps")
    public void setApps(@Nullable RealmList<App> apps) {
        realmSet$apps(apps);
    }

    @JsonGetter("apps")
    public @Nullable
    List<App> getApps() {
        // Returns the stored list itself rather than a copy.
        return realmGet$apps();
    }

    @JsonSetter("channels")
    public void setChannels(@Nullable List<NavItem> channels) {
        // Copies into a fresh RealmList, so the stored list is not the caller's object. Null and
        // empty input both store null, so readers see null rather than an empty list.
        if (channels != null && channels.size() != 0) {
            RealmList<NavItem> list = new RealmList();
            list.addAll(channels);
            realmSet$channels(list);
        } else {
            realmSet$channels(null);
        }
    }

    @JsonGetter("channels")
    public @Nullable
    List<NavItem> getChannels() {
        return realmGet$channels();
    }

    /**
     * Returns the application with the given id, or null if not found
     *
     * @param id The id of the application to search for
     * @return The APP if found, or null otherwise
     */
    @JsonIgnore
    public App findAppById(String id) {
        // The id is compared with each app's package name. Null entries are skipped, the first
        // match wins among duplicates, and a null id returns null without scanning.
        @Nullable List<App> apps = realmGet$apps();
        if (apps != null && id != null) {
            for (App app : apps) {
                if (app != null && id.equals(app.realmGet$appPackage())) {
                    return app;
                }
            }
        }
        return null;
    }

    /**
     * The same field is also set from the rotators map; whichever of the two keys Jackson reaches
     * later in the JSON wins.
     */
    @JsonSetter("firstVisitRotatorUrl")
    public void setFirstVisitRotatorUrl(@Nullable String firstVisitRotatorUrl) {
        realmSet$firstVisitRotatorUrl(firstVisitRotatorUrl);
    }

    @JsonGetter("firstVisitRotatorUrl")
    public @Nullable
    String getFirstVisitRotatorUrl() {
        return realmGet$firstVisitRotatorUrl();
    }

    @JsonSetter("homeRackUrl")
    public void setHomeRackUrl(@Nullable String homeRackUrl) {
        realmSet$homeRackUrl(homeRackUrl);
    }

    @JsonGetter("homeRackUrl")
    public @Nullable
    String getHomeRackUrl() {
        return realmGet$homeRackUrl();
    }

    @JsonSetter("adNetworks")
    public void setAdNetworks(@Nullable List<MediaFileEntry> entries) {
        if (entries != null && entries.size() != 0) {
            // Sorts the caller's list in place before copying, so the list passed in must be
            // mutable. Afterwards index 0 holds the lowest sequence, which getAdTag and
            // getAdProvider read as the primary network.
            Collections.sort(entries, adNetworkOrder);

            final RealmList<MediaFileEntry> list = new RealmList<>();
            list.addAll(entries);

            realmSet$adNetworks(list);
        } else {
            realmSet$adNetworks(null);
        }
    }

    @JsonGetter("adNetworks")
    public @Nullable
    List<MediaFileEntry> getAdNetworks() {
        return realmGet$adNetworks();
    }

    /** Player options and features as the config JSON sends them; not kept in the database. */
    @Ignore
    @Nullable
    public String playbackOptions;
    @Ignore
    @Nullable
    public String playbackFeatures;

    @JsonGetter("playbackOptions")
    @Nullable
    public String getPlaybackOptions() {
        return playbackOptions;
    }

    @JsonSetter("playbackOptions")
    public void setPlaybackOptions(@Nullable String playbackOptions) {
        this.playbackOptions = playbackOptions;
    }

    @JsonGetter("playbackFeatures")
    @Nullable
    public String getPlaybackFeatures() {
        return playbackFeatures;
    }

    @JsonSetter("playbackFeatures")
    public void setPlaybackFeatures(@Nullable String playbackFeatures) {
        this.playbackFeatures = playbackFeatures;
    }

    /** The ad tag url of the primary ad network (the first by sequence); null without networks. */
    @JsonIgnore
    @Nullable
    public String getAdTag() {
        List<MediaFileEntry> networks = getAdNetworks();
        // Reads index 0 without sorting again, relying on the order setAdNetworks stored.
        return networks != null && !networks.isEmpty() ? networks.get(0).getUrl() : null;
    }

    /** The network type name of the primary ad network; null without networks. */
    @JsonIgnore
    @Nullable
    public String getAdProvider() {
        List<MediaFileEntry> networks = getAdNetworks();
        return networks != null && !networks.isEmpty() ? networks.get(0).getNetworkTypeName() : null;
    }

    @JsonGetter("enableFirstTimePremiumMessage")
    public boolean isEnableFirstTimePremiumMessage() {
       return realmGet$enableFirstTimePremiumMessage();
    }

    @JsonSetter("enableFirstTimePremiumMessage")
    public void setEnableFirstTimePremiumMessage(boolean enableFirstTimePremiumMessage) {
        realmSet$enableFirstTimePremiumMessage(enableFirstTimePremiumMessage);
    }

    @JsonSetter("analytics")
    public void setAnalytics(@Nullable List<Analytics> values) {
        // Same rule as channels: null or empty stores null, anything else is stored as a fresh
        // copy.
        if (values != null && values.size() != 0) {

            final RealmList<Analytics> list = new RealmList<>();
            list.addAll(values);

            realmSet$analytics(list);
        } else {
            realmSet$analytics(null);
        }
    }

    @JsonGetter("analytics")
    public @Nullable
    List<Analytics> getAnalytics() {
        return realmGet$analytics();
    }

    @JsonSetter("avodComingSoonMaxDays")
    public void setAvodComingSoonMaxDays(int avodComingSoonMaxDays) {
        realmSet$avodComingSoonMaxDays(avodComingSoonMaxDays);
    }

    @JsonGetter("avodComingSoonMaxDays")
    public int getAvodComingSoonMaxDays() {
        return realmGet$avodComingSoonMaxDays();
    }

    @JsonSetter("adCountPerAIP")
    public void setAdCountPerAIP(int count) {
        realmSet$adCountPerAIP(count);
    }

    @JsonGetter("adCountPerAIP")
    public int getAdCountPerAIP() {
        return realmGet$adCountPerAIP();
    }

    @JsonSetter("playbackPositionInterval")
    public void setPlaybackPositionInterval(int count) {
        realmSet$playbackPositionInterval(count);
    }

    @JsonGetter("playbackPositionInterval")
    public int getPlaybackPositionInterval() {
        return realmGet$playbackPositionInterval();
    }

    /**
     * Plain field accessors behind the persisted getters and setters above. Because every such
     * access goes through these methods, a subclass that overrides them, as a Realm proxy does,
     * takes over the storage.
     */
    @Override public long realmGet$version() {
        return version;
    }

    @Override
    public void realmSet$version(long version) {
        this.version = version;
    }

    @Override
    public boolean realmGet$enableFirstTimePremiumMessage() {
        return this.enableFirstTimePremiumMessage;
    }

    @Override
    public void realmSet$enableFirstTimePremiumMessage(boolean enableFirstTimePremiumMessage) {
        this.enableFirstTimePremiumMessage = enableFirstTimePremiumMessage;
    }

    @Override
    public void realmSet$playbackPositionInterval(int playbackPositionInterval) {
        this.playbackPositionInterval = playbackPositionInterval;
    }

    @Override
    public int realmGet$playbackPositionInterval() {
        return this.playbackPositionInterval;
    }


    @Override
    public void realmSet$avodComingSoonMaxDays(int days) {
        this.avodComingSoonMaxDays = days;
    }

    @Override
    public int realmGet$avodComingSoonMaxDays() {
        return this.avodComingSoonMaxDays;
    }

    @Override
    public void realmSet$adCountPerAIP(int count) {
        this.adCountPerAIP = count;
    }

    @Override
    public int realmGet$adCountPerAIP() {
        return this.adCountPerAIP;
    }

    @Override
    public RealmList<NavItem> realmGet$channels() {
        return this.channels;
    }

    @Override
    public void realmSet$channels(RealmList<NavItem> items) {
        this.channels = items;
    }

    @Override
    public RealmList<App> realmGet$apps() {
        return this.apps;
    }

    @Override
    public void realmSet$apps(RealmList<App> apps) {
        this.apps = apps;
    }

    @Override
    public String realmGet$firstVisitRotatorUrl() {
        return this.firstVisitRotatorUrl;
    }

    @Override
    public void realmSet$firstVisitRotatorUrl(String url) {
        this.firstVisitRotatorUrl = url;
    }

    @Override
    public String realmGet$homeRackUrl() {
        return this.homeRackUrl;
    }

    @Override
    public void realmSet$homeRackUrl(String url) {
        this.homeRackUrl = url;
    }

    @Override
    public RealmList<MediaFileEntry> realmGet$adNetworks() {
        return this.adNetworks;
    }

    @Override
    public void realmSet$adNetworks(RealmList<MediaFileEntry> l) {
        this.adNetworks = l;
    }

    @Override
    public RealmList<Analytics> realmGet$analytics() {
        return this.analytics;
    }

    @Override
    public void realmSet$analytics(RealmList<Analytics> l) {
        this.analytics = l;
    }

    @Override
    public Integer realmGet$stillWatchingCount() {
        return this.stillWatchingCount;
    }

    @Override
    public void realmSet$stillWatchingCount(Integer stillWatchingCount) {
        this.stillWatchingCount = stillWatchingCount;
    }

    @Override
    public String realmGet$segmentApiKey() {
        return this.segmentApiKey;
    }

    @Override
    public void realmSet$segmentApiKey(String val) { this.segmentApiKey = val; }

    @Override
    public boolean realmGet$muxEnabled() {
        return this.muxEnabled;
    }

    @Override
    public void realmSet$muxEnabled(boolean val) {
        this.muxEnabled = val;
    }

    @Override
    public String realmGet$muxKey() {
        return this.muxKey;
    }

    @Override
    public void realmSet$muxKey(String val) {
        this.muxKey = val;
    }

    @Override
    public boolean realmGet$privacyShowEmailOptIn() { return this.privacyShowEmailOptIn; }

    @Override
    public void realmSet$privacyShowEmailOptIn(boolean val) { this.privacyShowEmailOptIn = val; }

    @Override
    public boolean realmGet$showRequireAcceptPrivacyPolicy() { return this.showRequireAcceptPrivacyPolicy; }

    @Override
    public void realmSet$showRequireAcceptPrivacyPolicy(boolean val) { this.showRequireAcceptPrivacyPolicy = val; }

    @Override
    public Date realmGet$lastUpdatedPrivacyPolicyDate() { return this.lastUpdatedPrivacyPolicyDate; }

    @Override
    public void realmSet$lastUpdatedPrivacyPolicyDate(Date val) { this.lastUpdatedPrivacyPolicyDate = val; }
}
