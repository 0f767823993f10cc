package unnamed;

import java.util.NoSuchElementException;

/**
 * List iterator over a sequence of the given size whose elements are fetched by index.
 */
public abstract class IndexedListIterator<E> extends zt6<E> {
  public final int length;
  public int index;

  /**
   * Constructs an iterator across a sequence of the given size whose initial
   * position is at the specified index. If the position is equal to the size,
   * the iterator starts exhausted (hasNext() will return false).
   */
  public IndexedListIterator(int size, int position) {
    en6.f(position, size);
    this.length = size;
    this.index = position;
  }

  /** Returns the element with the specified index. This method is called by next() and previous(). */
  public abstract E get(int index);

  @Override
  public final boolean hasNext() {
    return index < length;
  }

  @Override
  public final E next() {
    if (!hasNext()) {
      throw new NoSuchElementException();
    }
    // Reads at the current index, then advances: with length 3 and index 2, next() returns get(2)
    // and leaves index 3, exhausted.
    return get(index++);
  }

  @Override
  public final int nextIndex() {
    return index;
  }

  @Override
  public final boolean hasPrevious() {
    return index > 0;
  }

  @Override
  public final E previous() {
    if (!hasPrevious()) {
      throw new NoSuchElementException();
    }
    // Steps back before reading, so previous() right after next() returns the same element.
    return get(--index);
  }

  @Override
  public final int previousIndex() {
    // Returns -1 at the start.
    return index - 1;
  }
}
