/*
 * Realm-stored chart record that Jackson also maps to and from JSON. Each public getter and setter
 * delegates to a realmGet or realmSet accessor, and that accessor reads or writes the public
 * field. Because of this, a RealmObjectProxy subclass can override the realm accessors and send
 * reads and writes to the database instead of the fields. The chart holds an id, a name, a chart
 * type, an optional genre and two optional lists: video entries and shows. With ignoreUnknown set,
 * JSON keys that match no property are skipped instead of failing the read.
 */
package unnamed;

import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.annotations.PrimaryKey;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.RealmList;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Chart extends RealmObject implements Identifiable, ChartRealmProxyInterface {

    /**
     * Primary key, so Realm stores at most one Chart for each id value.
     */
    @PrimaryKey
    public long id;
    public String name;
    public ChartType chartType;
    @Nullable
    public Genre genre;
    @Nullable
    public RealmList<VideoEntry> chartVideoEntries;
    @Nullable
    public RealmList<TvShow> chartItems;

    /**
     * Only a proxy instance needs its object context injected at construction; a plain unmanaged
     * Chart skips this and works on its own fields.
     */
    public Chart() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Nullable
    public RealmList<TvShow> getChartItems() {
        return realmGetChartItems();
    }

    /**
     * Marked nullable although the field has no annotation; the getter passes on whatever the
     * realm accessor returns, null included.
     */
    @JsonGetter("chartType")
    @Nullable
    public ChartType getChartType() {
        return realmGetChartType();
    }

    @JsonGetter("chartVideoEntries")
    @Nullable
    public RealmList<VideoEntry> getChartVideoEntries() {
        return realmGetChartVideoEntries();
    }

    @JsonGetter("genre")
    @Nullable
    public Genre getGenre() {
        return realmGetGenre();
    }

    @JsonGetter("name")
    public String getName() {
        return realmGetName();
    }

    /**
     * Unlike the other setters this one has no JsonSetter, but it goes through the realm accessor
     * in the same way, so a proxy can redirect the write.
     */
    public void setChartItems(@Nullable RealmList<TvShow> chartItems) {
        realmSetChartItems(chartItems);
    }

    @JsonSetter("chartType")
    public void setChartType(ChartType chartType) {
        realmSetChartType(chartType);
    }

    @JsonSetter("chartVideoEntries")
    public void setChartVideoEntries(@Nullable RealmList<VideoEntry> chartVideoEntries) {
        realmSetChartVideoEntries(chartVideoEntries);
    }

    @JsonSetter("genre")
    public void setGenre(@Nullable Genre genre) {
        realmSetGenre(genre);
    }

    @JsonSetter("name")
    public void setName(String name) {
        realmSetName(name);
    }

    @JsonGetter("id")
    public long getId() {
        return realmGetId();
    }

    @JsonSetter("id")
    public void setId(long id) {
        realmSetId(id);
    }

    @Override
    public Genre realmGetGenre() {
        return genre;
    }

    @Override
    public long realmGetId() {
        return id;
    }

    @Override
    public void realmSetGenre(Genre genre) {
        this.genre = genre;
    }

    @Override
    public void realmSetId(long id) {
        this.id = id;
    }

    @Override
    public void realmSetName(String name) {
        this.name = name;
    }

    @Override
    public String realmGetName() {
        return name;
    }

    /**
     * Raw RealmList types are used here, while the typed getters return element-typed lists.
     */
    @Override
    public RealmList realmGetChartVideoEntries() {
        return chartVideoEntries;
    }

    @Override
    public RealmList realmGetChartItems() {
        return chartItems;
    }

    @Override
    public ChartType realmGetChartType() {
        return chartType;
    }

    @Override
    public void realmSetChartType(ChartType chartType) {
        this.chartType = chartType;
    }

    /**
     * Takes a typed list, while realmSetChartVideoEntries and both list readers use the raw
     * RealmList type.
     */
    @Override
    public void realmSetChartItems(RealmList<TvShow> chartItems) {
        this.chartItems = chartItems;
    }

    @Override
    public void realmSetChartVideoEntries(RealmList chartVideoEntries) {
        this.chartVideoEntries = chartVideoEntries;
    }
}
