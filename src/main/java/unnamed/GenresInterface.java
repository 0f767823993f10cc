package unnamed;

import io.realm.RealmList;
import java.util.Date;

/**
 * The accessors of the Realm table "Genres" that GenresRealmProxy overrides on its model.
 */
public interface GenresInterface {
    int getTotalPageCount();

    void setTotalPageCount(int value);

    int getTotalRowCount();

    void setTotalRowCount(int value);

    int getPageIndex();

    void setPageIndex(int value);

    String getOrderBy();

    void setOrderBy(String value);

    String getUrl();

    void setUrl(String value);

    int getPageSize();

    void setPageSize(int value);

    RealmList<Genre> getList();

    void setList(RealmList<Genre> value);

    Date getTimestamp();

    void setTimestamp(Date value);
}
