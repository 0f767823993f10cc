/*
 * Pairs an iterable source of elements with a way to derive a key from an element.
 */
package unnamed;

import kotlin.SinceKotlin;
import org.jetbrains.annotations.NotNull;

import java.util.Iterator;

@SinceKotlin(
   version = "1.1"
)
public interface Mapper<T, K> {
    K keyOf(T element);

    @NotNull
    Iterator<T> iterator();

}
