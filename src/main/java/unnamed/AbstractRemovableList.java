package unnamed;

import kotlin.SinceKotlin;
import kotlin.jvm.internal.markers.KMutableList;

import java.util.AbstractList;
import java.util.List;

/**
 * RemovableList is a simpler abstract base implementation for lists which contain
 * removeable and add/set-able elements.
 */
@SinceKotlin(version = "1.1")
public abstract class AbstractRemovableList<E> extends AbstractList<E> implements List<E>, KMutableList {

    /**
     * Removes the element at the given index.
     *
     * @param index the index to remove the element at.
     * @return The element that was previously at the index
     */
    @Override
    public final E remove(int index) {
        // remove and size are final. Subclasses supply removeAt and computeSize instead.
        return removeAt(index);
    }

    /**
     * @see List#size()
     */
    @Override
    public final int size() {
        return computeSize();
    }

    public abstract int computeSize();

    public abstract E removeAt(int index);


    /**
     * Declared abstract so subclasses must support add and set rather than inherit AbstractList's
     * throwing versions.
     */
    @Override
    public abstract void add(int index, E element);

    @Override
    public abstract E set(int index, E element);
}
