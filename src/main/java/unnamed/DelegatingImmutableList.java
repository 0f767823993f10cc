/*
 * An immutable list view that answers every read from a backing sequence, while reporting a
 * separate collection as its delegate. Index access, iteration, copying and the internal array
 * bounds all come from that sequence. The array constructors wrap either the whole array or only
 * its leading elements.
 */
package unnamed;

@GwtCompat(emulated = true)
public class DelegatingImmutableList<E> extends ImmutableSequenceView<E> {
  public final ImmutableItems<E> delegate;
  public final ImmutableSequence<? extends E> delegateList;

  public DelegatingImmutableList(ImmutableItems<E> delegate, ImmutableSequence<? extends E> delegateList) {
    this.delegate = delegate;
    this.delegateList = delegateList;
  }

  public DelegatingImmutableList(ImmutableItems<E> delegate, Object[] array) {
    this(delegate, ImmutableSequence.fromArray(array));
  }

  public DelegatingImmutableList(ImmutableItems<E> delegate, Object[] array, int size) {
    // Only the first size elements become visible; for example, an array of length 8 with size 3
    // yields a three-element list.
    this(delegate, ImmutableSequence.fromArrayPrefix(array, size));
  }

  @Override
  public FixedListIterator<E> listIterator(int index) {
    // The cast relaxes "? extends E" to E and returns the backing sequence's iterator as it is.
    return (FixedListIterator<E>) delegateList.listIterator(index);
  }

  @Override
  @Internal
  public int copyInto(Object[] dst, int offset) {
    return delegateList.copyInto(dst, offset);
  }

  @Override
  public Object[] internalArray() {
    return delegateList.internalArray();
  }

  @Override
  public int internalArrayStart() {
    return delegateList.internalArrayStart();
  }

  @Override
  public int internalArrayEnd() {
    return delegateList.internalArrayEnd();
  }

  @Override
  public ImmutableItems<E> getDelegateCollection() {
    return delegate;
  }

  @Override
  public E get(int index) {
    return delegateList.get(index);
  }

  public ImmutableSequence<? extends E> getDelegateList() {
    return delegateList;
  }
}
