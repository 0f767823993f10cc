/*
 * Realm-stored record made of a long primary key and a name. Jackson reads and writes it under the
 * JSON keys "id" and "name" through annotated accessors, and unknown JSON properties are ignored
 * when reading. Each JSON accessor routes through the plain getters and setters instead of
 * touching the fields directly.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.realm.internal.RealmObjectProxy;
import io.realm.annotations.PrimaryKey;
import io.realm.RealmObject;
/**
 * Defines a entity that contains text
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class NamedEntity extends RealmObject implements Identifiable, Named, NamedEntityRealmProxyInterface {

    @PrimaryKey
    public long id;

    public String name;

    public NamedEntity() {
        // When Realm creates this object as its generated proxy subclass, the constructor injects
        // the object context before any accessor can be used.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * The JSON accessors call getName and setName, and likewise getId and setId, instead of
     * reading fields directly. A subclass that overrides those methods therefore also controls
     * what gets serialized.
     */
    @JsonGetter("name")
    public String getJsonName() {
        return getName();
    }

    @JsonSetter("name")
    public void setJsonName(String name) {
        this.setName(name);
    }

    @JsonGetter("id")
    public long getJsonId() {
        return getId();
    }

    @JsonSetter("id")
    public void setJsonId(long id) {
        this.setId(id);
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public void setId(long id) {
        this.id = id;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Returns the name of the NamedEntity
     *
     * @return String
     */
    @Override
    public String getName() {
        return name;
    }
}
