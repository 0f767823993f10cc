/*
 * Holds one panel entry whose type string decides which of three payload fields (shelf, rotator or
 * advertisement) is reported as its data. Jackson reads it through Builder.forType, which picks a
 * typed sub-builder from the type so the data property lands in the matching field. Jackson writes
 * it back out through getType and getData. The public fields are read and written through the
 * store and current methods, and every other accessor calls those methods.
 */
package unnamed;

import com.fasterxml.jackson.databind.annotation.JsonDeserialize;
import com.fasterxml.jackson.annotation.JsonProperty;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.fasterxml.jackson.annotation.JsonCreator;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonGetter;
import com.fasterxml.jackson.annotation.JsonSetter;
import io.realm.internal.RealmObjectProxy;
import io.realm.RealmObject;
import io.realm.RealmModel;
/**
 * Properties in the JSON that no setter handles are skipped instead of failing the read.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
@JsonDeserialize(builder = ContentItem.Builder.class)
public class ContentItem<Type> extends RealmObject implements Identifiable, RealmModel, PanelRealmInterface {
    public String type;
    public Rotator rotatorData;
    public AdInfo advertisementData;
    public Shelf shelfData;

    public enum Kind {
        SHELF, ROTATOR, ADVERTISEMENT;
        /**
         * Matches either the constant itself or a string equal to its name, case-sensitively:
         * Kind.SHELF and "SHELF" match SHELF, but "shelf" does not.
         */
        public boolean matches(@Nullable Object object) {
            return equals(object) || name().equals(object);
        }
    }

    public ContentItem() {
        // Only a Realm proxy subclass gets its object context injected here; a plain instance
        // skips this step.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    @JsonGetter("data")
    public @Nullable
    Type getData() {
        // Checks the type in shelf, rotator, advertisement order, and a null or unknown type
        // yields null. The cast is unchecked, so the result is whichever field the type names.
        if (Kind.SHELF.matches(currentType()))
            return (Type) currentShelfData();
        if (Kind.ROTATOR.matches(currentType()))
            return (Type) currentRotatorData();
        if (Kind.ADVERTISEMENT.matches(currentType()))
            return (Type) currentAdvertisementData();
        return null;
    }

    @JsonGetter("type")
    public @NonNull
    String getType() {
        return currentType();
    }

    /**
     * The setters only forward to the store methods, so overriding a store method changes what
     * every setter writes.
     */
    public void setAdvertisementData(AdInfo adInfo) {
        storeAdvertisementData(adInfo);
    }

    public void setRotatorData(Rotator rotator) {
        storeRotatorData(rotator);
    }

    public void setShelfData(Shelf shelf) {
        storeShelfData(shelf);
    }

    @JsonSetter("type")
    public void setType(@NonNull String type) {
        storeType(type);
    }

    @Override
    public void storeType(String d) {
        type = d;
    }

    @Override
    public void storeRotatorData(Rotator rotator) {
        rotatorData = rotator;
    }

    @Override
    public void storeAdvertisementData(AdInfo adInfo) {
        advertisementData = adInfo;
    }

    @Override
    public Rotator currentRotatorData() {
        return rotatorData;
    }

    @Override
    public Shelf currentShelfData() {
        return shelfData;
    }

    @Override
    public AdInfo currentAdvertisementData() {
        return advertisementData;
    }

    @Override
    public void storeShelfData(Shelf shelf) {
        shelfData = shelf;
    }

    @Override
    public String currentType() {
        return type;
    }

    public static class Builder<Type> {
        public ContentItem<Type> item;

        /**
         * Jackson calls this with the type property first. It returns a builder whose setData
         * accepts the payload class for that type, or null when the type matches no kind.
         */
        @JsonCreator
        public static Builder forType(@JsonProperty("type") String type) {
            if (Kind.SHELF.matches(type)) {
                return new Builder.ShelfBuilder(new ContentItem<Shelf>()).setType(type);
            }
            if (Kind.ROTATOR.matches(type)) {
                return new Builder.RotatorBuilder(new ContentItem<Rotator>()).setType(type);
            }
            if (Kind.ADVERTISEMENT.matches(type)) {
                return new Builder.AdvertisementBuilder(new ContentItem<AdInfo>()).setType(type);
            }
            return null;
        }

        public Builder(ContentItem<Type> contentItem) {
            item = contentItem;
        }

        @JsonSetter("type")
        public Builder setType(String type) {
            item.setType(type);
            return this;
        }

        /**
         * Returns the same instance the builder filled, not a copy.
         */
        public ContentItem<Type> build() {
            return item;
        }

        public static class AdvertisementBuilder extends Builder<AdInfo> {
            public AdvertisementBuilder(ContentItem<AdInfo> contentItem) {
                super(contentItem);
            }

            /**
             * Each sub-builder binds the JSON data property to its own payload class, which is how
             * one property name deserializes into three different types.
             */
            @JsonSetter("data")
            public AdvertisementBuilder setData(AdInfo data) {
                item.setAdvertisementData(data);
                return this;
            }
        }

        public static class RotatorBuilder extends Builder<Rotator> {
            public RotatorBuilder(ContentItem<Rotator> contentItem) {
                super(contentItem);
            }

            @JsonSetter("data")
            public RotatorBuilder setData(Rotator data) {
                item.setRotatorData(data);
                return this;
            }
        }

        public static class ShelfBuilder extends Builder<Shelf> {
            public ShelfBuilder(ContentItem<Shelf> contentItem) {
                super(contentItem);
            }

            @JsonSetter("data")
            public ShelfBuilder setData(Shelf data) {
                // A null shelf skips the composite id and is stored as null; otherwise an id of 12
                // with a source id of 7 gives 12:7.
                if (data != null) {
                    // Composite id built from the shelf's id and its source's id
                    data.setCompositeId(data.getId() + ":" + data.getSource().getSourceId());
                }
                item.setShelfData(data);
                return this;
            }
        }

    }
}
