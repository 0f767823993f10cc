/*
 * One slide of a rotator, with a name, description, image, list of images and an action, filled by
 * Jackson from JSON with unknown properties ignored. Its realmGet$/realmSet$ accessors are the
 * ones a managed subclass can override to reach the row. The public getters below call those
 * accessors rather than the fields, so they work on plain and managed objects alike.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "RotatorItem" (managed through RotatorItemRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class RotatorItem extends RealmObject implements RotatorItemRealmProxyInterface {
    public String name;
    public String description;
    public Image image;
    public RealmList<Image> images;
    public Action action;

    /**
     * Binds a managed subclass to its row first; does nothing for a plain RotatorItem.
     */
    public RotatorItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public String realmGet$description() {
        return description;
    }

    @Override
    public void realmSet$description(String value) {
        this.description = value;
    }

    @Override
    public Image realmGet$image() {
        return image;
    }

    @Override
    public void realmSet$image(Image value) {
        this.image = value;
    }

    @Override
    public RealmList<Image> realmGet$images() {
        return images;
    }

    @Override
    public void realmSet$images(RealmList<Image> value) {
        this.images = value;
    }

    @Override
    public Action realmGet$action() {
        return action;
    }

    @Override
    public void realmSet$action(Action value) {
        this.action = value;
    }

    /**
     * The title is the stored name; there is no separate title field.
     */
    public String getTitle() {
        return realmGet$name();
    }

    public String getDescription() {
        return realmGet$description();
    }

    public RealmList<Image> getImages() {
        return realmGet$images();
    }

    public Action getAction() {
        return realmGet$action();
    }
}
