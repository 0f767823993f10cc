package unnamed;

import io.realm.RealmList;

/**
 * The accessors of the Realm table "AutoComplete" that AutoCompleteRealmProxy overrides on its model.
 */
public interface AutoCompleteInterface {
    String getQuery();

    void setQuery(String value);

    RealmList<String> getSuggestions();

    void setSuggestions(RealmList<String> value);

    RealmList<String> getData();

    void setData(RealmList<String> value);
}
