package unnamed;

/**
 * The accessors of the Realm table "Genre" that GenreRealmProxy overrides on Genre.
 */
public interface GenreRealmProxyInterface {
    long getId();

    void setId(long value);

    String getName();

    void setName(String value);

    String getSlug();

    void setSlug(String value);
}
