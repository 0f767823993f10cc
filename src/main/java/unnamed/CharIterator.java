/*
 * Adapts a primitive char iterator to Iterator<Character> by boxing each nextChar result, and
 * remove always throws because the source is read-only.
 */
package unnamed;

import androidx.annotation.NonNull;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

public abstract class CharIterator implements Iterator<Character>, KMappedMarker {
    public abstract char nextChar();

    @Override
    @NonNull
    public final Character next() {
        return nextChar();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
