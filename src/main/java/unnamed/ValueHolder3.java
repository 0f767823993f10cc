/*
 * A mutable holder for a single value of type T.
 */
package unnamed;

public class ValueHolder3<T> {
    public T value;

    public ValueHolder3(T value) {
        this.value = value;
    }
}
