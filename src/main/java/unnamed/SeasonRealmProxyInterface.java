package unnamed;

/**
 * The accessors of the Realm table "Season" that SeasonRealmProxy overrides on its model.
 */
public interface SeasonRealmProxyInterface {
    long getId();

    void setId(long value);

    String getCustomId();

    void setCustomId(String value);

    String getName();

    void setName(String value);

    int getSeasonNumber();

    void setSeasonNumber(int value);

    long getShowId();

    void setShowId(long value);

    int getEpisodeCount();

    void setEpisodeCount(int value);

    ImageInstance getPortraitNormalSmall();

    void setPortraitNormalSmall(ImageInstance value);

    ImageInstance getPortraitNormalLarge();

    void setPortraitNormalLarge(ImageInstance value);
}
