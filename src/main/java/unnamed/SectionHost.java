package unnamed;

import android.os.Bundle;

import androidx.annotation.NonNull;

/**
 * A section over one pageable collection, as the collection sections implement it: the url it was
 * loaded from, the state of a row being dragged to a new place, and the saving of its own state.
 */
public interface SectionHost {

    @NonNull
    String getUrl();

    boolean isMovePending();

    int getFromPosition();

    int getToPosition();

    void finishMove();

    boolean canMove(int fromPosition, int toPosition);

    boolean isValidCount(int position, int count);

    boolean onSaveState(@NonNull CollectionSection.SectionViewHolder viewHolder, int position, @NonNull Bundle cacheData);
}
