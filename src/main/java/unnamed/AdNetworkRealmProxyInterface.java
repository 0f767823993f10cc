package unnamed;

/**
 * The accessors of the Realm table "AdNetwork" that AdNetworkRealmProxy overrides on its model.
 */
public interface AdNetworkRealmProxyInterface {
    int readSequence();

    void writeSequence(int value);

    int readMaxRepeat();

    void writeMaxRepeat(int value);

    String readNetworkType();

    void writeNetworkType(String value);

    String readName();

    void writeName(String value);

    String readUrl();

    void writeUrl(String value);
}
