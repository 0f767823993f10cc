/*
 * A shelf header item that can also give an account, possibly null.
 */
package unnamed;

import androidx.annotation.Nullable;

public abstract class ItemWithDetails extends ShelfHeaderItemModel {
    @Nullable
    public abstract BaseAccount getDetails();
}
