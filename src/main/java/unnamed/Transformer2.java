/*
 * A single-method function that maps a value of type T to a result of type R.
 */
package unnamed;

public interface Transformer2<T, R> {
    R apply(T value);
}
