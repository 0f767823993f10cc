/*
 * Stores the result of one autocomplete query as a Realm row: the query text with two string
 * lists, suggestions and data. It is parsed from JSON with unknown properties ignored, and the
 * get/set methods work on the public fields unless a Realm proxy overrides them.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmList;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "AutoComplete" (managed through AutoCompleteRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AutoComplete extends RealmObject implements AutoCompleteInterface {
    /**
     * The query text is the primary key, so each query has at most one stored row.
     */
    @PrimaryKey
    public String query;
    public RealmList<String> suggestions;
    public RealmList<String> data;

    public AutoComplete() {
        // True only for a Realm proxy subclass, which binds itself to its Realm here; a plain new
        // AutoComplete() skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @Override
    public String getQuery() {
        return query;
    }

    @Override
    public void setQuery(String value) {
        this.query = value;
    }

    @Override
    public RealmList<String> getSuggestions() {
        return suggestions;
    }

    @Override
    public void setSuggestions(RealmList<String> value) {
        this.suggestions = value;
    }

    @Override
    public RealmList<String> getData() {
        return data;
    }

    @Override
    public void setData(RealmList<String> value) {
        this.data = value;
    }
}
