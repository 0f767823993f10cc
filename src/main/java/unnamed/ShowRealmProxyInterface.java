/*
 * Pairs a getter and a setter for each field of a show, so a proxy can route reads and writes to
 * the stored row. Plain values use Java primitives, text uses String, times use Date, single
 * linked records use their own model types, and to-many links use RealmList.
 */
package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors of the Realm table "Show" that ShowRealmProxy overrides on TvShow.
 */
public interface ShowRealmProxyInterface {
    long getIdField();

    void setIdField(long value);

    String getName();

    void setName(String value);

    String getCustomId();

    void setCustomId(String value);

    String getOriginalName();

    void setOriginalName(String value);

    String getSlug();

    void setSlug(String value);

    int getShowType();

    void setShowType(int value);

    String getYearOfProduction();

    void setYearOfProduction(String value);

    String getCopyright();

    void setCopyright(String value);

    String getShortCopyright();

    void setShortCopyright(String value);

    /**
     * The boolean mature flag is read through an is-prefixed getter rather than a get-prefixed
     * one.
     */
    boolean isMature();

    void setMature(boolean value);

    String getTagline();

    void setTagline(String value);

    String getKeywords();

    void setKeywords(String value);

    String getShortSynopsis();

    void setShortSynopsis(String value);

    String getMediumSynopsis();

    void setMediumSynopsis(String value);

    String getLongSynopsis();

    void setLongSynopsis(String value);

    Date getSimulcastStartDate();

    void setSimulcastStartDate(Date value);

    Date getSimulcastEndDate();

    void setSimulcastEndDate(Date value);

    /**
     * Every list accessor here uses a raw RealmList, so the element type of each list is not fixed
     * at this interface and the compiler does not check it.
     */
    RealmList getLanguages();

    void setLanguages(RealmList value);

    RealmList getGenres();

    void setGenres(RealmList value);

    RealmList getSeasons();

    void setSeasons(RealmList value);

    RealmList getImages();

    void setImages(RealmList value);

    /**
     * Single linked records such as the holdback, rating and user data are held as one object each
     * rather than as a list.
     */
    Holdback getSimulcastHoldback();

    void setSimulcastHoldback(Holdback value);

    Rating getRating();

    void setRating(Rating value);

    UserShow getUserShow();

    void setUserShow(UserShow value);

    UserShowRating getUserShowRating();

    void setUserShowRating(UserShowRating value);

    RealmList getTags();

    void setTags(RealmList value);

    RealmList getCountriesOfOrigin();

    void setCountriesOfOrigin(RealmList value);

    RealmList getDirectors();

    void setDirectors(RealmList value);

    RealmList getCast();

    void setCast(RealmList value);

    RealmList getCrew();

    void setCrew(RealmList value);

    RealmList getProducers();

    void setProducers(RealmList value);

    RealmList getRatingDistributions();

    void setRatingDistributions(RealmList value);

    /**
     * A boxed Long, unlike the primitive id, counts and ratings, so this value can be null.
     */
    Long getNextVideoEntryId();

    void setNextVideoEntryId(Long value);

    float getMeanRating();

    void setMeanRating(float value);

    float getMedianRating();

    void setMedianRating(float value);

    int getEpisodeCount();

    void setEpisodeCount(int value);

    RealmList getVideoEntries();

    void setVideoEntries(RealmList value);

    String getColourTheme();

    void setColourTheme(String value);

    String getKeyColour();

    void setKeyColour(String value);

    int getUserProgress();

    void setUserProgress(int value);

    /**
     * Unlike the other setters, setId has no matching getter in this interface; the id is read
     * back through getIdField.
     */
    void setId(long id);
}
