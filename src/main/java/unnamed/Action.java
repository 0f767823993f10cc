package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "Action" (managed through ActionRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Action extends RealmObject implements ActionRealmProxyInterface {
    public String type;
    public String url;
    public String route;

    public Action() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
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
    public String getRoute() {
        return route;
    }

    @Override
    public void setRoute(String value) {
        this.route = value;
    }

    /** The kinds of content an action opens. */
    public enum ContentType {
        RACK, SHELF, SHOW, PLAYER, WEB, WEB_EXTERNAL;

        public static boolean matches(String type) {
            for (ContentType contentType : values()) {
                if (contentType.name().equalsIgnoreCase(type)) {
                    return true;
                }
            }
            return false;
        }
    }

    /** The source an action points at is its url. */
    public String getSourceId() {
        return getUrl();
    }
}
