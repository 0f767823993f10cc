package unnamed;

import java.util.Iterator;
import java.util.Map;

/** Iterates over the map's entries first, then over the list's entries from the end. */
public final class ConcatEntryIterator implements Iterator {

  public Iterator entryIterator;

  /** Counts down through the list; checked against its current size on every call. */
  public int remainingIndex;
  public final EntryMap owner;

  public ConcatEntryIterator(EntryMap owner) {
    this.owner = owner;
    // The list is read from its last element; with size 3, next returns indices 2, 1, 0.
    remainingIndex = EntryMap.getEntryList(owner).size();
  }

  private Iterator entrySetIterator() {
    if (entryIterator == null) {
      entryIterator = EntryMap.getEntryMap(owner).entrySet().iterator();
    }
    return entryIterator;
  }

  @Override
  public boolean hasNext() {
    // The upper bound check skips the list if it has shrunk below the current index.
    return (remainingIndex > 0 && remainingIndex <= EntryMap.getEntryList(owner).size())
        || entrySetIterator().hasNext();
  }

  @Override
  public Object next() {
    // Map entries are always returned before any list entry.
    if (entrySetIterator().hasNext()) {
      return (Map.Entry) entrySetIterator().next();
    }
    return (Map.Entry) EntryMap.getEntryList(owner).get(--remainingIndex);
  }

  @Override
  public void remove() {
    throw new UnsupportedOperationException();
  }
}
