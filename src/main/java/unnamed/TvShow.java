/*
 * Holds one show's catalogue data as a Realm object that Jackson reads from and writes to JSON.
 * Jackson first builds an instance through loadById from the "id" property, which also carries
 * over nextVideoEntryId from a copy already stored in Realm, and then fills the remaining
 * properties through the @JsonSetter methods. Nearly every *Json getter and setter only forwards
 * to a plain accessor that reads or writes the matching field. The exceptions are that
 * originalName turns blank text into null, seasons are filtered and sorted on arrival,
 * "ratingsBreakdownItems" is folded into ratingDistributions, and "userProgress" is always written
 * as 0. Equality and hashing depend on the id alone, so two instances with the same id compare
 * equal whatever their other fields hold.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import io.realm.annotations.PrimaryKey;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmList;
import io.realm.Realm;
import io.realm.RealmObject;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

/**
 * A show stored in Realm and mapped to and from JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class TvShow extends RealmObject implements AccountBase, EntityMetadata, ShowRealmProxyInterface {

    public enum Theme {
        Light,
        Dark
    }

    public static final int STATUS_INACTIVE = 0;

    public static final int STATUS_ACTIVE = 1;

    /**
     * Realm primary key of the show; loadById looks stored rows up by this value under the field
     * name "id", and equals and hashCode use nothing else.
     */
    @PrimaryKey
    public long id;

    public String name;

    public String customId;

    @Nullable
    public String originalName;

    public String slug;

    public int showType;

    @Nullable
    public String yearOfProduction;

    @Nullable
    public String copyright;

    @Nullable
    public String shortCopyright;

    public boolean mature;

    @Nullable
    public String tagline;

    @Nullable
    public String keywords;

    @Nullable
    public String shortSynopsis;

    @Nullable
    public String mediumSynopsis;

    @Nullable
    public String longSynopsis;

    @Nullable
    public Date simulcastStartDate;

    @Nullable
    public Date simulcastEndDate;

    @Nullable
    public RealmList<TrackInfo> languages;

    @Nullable
    public RealmList<Genre> genres;

    @Nullable
    public RealmList<Season> seasons;

    @Nullable
    public RealmList<Image> images;

    @Nullable
    public Holdback simulcastHoldback;

    @Nullable
    public Rating rating;

    @Nullable
    public UserShow userShow;

    @Nullable
    public UserShowRating userShowRating;

    @Nullable
    public RealmList<Tag> tags;

    public RealmList<Country> countriesOfOrigin;

    @Nullable
    public RealmList<Person> directors;

    @Nullable
    public RealmList<Person> cast;

    @Nullable
    public RealmList<Person> crew;

    @Nullable
    public RealmList<Person> producers;

    @Nullable
    public RealmList<RatingDistribution> ratingDistributions;

    /**
     * Boxed so that null can stand for no value; loadById copies it from the stored row before the
     * JSON's own "nextVideoEntryId", if any, is applied.
     */
    public Long nextVideoEntryId;

    public float meanRating;

    public float medianRating;

    public int episodeCount;

    public RealmList<VideoEntry> videoEntries;

    public String colourTheme;

    public String keyColour;

    /**
     * Written from JSON through setUserProgressJson and read back by getUserProgress;
     * getUserProgressJson does not read it.
     */
    public int userProgress;

    public TvShow() {
        super();
        // The check is true only for Realm's generated proxy subclasses, which need their object
        // context injected before any accessor runs. That is why it comes before the setter call
        // below; a plain TvShow skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The holdback is cleared through the setter rather than the field, so a proxy subclass
        // routes the write through its own accessor.
        setSimulcastHoldback(null);
    }

    // Drops seasons numbered 0 and sorts the rest.
    private void sortSeasons() {
        // A null list is left alone, so a show stored without seasons stays null rather than
        // becoming an empty list.
        if (getSeasons() != null) {
            // Removal goes through the iterator, so the list can be changed while it is being
            // walked without the loop failing. For example, season numbers [2, 0, 1] become [2, 1]
            // before sorting.
            Iterator iterator = getSeasons().iterator();
            while (iterator.hasNext()) {
                if (((Season) iterator.next()).getSeasonNumber() == 0) {
                    iterator.remove();
                }
            }
            // Sorts in place on the same list object that setSeasons stored, using the order
            // Season.SeasonOrder.comparator() defines, so getSeasons afterwards returns the
            // reordered list.
            Collections.sort(getSeasons(), Season.SeasonOrder.comparator());
        }
    }

    /**
     * Jackson calls this creator with the JSON "id" before it applies any other property. The
     * method then opens a Realm, looks up a stored show with that id and, if one exists, copies
     * its nextVideoEntryId into the new unmanaged instance. A "nextVideoEntryId" present in the
     * JSON is applied afterwards through its setter and replaces the copied value.
     */
    @JsonCreator
    public static TvShow loadById(@JsonProperty("id") long id) {
        TvShow tvShow = new TvShow();
        tvShow.setId(id);
        // try-with-resources closes the Realm even if the query throws, so each call opens and
        // releases its own instance and the returned object keeps no reference to it.
        try (Realm realm = ApiClient.openRealm()) {
            // findFirst returns null when no stored row has this id, which leaves nextVideoEntryId
            // at its default null.
            TvShow localTvShow = (TvShow) realm.where(TvShow.class).equalTo("id", id).findFirst();
            if (localTvShow != null) {
                tvShow.setNextVideoEntryIdJson(localTvShow.getNextVideoEntryIdJson());
            }
        }
        return tvShow;
    }

    /**
     * JSON getters and setters from here on go through the plain accessors below rather than the
     * fields, so a Realm proxy's overridden accessors are the ones used.
     */
    @JsonGetter("userShow")
    @Nullable
    public UserShow getUserShowJson() {
        return getUserShow();
    }

    @JsonSetter("userShow")
    public void setUserShowJson(@Nullable UserShow userShow) {
        setUserShow(userShow);
    }

    @JsonGetter("userShowRating")
    @Nullable
    public UserShowRating getUserShowRatingJson() {
        return getUserShowRating();
    }

    @JsonSetter("userShowRating")
    public void setUserShowRatingJson(@Nullable UserShowRating userShowRating) {
        setUserShowRating(userShowRating);
    }

    @JsonSetter("originalName")
    public void setOriginalNameJson(@Nullable String originalName) {
        // Whitespace-only text such as "" or "   " is stored as null, so the field is either null
        // or has visible characters. Any other value, including one with surrounding spaces like "
        // A ", is stored untrimmed.
        setOriginalName(((originalName != null) && (originalName.trim().length() == 0)) ? null : originalName);
    }

    @JsonGetter("videoEntries")
    public List<VideoEntry> getVideoEntriesJson() {
        // Returns the stored RealmList itself typed as List, so Jackson writes out exactly what
        // setVideoEntries last stored.
        return getVideoEntries();
    }

    @JsonSetter("videoEntries")
    public void setVideoEntriesJson(RealmList<VideoEntry> videoEntries) {
        setVideoEntries(videoEntries);
    }

    @JsonSetter("yearOfProduction")
    public void setYearOfProductionJson(@Nullable String yearOfProduction) {
        setYearOfProduction(yearOfProduction);
    }

    @JsonGetter("yearOfProduction")
    @Nullable
    public String getYearOfProductionJson() {
        return getYearOfProduction();
    }

    @JsonSetter("cast")
    public void setCastJson(@Nullable RealmList<Person> cast) {
        setCast(cast);
    }

    @JsonSetter("colourTheme")
    public void setColourThemeJson(String colourTheme) {
        setColourTheme(colourTheme);
    }

    @JsonSetter("copyright")
    public void setCopyrightJson(@Nullable String copyright) {
        setCopyright(copyright);
    }

    @JsonSetter("countriesOfOrigin")
    public void setCountriesOfOriginJson(RealmList<Country> countriesOfOrigin) {
        setCountriesOfOrigin(countriesOfOrigin);
    }

    @JsonSetter("crew")
    public void setCrewJson(@Nullable RealmList<Person> crew) {
        setCrew(crew);
    }

    @JsonSetter("customId")
    public void setCustomIdJson(@Nullable String customId) {
        setCustomId(customId);
    }

    @JsonSetter("directors")
    public void setDirectorsJson(@Nullable RealmList<Person> directors) {
        setDirectors(directors);
    }

    @JsonSetter("episodeCount")
    public void setEpisodeCountJson(int episodeCount) {
        setEpisodeCount(episodeCount);
    }

    @JsonSetter("genres")
    public void setGenresJson(@Nullable RealmList<Genre> genres) {
        setGenres(genres);
    }

    @JsonSetter("images")
    public void setImagesJson(@Nullable RealmList<Image> images) {
        setImages(images);
    }

    @JsonSetter("keyColour")
    public void setKeyColourJson(String keyColour) {
        setKeyColour(keyColour);
    }

    @JsonSetter("keywords")
    public void setKeywordsJson(@Nullable String keywords) {
        setKeywords(keywords);
    }

    @JsonSetter("languages")
    public void setLanguagesJson(@Nullable RealmList<TrackInfo> languages) {
        setLanguages(languages);
    }

    @JsonGetter("cast")
    @Nullable
    public List<Person> getCastJson() {
        return getCast();
    }

    @JsonSetter("longSynopsis")
    public void setLongSynopsisJson(@Nullable String longSynopsis) {
        setLongSynopsis(longSynopsis);
    }

    @JsonGetter("colourTheme")
    public String getColourThemeJson() {
        return getColourTheme();
    }

    @JsonSetter("meanRating")
    public void setMeanRatingJson(float meanRating) {
        setMeanRating(meanRating);
    }

    @JsonGetter("copyright")
    @Nullable
    public String getCopyrightJson() {
        return getCopyright();
    }

    @JsonSetter("medianRating")
    public void setMedianRatingJson(float medianRating) {
        setMedianRating(medianRating);
    }

    @JsonGetter("countriesOfOrigin")
    public List<Country> getCountriesOfOriginJson() {
        return getCountriesOfOrigin();
    }

    @JsonSetter("mediumSynopsis")
    public void setMediumSynopsisJson(@Nullable String mediumSynopsis) {
        setMediumSynopsis(mediumSynopsis);
    }

    @JsonGetter("crew")
    @Nullable
    public List<Person> getCrewJson() {
        return getCrew();
    }

    @JsonSetter("name")
    public void setNameJson(String name) {
        setName(name);
    }

    @JsonGetter("customId")
    @Nullable
    public String getCustomIdJson() {
        return getCustomId();
    }

    /**
     * Also used by loadById to carry over the stored value; a JSON null arriving here clears
     * whatever loadById copied.
     */
    @JsonSetter("nextVideoEntryId")
    public void setNextVideoEntryIdJson(@Nullable Long nextVideoEntryId) {
        setNextVideoEntryId(nextVideoEntryId);
    }

    @JsonGetter("directors")
    @Nullable
    public List<Person> getDirectorsJson() {
        return getDirectors();
    }

    @JsonGetter("episodeCount")
    public int getEpisodeCountJson() {
        return getEpisodeCount();
    }

    @JsonSetter("producers")
    public void setProducersJson(@Nullable RealmList<Person> producers) {
        setProducers(producers);
    }

    @JsonGetter("genres")
    @Nullable
    public List<Genre> getGenresJson() {
        return getGenres();
    }

    @JsonSetter("rating")
    public void setRatingJson(@Nullable Rating rating) {
        setRating(rating);
    }

    @JsonGetter("images")
    @Nullable
    public List<Image> getImagesJson() {
        return getImages();
    }

    /**
     * Second JSON key for the same data: both "ratingsBreakdownItems" and "ratingDistributions"
     * end in setRatingDistributions. When a payload carries both, whichever Jackson reads last
     * replaces the other.
     */
    @JsonSetter("ratingsBreakdownItems")
    public void setRatingsBreakdownItemsJson(@Nullable RealmList<RatingDistribution> ratingsBreakdownItems) {
        setRatingDistributionsJson(ratingsBreakdownItems);
    }

    @JsonGetter("keyColour")
    public String getKeyColourJson() {
        return getKeyColour();
    }

    @JsonSetter("ratingDistributions")
    public void setRatingDistributionsJson(@Nullable RealmList<RatingDistribution> ratingDistributions) {
        setRatingDistributions(ratingDistributions);
    }

    @JsonGetter("keywords")
    @Nullable
    public String getKeywordsJson() {
        return getKeywords();
    }

    @JsonSetter("seasons")
    public void setSeasonsJson(@Nullable RealmList<Season> seasons) {
        // Storing first matters because sortSeasons works on getSeasons(). A payload with seasons
        // numbered 0, 1 and 2 ends up keeping only 1 and 2, while a null list is stored as null
        // and left unsorted.
        setSeasons(seasons);
        sortSeasons();
    }

    @Override
    public boolean equals(Object o) {
        // Any TvShow with the same id is equal, even if every other field differs, which keeps
        // this consistent with hashCode. For any other type the check falls back to the superclass
        // equals.
        if (o instanceof TvShow) {
            return ((TvShow) o).getId() == this.getId();
        }
        return super.equals(o);
    }

    @Override
    public int hashCode() {
        long id = getId();
        // Folds the 64-bit id into 32 bits by XOR of its high and low halves, the same result as
        // Long.hashCode. For example, id 5 gives 5, and id 4294967297 (2^32 + 1) gives (2^32 + 1)
        // ^ 1 = 2^32, whose int cast is 0.
        return (int) (id ^ (id >>> 32));
    }

    @JsonGetter("languages")
    @Nullable
    public List<TrackInfo> getLanguagesJson() {
        return getLanguages();
    }

    @JsonSetter("shortCopyright")
    public void setShortCopyrightJson(@Nullable String shortCopyright) {
        setShortCopyright(shortCopyright);
    }

    @JsonGetter("longSynopsis")
    @Nullable
    public String getLongSynopsisJson() {
        return getLongSynopsis();
    }

    @JsonSetter("shortSynopsis")
    public void setShortSynopsisJson(@Nullable String shortSynopsis) {
        setShortSynopsis(shortSynopsis);
    }

    @JsonGetter("meanRating")
    public float getMeanRatingJson() {
        return getMeanRating();
    }

    @JsonSetter("showType")
    public void setShowTypeJson(int showType) {
        setShowType(showType);
    }

    @JsonGetter("medianRating")
    public float getMedianRatingJson() {
        return getMedianRating();
    }

    @JsonSetter("simulcastEndDate")
    public void setSimulcastEndDateJson(@Nullable Date simulcastEndDate) {
        setSimulcastEndDate(simulcastEndDate);
    }

    @JsonGetter("mediumSynopsis")
    @Nullable
    public String getMediumSynopsisJson() {
        return getMediumSynopsis();
    }

    @JsonSetter("simulcastHoldback")
    public void setSimulcastHoldbackJson(@Nullable Holdback simulcastHoldback) {
        setSimulcastHoldback(simulcastHoldback);
    }

    @JsonSetter("mature")
    public void setMatureJson(boolean mature) {
        setMature(mature);
    }

    @JsonGetter("name")
    public String getNameJson() {
        return getName();
    }

    @JsonSetter("simulcastStartDate")
    public void setSimulcastStartDateJson(@Nullable Date simulcastStartDate) {
        setSimulcastStartDate(simulcastStartDate);
    }

    /**
     * Part of the id contract shared with the implemented interfaces; it reads through getIdField
     * so a proxy's override of that accessor supplies the value.
     */
    @Override
    @JsonGetter("id")
    public long getId() {
        return getIdField();
    }

    @JsonGetter("nextVideoEntryId")
    @Nullable
    public Long getNextVideoEntryIdJson() {
        return getNextVideoEntryId();
    }

    @JsonSetter("slug")
    public void setSlugJson(String slug) {
        setSlug(slug);
    }

    @JsonGetter("mature")
    public boolean isMatureJson() {
        return isMature();
    }

    @JsonGetter("originalName")
    @Nullable
    public String getOriginalNameJson() {
        return getOriginalName();
    }

    @JsonSetter("tagline")
    public void setTaglineJson(@Nullable String tagline) {
        setTagline(tagline);
    }

    @JsonGetter("producers")
    @Nullable
    public List<Person> getProducersJson() {
        return getProducers();
    }

    @JsonSetter("tags")
    public void setTagsJson(@Nullable RealmList<Tag> tags) {
        setTags(tags);
    }

    @JsonGetter("rating")
    @Nullable
    public Rating getRatingJson() {
        return getRating();
    }

    @JsonSetter("userProgress")
    public void setUserProgressJson(int userProgress) {
        setUserProgress(userProgress);
    }

    @JsonGetter("ratingDistributions")
    @Nullable
    public List<RatingDistribution> getRatingDistributionsJson() {
        return getRatingDistributions();
    }

    @JsonGetter("seasons")
    @Nullable
    public List<Season> getSeasonsJson() {
        return getSeasons();
    }

    @JsonGetter("shortCopyright")
    @Nullable
    public String getShortCopyrightJson() {
        return getShortCopyright();
    }

    @JsonGetter("shortSynopsis")
    @Nullable
    public String getShortSynopsisJson() {
        return getShortSynopsis();
    }

    @JsonGetter("showType")
    public int getShowTypeJson() {
        return getShowType();
    }

    @JsonGetter("simulcastEndDate")
    @Nullable
    public Date getSimulcastEndDateJson() {
        return getSimulcastEndDate();
    }

    @JsonGetter("simulcastHoldback")
    @Nullable
    public Holdback getSimulcastHoldbackJson() {
        return getSimulcastHoldback();
    }

    @JsonGetter("simulcastStartDate")
    @Nullable
    public Date getSimulcastStartDateJson() {
        return getSimulcastStartDate();
    }

    @JsonGetter("slug")
    public String getSlugJson() {
        return getSlug();
    }

    @JsonGetter("tagline")
    @Nullable
    public String getTaglineJson() {
        return getTagline();
    }

    /**
     * Receives the JSON "id" and is also called by loadById on the fresh instance; it writes
     * through setIdField for the same reason getId reads through getIdField.
     */
    @Override
    @JsonSetter("id")
    public void setId(long id) {
        setIdField(id);
    }

    @JsonGetter("tags")
    @Nullable
    public List<Tag> getTagsJson() {
        return getTags();
    }

    /**
     * The plain accessors from here down read and write fields directly and use the raw RealmList
     * type. The typed JSON setters pass their lists straight through, so the list object handed in
     * is the one stored.
     */
    @Override
    public void setImages(RealmList images) {
        this.images = images;
    }

    @Override
    public void setSimulcastStartDate(Date simulcastStartDate) {
        this.simulcastStartDate = simulcastStartDate;
    }

    @Override
    public float getMedianRating() {
        return this.medianRating;
    }

    /**
     * Always writes 0 under "userProgress"; the value stored by setUserProgress is reachable only
     * through getUserProgress.
     */
    @JsonGetter("userProgress")
    public int getUserProgressJson() {
        return 0;
    }

    @Override
    public int getEpisodeCount() {
        return this.episodeCount;
    }

    @Override
    public Holdback getSimulcastHoldback() {
        return this.simulcastHoldback;
    }

    @Override
    public RealmList getImages() {
        return this.images;
    }

    @Override
    public RealmList getCrew() {
        return this.crew;
    }

    @Override
    public RealmList getVideoEntries() {
        return this.videoEntries;
    }

    @Override
    public String getSlug() {
        return this.slug;
    }

    @Override
    public void setMedianRating(float medianRating) {
        this.medianRating = medianRating;
    }

    @Override
    public String getMediumSynopsis() {
        return this.mediumSynopsis;
    }

    @Override
    public String getYearOfProduction() {
        return this.yearOfProduction;
    }

    @Override
    public void setMature(boolean mature) {
        this.mature = mature;
    }

    @Override
    public void setShowType(int i) {
        this.showType = i;
    }

    @Override
    public void setSlug(String slug) {
        this.slug = slug;
    }

    @Override
    public RealmList getGenres() {
        return this.genres;
    }

    @Override
    public void setVideoEntries(RealmList videoEntries) {
        this.videoEntries = videoEntries;
    }

    @Override
    public boolean isMature() {
        return this.mature;
    }

    @Override
    public String getCopyright() {
        return this.copyright;
    }

    @Override
    public void setCopyright(String copyright) {
        this.copyright = copyright;
    }

    @Override
    public void setShortSynopsis(String shortSynopsis) {
        this.shortSynopsis = shortSynopsis;
    }

    /**
     * Stores any value, blank text included; the blank-to-null rule applies only when the value
     * arrives through setOriginalNameJson.
     */
    @Override
    public void setOriginalName(String originalName) {
        this.originalName = originalName;
    }

    @Override
    public void setNextVideoEntryId(Long nextVideoEntryId) {
        this.nextVideoEntryId = nextVideoEntryId;
    }

    @Override
    public void setRatingDistributions(RealmList ratingDistributions) {
        this.ratingDistributions = ratingDistributions;
    }

    /**
     * Stores the list exactly as given; only setSeasonsJson also drops season 0 and sorts, so a
     * direct caller gets no filtering or ordering.
     */
    @Override
    public void setSeasons(RealmList seasons) {
        this.seasons = seasons;
    }

    @Override
    public void setCast(RealmList cast) {
        this.cast = cast;
    }

    @Override
    public String getKeywords() {
        return this.keywords;
    }

    @Override
    public void setYearOfProduction(String yearOfProduction) {
        this.yearOfProduction = yearOfProduction;
    }

    @Override
    public RealmList getRatingDistributions() {
        return this.ratingDistributions;
    }

    @Override
    public RealmList getSeasons() {
        return this.seasons;
    }

    @Override
    public void setDirectors(RealmList directors) {
        this.directors = directors;
    }

    @Override
    public RealmList getTags() {
        return this.tags;
    }

    @Override
    public void setProducers(RealmList producers) {
        this.producers = producers;
    }

    @Override
    public void setCrew(RealmList crew) {
        this.crew = crew;
    }

    @Override
    public RealmList getProducers() {
        return this.producers;
    }

    @Override
    public void setSimulcastEndDate(Date simulcastEndDate) {
        this.simulcastEndDate = simulcastEndDate;
    }

    @Override
    public void setMediumSynopsis(String mediumSynopsis) {
        this.mediumSynopsis = mediumSynopsis;
    }

    @Override
    public void setCountriesOfOrigin(RealmList countriesOfOrigin) {
        this.countriesOfOrigin = countriesOfOrigin;
    }

    @Override
    public void setMeanRating(float meanRating) {
        this.meanRating = meanRating;
    }

    @Override
    public Date getSimulcastEndDate() {
        return this.simulcastEndDate;
    }

    /**
     * Backs getId; equals, hashCode and the Realm lookup in loadById all depend on the value read
     * here.
     */
    @Override
    public long getIdField() {
        return this.id;
    }

    @Override
    public float getMeanRating() {
        return this.meanRating;
    }

    @Override
    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }

    /**
     * Backs setId; changing the id changes which other shows this one is equal to and its hash
     * code.
     */
    @Override
    public void setIdField(long id) {
        this.id = id;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public void setEpisodeCount(int episodeCount) {
        this.episodeCount = episodeCount;
    }

    @Override
    public RealmList getCast() {
        return this.cast;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public void setLanguages(RealmList languages) {
        this.languages = languages;
    }

    @Override
    public Long getNextVideoEntryId() {
        return this.nextVideoEntryId;
    }

    @Override
    public void setShortCopyright(String shortCopyright) {
        this.shortCopyright = shortCopyright;
    }

    @Override
    public int getUserProgress() {
        return this.userProgress;
    }

    @Override
    public void setKeyColour(String keyColour) {
        this.keyColour = keyColour;
    }

    @Override
    public Rating getRating() {
        return this.rating;
    }

    @Override
    public RealmList getDirectors() {
        return this.directors;
    }

    @Override
    public String getTagline() {
        return this.tagline;
    }

    @Override
    public void setLongSynopsis(String longSynopsis) {
        this.longSynopsis = longSynopsis;
    }

    /**
     * Called from the constructor with null, so this setter must be usable before any other field
     * has been set.
     */
    @Override
    public void setSimulcastHoldback(Holdback simulcastHoldback) {
        this.simulcastHoldback = simulcastHoldback;
    }

    @Override
    public RealmList getCountriesOfOrigin() {
        return this.countriesOfOrigin;
    }

    @Override
    public void setColourTheme(String colourTheme) {
        this.colourTheme = colourTheme;
    }

    @Override
    public void setRating(Rating rating) {
        this.rating = rating;
    }

    @Override
    public RealmList getLanguages() {
        return this.languages;
    }

    @Override
    public String getShortCopyright() {
        return this.shortCopyright;
    }

    @Override
    public int getShowType() {
        return this.showType;
    }

    @Override
    public String getShortSynopsis() {
        return this.shortSynopsis;
    }

    @Override
    public UserShowRating getUserShowRating() {
        return this.userShowRating;
    }

    @Override
    public void setUserShowRating(UserShowRating userShowRating) {
        this.userShowRating = userShowRating;
    }

    @Override
    public Date getSimulcastStartDate() {
        return this.simulcastStartDate;
    }

    @Override
    public void setUserShow(UserShow userShow) {
        this.userShow = userShow;
    }

    @Override
    public void setUserProgress(int userProgress) {
        this.userProgress = userProgress;
    }

    @Override
    public UserShow getUserShow() {
        return this.userShow;
    }

    @Override
    public void setGenres(RealmList genres) {
        this.genres = genres;
    }

    @Override
    public String getLongSynopsis() {
        return this.longSynopsis;
    }

    @Override
    public void setTagline(String tagline) {
        this.tagline = tagline;
    }

    @Override
    public void setTags(RealmList tags) {
        this.tags = tags;
    }

    @Override
    public String getKeyColour() {
        return this.keyColour;
    }

    @Override
    public String getOriginalName() {
        return this.originalName;
    }

    @Override
    public String getColourTheme() {
        return this.colourTheme;
    }

    @Override
    public String getCustomId() {
        return this.customId;
    }

    @Override
    public void setCustomId(String customId) {
        this.customId = customId;
    }

    /**
     * The user's own rating of the show (0 to 100), 0 when the user has not rated it.
     */
    public int getUserRatingJson() {
        // Reads through getUserShowRating, so the result follows whatever setUserShowRatingJson
        // last stored; a null there yields 0 rather than a NullPointerException.
        UserShowRating rating = getUserShowRating();
        return rating != null ? rating.getRating() : 0;
    }
}
