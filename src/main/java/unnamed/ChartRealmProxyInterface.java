/*
 * Lists the column accessors of a chart row in two forms: plain get/set for id, name, chart type,
 * genre and video entries, and the same again with realm-prefixed names. The chart's TvShow items
 * appear only in the prefixed form. The prefixed accessors for video entries use a raw RealmList.
 */
package unnamed;

import io.realm.RealmList;

/**
 * The accessors of the Realm table "Chart" that ChartRealmProxy overrides on its model.
 */
public interface ChartRealmProxyInterface {
    long getId();

    void setId(long value);

    String getName();

    void setName(String value);

    ChartType getChartType();

    void setChartType(ChartType value);

    Genre getGenre();

    void setGenre(Genre value);

    RealmList<VideoEntry> getChartVideoEntries();

    void setChartVideoEntries(RealmList<VideoEntry> value);

    RealmList<TvShow> realmGetChartItems();

    void realmSetChartItems(RealmList<TvShow> value);

    ChartType realmGetChartType();

    Genre realmGetGenre();

    RealmList realmGetChartVideoEntries();

    String realmGetName();

    long realmGetId();

    void realmSetChartType(ChartType chartType);

    void realmSetChartVideoEntries(RealmList chartVideoEntries);

    void realmSetGenre(Genre genre);

    void realmSetId(long id);

    void realmSetName(String name);
}
