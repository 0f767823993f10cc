package unnamed;

import java.util.Iterator;

@SinceVersion(
   version = "1.1"
)
public interface Mapper<T, K> {
    /**
     * Derives the key for an element.
     */
    K keyOf(T element);

    /**
     * Never returns null.
     */
    @NonNullReturn
    Iterator<T> iterator();

}
