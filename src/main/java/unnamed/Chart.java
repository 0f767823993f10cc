package unnamed;

import java.util.List;

/**
 * Persisted chart entity. JSON mapping ignores unknown properties, and every public getter and
 * setter goes through the realm accessors below.
 */
@JsonIgnoreConfig(ignoreUnknown = true)
public class Chart extends RealmObjectUtils implements Identifiable2, ChartInterface {

    @Persisted
    public long id;
    public String name;
    public ChartType chartType;
    @Nullable
    public Genre genre;
    @Nullable
    public PersistentList<VideoEntry> chartVideoEntries;
    @Nullable
    public PersistentList<TvShow> chartItems;

    public Chart() {
        // Only proxy subclasses get their object context injected. A plain instance just holds its
        // fields.
        if (this instanceof ManagedObjectProxy) {
            ((ManagedObjectProxy) this).injectObjectContext();
        }
    }

    /**
     * Unlike the other getters, this one carries no JSON name annotation.
     */
    @Nullable
    public PersistentList<TvShow> getChartItems() {
        return realmGetChartItems();
    }

    @JsonGetterName("chartType")
    @Nullable
    public ChartType getChartType() {
        return realmGetChartType();
    }

    @JsonGetterName("chartVideoEntries")
    @Nullable
    public List<VideoEntry> getChartVideoEntries() {
        return realmGetChartVideoEntries();
    }

    @JsonGetterName("genre")
    @Nullable
    public Genre getGenre() {
        return realmGetGenre();
    }

    @JsonGetterName("name")
    public String getName() {
        return realmGetName();
    }

    public void setChartItems(@Nullable PersistentList<TvShow> chartItems) {
        realmSetChartItems(chartItems);
    }

    @JsonSetterName("chartType")
    public void setChartType(ChartType chartType) {
        realmSetChartType(chartType);
    }

    @JsonSetterName("chartVideoEntries")
    public void setChartVideoEntries(@Nullable PersistentList<VideoEntry> chartVideoEntries) {
        realmSetChartVideoEntries(chartVideoEntries);
    }

    @JsonSetterName("genre")
    public void setGenre(@Nullable Genre genre) {
        realmSetGenre(genre);
    }

    @JsonSetterName("name")
    public void setName(String name) {
        realmSetName(name);
    }

    @JsonGetterName("id")
    public long getId() {
        return realmGetId();
    }

    @JsonSetterName("id")
    public void setId(long id) {
        realmSetId(id);
    }

    /**
     * The realm accessors read and write the fields directly. Because the public getters and
     * setters delegate here, an overriding subclass changes both.
     */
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
     * Raw PersistentList types are used here, while the typed getters return element-typed lists.
     */
    @Override
    public PersistentList realmGetChartVideoEntries() {
        return chartVideoEntries;
    }

    @Override
    public PersistentList realmGetChartItems() {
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

    @Override
    public void realmSetChartItems(PersistentList chartItems) {
        this.chartItems = chartItems;
    }

    @Override
    public void realmSetChartVideoEntries(PersistentList chartVideoEntries) {
        this.chartVideoEntries = chartVideoEntries;
    }
}
