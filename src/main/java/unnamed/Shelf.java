package unnamed;

import io.realm.annotations.Ignore;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "Shelf" (managed through ShelfRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Shelf<Content> extends RealmObject implements ShelfRealmProxyInterface {
    public String name;
    public String description;
    public String type;
    public Action action;
    public RealmList<Image> images;
    @PrimaryKey
    public String url;
    public PagedListResponse genresCollection;
    public PageModel showsCollection;
    public PagedResult videoEntriesCollection;
    public String hint;

    public Shelf() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String value) {
        this.name = value;
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String value) {
        this.description = value;
    }

    @Override
    public String getType() {
        return type;
    }

    @Override
    public void setType(String value) {
        this.type = value;
    }

    @Override
    public Action getAction() {
        return action;
    }

    @Override
    public void setAction(Action value) {
        this.action = value;
    }

    @Override
    public RealmList<Image> getImages() {
        return images;
    }

    @Override
    public void setImages(RealmList<Image> value) {
        this.images = value;
    }

    @Override
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String value) {
        this.url = value;
    }

    @Override
    public PagedListResponse getGenresCollection() {
        return genresCollection;
    }

    @Override
    public void setGenresCollection(PagedListResponse value) {
        this.genresCollection = value;
    }

    @Override
    public PageModel getShows() {
        return showsCollection;
    }

    @Override
    public void setShowsCollection(PageModel value) {
        this.showsCollection = value;
    }

    @Override
    public PagedResult getVideoEntriesCollection() {
        return videoEntriesCollection;
    }

    @Override
    public void setVideoEntriesCollection(PagedResult value) {
        this.videoEntriesCollection = value;
    }

    @Override
    public String getHint() {
        return hint;
    }

    @Override
    public void setHint(String value) {
        this.hint = value;
    }

    /** Set while a panel is built: "shelf id:source id". Not stored. */
    @Ignore
    public String compositeId;

    public void setCompositeId(String compositeId) {
        this.compositeId = compositeId;
    }

    public String getCompositeId() {
        return compositeId;
    }

    /** A shelf is identified by its url. */
    public String getId() {
        return getUrl();
    }

    /** The action a shelf comes from. */
    public Action getSource() {
        return getAction();
    }

    /**
     * The kinds of content a shelf holds, as the API names them in "type".
     */
    public enum ShelfType {
        Show("SHOWS"), VideoEntry("VIDEO_ENTRIES"), Genre("GENRES");

        public final String apiName;

        ShelfType(String apiName) {
            this.apiName = apiName;
        }

        public boolean matches(@androidx.annotation.Nullable String type) {
            return apiName.equalsIgnoreCase(type);
        }
    }

    /**
     * The collection that the shelf's type names: shows, video entries or genres; null for any
     * other type.
     */
    @androidx.annotation.Nullable
    @SuppressWarnings("unchecked")
    public Content getContent() {
        if (ShelfType.Show.matches(getType())) {
            return (Content) getShows();
        } else if (ShelfType.VideoEntry.matches(getType())) {
            return (Content) getVideoEntriesCollection();
        } else if (ShelfType.Genre.matches(getType())) {
            return (Content) getGenresCollection();
        }
        return null;
    }

    /**
     * Whether the shelf must be loaded again: it holds no collection of its type, or that
     * collection has expired.
     */
    public boolean isStale() {
        Object content = getContent();
        if (content instanceof PageModel) {
            return ((PageModel) content).isExpired();
        } else if (content instanceof PagedResult) {
            return ((PagedResult) content).isExpired();
        } else if (content instanceof PagedListResponse) {
            return ((PagedListResponse) content).isExpired();
        }
        return true;
    }
}
