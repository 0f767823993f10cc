/*
 * Realm model for a genre, keyed by id and holding a name and a slug. When Realm builds its proxy
 * subclass, the constructor injects the object context, so the proxy's accessors read the bound
 * row instead of these fields.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "Genre" (managed through GenreRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Genre extends RealmObject implements GenreRealmProxyInterface, AccountBase {
    @PrimaryKey
    public long id;
    public String name;
    public String slug;

    public Genre() {
        // Only the proxy subclass passes this check. A Genre made with new or filled by Jackson
        // keeps its values in the plain fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long value) {
        this.id = value;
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
    public String getSlug() {
        return slug;
    }

    @Override
    public void setSlug(String value) {
        this.slug = value;
    }
}
