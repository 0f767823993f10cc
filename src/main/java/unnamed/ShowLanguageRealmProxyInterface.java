package unnamed;

/**
 * The accessors of the Realm table "ShowLanguage" that ShowLanguageRealmProxy overrides on its model.
 */
public interface ShowLanguageRealmProxyInterface {
    long getId();

    void setId(long value);

    java.lang.String getCustomId();

    void setCustomId(java.lang.String value);

    Language getSpokenLanguage();

    void setSpokenLanguage(Language value);

    Language getSubtitleLanguage();

    void setSubtitleLanguage(Language value);

    boolean isHardsubbed();

    void setHardsubbed(boolean value);
}
