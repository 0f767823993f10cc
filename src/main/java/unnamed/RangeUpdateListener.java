/*
 * Callback for changes to a run of positions: insertions, removals, changes with optional payload,
 * and moves.
 */
package unnamed;

import androidx.annotation.Nullable;

public interface RangeUpdateListener {
   void onRangeInserted(int position, int count);

   void onRangeRemoved(int position, int count);

   void onRangeChanged(int position, int count, @Nullable Object payload);

   void onRangeMoved(int fromPosition, int toPosition);
}
