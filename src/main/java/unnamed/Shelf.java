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
public class Shelf extends RealmObject implements ShelfRealmProxyInterface {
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
}
