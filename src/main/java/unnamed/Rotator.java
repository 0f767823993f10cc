/*
 * Carousel record holding a name, description, type, url, interval and an ordered list of
 * RotatorItem slides. Jackson fills it from JSON and ignores unknown properties, while Realm
 * stores it keyed by url. Code that may hold a managed instance should go through the getters and
 * setters, since the managed subclass overrides those to reach the row, not the public fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "Rotator" (managed through RotatorRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Rotator extends RealmObject implements RotatorRealmProxyInterface {
    public String name;
    public String description;
    public String type;
    /**
     * Primary key: stored rotators are unique by url, and a managed row's url cannot be changed.
     */
    @PrimaryKey
    public String url;
    public RealmList<RotatorItem> items;
    public int interval;

    /**
     * Binds a managed subclass to its row before that subclass's constructor body runs; does
     * nothing for a plain Rotator.
     */
    public Rotator() {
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
    public String getUrl() {
        return url;
    }

    @Override
    public void setUrl(String value) {
        this.url = value;
    }

    @Override
    public RealmList<RotatorItem> getItems() {
        return items;
    }

    @Override
    public void setItems(RealmList<RotatorItem> value) {
        this.items = value;
    }

    @Override
    public int getInterval() {
        return interval;
    }

    @Override
    public void setInterval(int value) {
        this.interval = value;
    }
}
