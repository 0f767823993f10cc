package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * One line of the {@link Journal}: what the user did ("ViewAction" for an item a screen shows) and
 * the item it was done to (id, name, kind).
 */
public class JournalEntry {
    @NonNull
    public final String action;
    @Nullable
    public final String itemId;
    @Nullable
    public final String itemName;
    @Nullable
    public final String itemType;

    JournalEntry(@NonNull Builder builder) {
        this.action = builder.action;
        this.itemId = builder.itemId;
        this.itemName = builder.itemName;
        this.itemType = builder.itemType;
    }

    @NonNull
    @Override
    public String toString() {
        return action + " " + itemType + " " + itemId + " (" + itemName + ")";
    }

    public static class Builder {
        @NonNull
        final String action;
        String itemId;
        String itemName;
        String itemType;

        public Builder(@NonNull String action) {
            this.action = action;
        }

        /**
         * Sets the item the action was done to.
         */
        @NonNull
        public Builder set(@Nullable String itemId, @Nullable String itemName, @Nullable String itemType) {
            this.itemId = itemId;
            this.itemName = itemName;
            this.itemType = itemType;
            return this;
        }

        @NonNull
        public JournalEntry build() {
            return new JournalEntry(this);
        }
    }
}
