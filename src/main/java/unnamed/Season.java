/*
 * Season holds one season of a show as a Realm model that Jackson fills from JSON, ignoring
 * unknown properties. Its accessors read and write the public fields, and its constructor injects
 * the Realm object context only when the instance is a proxy subclass. SeasonOrder supplies a
 * comparator that sorts seasons by season number.
 */
package unnamed;

import java.util.Comparator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import io.realm.RealmObject;
import io.realm.annotations.PrimaryKey;
import io.realm.internal.RealmObjectProxy;

/**
 * Model of the Realm table "Season" (managed through SeasonRealmProxy); Jackson fills it from the API's JSON.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Season extends RealmObject implements SeasonRealmProxyInterface {
    /**
     * The id is the table's primary key, so each stored Season has its own id.
     */
    @PrimaryKey
    public long id;
    public String customId;
    public String name;
    public int seasonNumber;
    public long showId;
    public int episodeCount;
    /**
     * Both portrait images default to null until set.
     */
    public ImageInstance portraitNormalSmall;
    public ImageInstance portraitNormalLarge;

    public Season() {
        // A plain Season, such as one Jackson builds, is not a RealmObjectProxy and skips the
        // injection.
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
    public String getCustomId() {
        return customId;
    }

    @Override
    public void setCustomId(String value) {
        this.customId = value;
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
    public int getSeasonNumber() {
        return seasonNumber;
    }

    @Override
    public void setSeasonNumber(int value) {
        this.seasonNumber = value;
    }

    @Override
    public long getShowId() {
        return showId;
    }

    @Override
    public void setShowId(long value) {
        this.showId = value;
    }

    @Override
    public int getEpisodeCount() {
        return episodeCount;
    }

    @Override
    public void setEpisodeCount(int value) {
        this.episodeCount = value;
    }

    @Override
    public ImageInstance getPortraitNormalSmall() {
        return portraitNormalSmall;
    }

    @Override
    public void setPortraitNormalSmall(ImageInstance value) {
        this.portraitNormalSmall = value;
    }

    @Override
    public ImageInstance getPortraitNormalLarge() {
        return portraitNormalLarge;
    }

    @Override
    public void setPortraitNormalLarge(ImageInstance value) {
        this.portraitNormalLarge = value;
    }

    /** Orders seasons by season number. */
    public static final class SeasonOrder {
        /**
         * The private constructor keeps this holder from being instantiated; only the static
         * comparator is used.
         */
        private SeasonOrder() {
        }

        public static Comparator<Season> comparator() {
            // Integer.compare avoids the overflow that subtracting numbers could cause; seasons
            // numbered 3, 1, 2 sort as 1, 2, 3, and a null Season throws a NullPointerException.
            return (a, b) -> Integer.compare(a.getSeasonNumber(), b.getSeasonNumber());
        }
    }
}
