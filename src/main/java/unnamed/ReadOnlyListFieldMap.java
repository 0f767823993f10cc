/*
 * Wraps the List value of every repeated field in an unmodifiable view before the superclass makes
 * the map immutable. Both the array entries and the overflow entries are wrapped. Once
 * isImmutable() is true, the wrapping is skipped, so a second call does not wrap the lists again.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Field map that wraps the list values of repeated fields as unmodifiable when made immutable.
 */
public final class ReadOnlyListFieldMap extends SortedFieldMap {
  public ReadOnlyListFieldMap(int capacity) {
    super(capacity, null);
  }

  @Override
  public final void makeImmutable() {
    if (!isImmutable()) {
      for (int i = 0; i < getArrayEntryCount(); i++) {
        Map.Entry entry = getArrayEntry(i);
        if (((FieldDescriptor) entry.getKey()).isRepeated()) {
          entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
        }
      }
      for (Map.Entry entry : getOverflowEntries()) {
        if (((FieldDescriptor) entry.getKey()).isRepeated()) {
          entry.setValue(Collections.unmodifiableList((List) entry.getValue()));
        }
      }
    }
    super.makeImmutable();
  }
}
