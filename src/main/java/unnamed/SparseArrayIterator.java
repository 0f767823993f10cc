package unnamed;

import android.util.SparseArray;

import androidx.annotation.NonNull;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Walks the values of a SparseArray in key order. remove() takes the last value returned out of
 * the array.
 */
public class SparseArrayIterator<T> implements Iterator<T> {
    @NonNull
    public final SparseArray<T> array;
    public int index = 0;
    public boolean removable = false;

    public SparseArrayIterator(@NonNull SparseArray<T> array) {
        this.array = array;
    }

    @Override
    public boolean hasNext() {
        return index < array.size();
    }

    @Override
    public T next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        removable = true;
        return array.valueAt(index++);
    }

    @Override
    public void remove() {
        if (!removable) {
            throw new IllegalStateException();
        }
        removable = false;
        array.removeAt(--index);
    }
}
