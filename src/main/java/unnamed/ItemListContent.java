/*
 * Immutable parcelable content holding a list of ListItem entries, built through ItemListBuilder.
 * The builder rebuilds each added item through ListItem.Builder. build then hands the builder to
 * the constructor, which copies its list into an unmodifiable view. The parcel constructor and
 * writeToParcel must use the same order: base fields first through super, then the item list.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

/**
 * A list of items.
 */
public final class ItemListContent extends BaseContent<ItemListContent, ItemListContent.ItemListBuilder> {

    public static final Parcelable.Creator<ItemListContent> CREATOR = new Parcelable.Creator<ItemListContent>() {
        @Override
        public ItemListContent createFromParcel(Parcel source) {
            return new ItemListContent(source);
        }

        @Override
        public ItemListContent[] newArray(int size) {
            return new ItemListContent[size];
        }
    };

    public final List<ListItem> items;

    /**
     * Must read in the order writeToParcel wrote: base fields, then items.
     */
    public ItemListContent(Parcel in) {
        super(in);
        this.items = Collections.unmodifiableList(ListItem.Builder.readList(in));
    }

    public ItemListContent(ItemListBuilder builder) {
        super(builder);
        // The unmodifiable view wraps a copy of the builder's list, so later changes to the
        // builder do not appear here.
        this.items = Collections.unmodifiableList(new ArrayList<ListItem>(ItemListBuilder.extractItems(builder)));
    }

    @Nullable
    public List<ListItem> getItems() {
        return this.items;
    }

    @Override
    public int describeContents() {
        // No special objects such as file descriptors are written, so the Parcelable flags are 0.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        super.writeToParcel(parcel, i);
        ListItem.Builder.writeList(parcel, i, this.items);
    }

    /**
     * Builder for {@link ItemListContent}.
     */
    public static class ItemListBuilder extends BaseContent.Builder<ItemListContent, ItemListBuilder> {
        /**
         * Mutable working list; setItems clears it and addItems appends to it.
         */
        public final List<ListItem> items = new ArrayList<>();

        public ItemListBuilder() {
        }

        /**
         * Returns the builder's live list, which the content constructor copies.
         */
        public static List extractItems(ItemListBuilder builder) {
            return builder.items;
        }

        /**
         * Null items are skipped. Each stored entry is rebuilt through a fresh ListItem.Builder
         * instead of keeping the passed reference.
         */
        public ItemListBuilder addItem(@Nullable ListItem item) {
            if (item != null) {
                this.items.add(new ListItem.Builder().from(item).build());
            }

            return this;
        }

        /**
         * A null list is ignored, and null entries are dropped by addItem.
         */
        public ItemListBuilder addItems(@Nullable List<ListItem> items) {
            if (items != null) {
                Iterator iterator = items.iterator();

                while(iterator.hasNext()) {
                    ListItem aIt = (ListItem)iterator.next();
                    this.addItem(aIt);
                }
            }

            return this;
        }

        @Override
        public ItemListContent build() {
            return new ItemListContent(this);
        }

        @Override
        public ItemListBuilder from(ItemListContent model) {
            if (model == null) {
                return this;
            } else {
                // Copies base fields through super.from, then appends the model's items after any
                // the builder already holds. Nothing is cleared first.
                return ((ItemListBuilder) super.from(model)).addItems(model.getItems());
            }
        }

        /**
         * Replaces rather than appends; setItems(null) leaves the builder empty.
         */
        public ItemListBuilder setItems(@Nullable List<ListItem> items) {
            this.items.clear();
            this.addItems(items);
            return this;
        }
    }
}
