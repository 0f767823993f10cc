/*
 * Wraps a comparator as a ThrowingFunction that sorts the given list in place and returns that
 * same list; a null comparator gives natural ordering.
 */
package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class ListSorter<T> implements ThrowingFunction<List<T>, List<T>> {

    public final Comparator<? super T> comparator;

    public ListSorter(Comparator<? super T> comparator) {
        this.comparator = comparator;
    }

    @Override
    public List<T> apply(List<T> list) throws Exception {
        Collections.sort(list, comparator);
        return list;
    }

}
